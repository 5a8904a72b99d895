/*
 * Declares the single hook a qualification info screen exposes, reacting to the take-photo action.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 资质信息页面的回调
 */
public interface QualificationInfoActivityCallback extends BaseNewViewCallBack {

    void onTakePhotoClicked();
}
