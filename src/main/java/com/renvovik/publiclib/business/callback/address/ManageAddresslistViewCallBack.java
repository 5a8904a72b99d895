/*
 * View contract for an address list. Implementers get AddressBean lists plus separate on/off flags
 * for a progress view and an empty view.
 */
package com.renvovik.publiclib.business.callback.address;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.AddressBean;

import java.util.List;

public interface ManageAddresslistViewCallBack extends BaseNewViewCallBack {
	public void showAddressList(List<AddressBean> addressList);
	public void showAddressProgress(boolean isShow);
	public void showEmptyAddressView(boolean isShow);
}
