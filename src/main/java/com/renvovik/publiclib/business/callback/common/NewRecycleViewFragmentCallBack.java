/*
 * List-fragment contract with signals for refreshing and for load-more completion. It also has
 * getFragmentArguments, which returns the fragment's Bundle to the caller.
 */
package com.renvovik.publiclib.business.callback.common;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface NewRecycleViewFragmentCallBack extends BaseNewViewCallBack {
	public void showRefreshing();
	public void showLoadMoreComplete();
	
	public Bundle getFragmentArguments();
}
