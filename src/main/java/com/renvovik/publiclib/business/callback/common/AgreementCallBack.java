/*
 * Single-method view contract through which the implementer receives one Protocal object to show.
 */
package com.renvovik.publiclib.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.Protocal;

public interface AgreementCallBack extends BaseNewViewCallBack {

    public void showAgreement(Protocal pr);
	
}
