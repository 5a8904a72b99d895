/*
 * Implementers receive province, city and district names as string lists, a default-address state,
 * a form reset and a detail string, along with what BaseNewViewCallBack declares.
 */
package com.renvovik.publiclib.business.callback.address;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * AddOrEditAddress 编辑或添加收获地址，页面结果回调
 **/
public interface AddOrEditAddressViewCallBack extends BaseNewViewCallBack {
	public void showProvinceList(List<String> list);

	public void showCityList(List<String> list);

	public void showDistrictList(List<String> list);

	public void setDefaultAddressState(int defaultNum, boolean status);

	public void clearAddressForm();

	public void showAddressDetail(String detail);

}
