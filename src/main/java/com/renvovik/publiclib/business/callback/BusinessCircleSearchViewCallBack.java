/*
 * View contract for a search screen. Implementers receive User.Data results, an empty-result
 * signal, an error signal, a clear request and a progress on/off flag.
 */
package com.renvovik.publiclib.business.callback;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

public interface BusinessCircleSearchViewCallBack extends BaseNewViewCallBack {
	public void showSearchResults(List<User.Data> dataList);
	public void clearSearchResults();
	public void showEmptyResult();
	public void showSearchProgress(boolean isShow);
	public void showSearchError();
}
