/*
 * Drives a supplier search result list. initData takes the keyword and search type from the
 * bundle, onSortTypeClick changes the sort state held in bindbean and reloads from page 0, and
 * searchProvider builds the request from bindbean and passes each page of providers to the view
 * callback. startSearchActivity reopens the search screen with the current keyword. RxBus event
 * 1601, registered in the constructor and unregistered in onDestroy, finishes the activity.
 */
package com.renvovik.market.business.viewmodel.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.market.R;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.bean.common.SellerSearchResultBindBean;
import com.renvovik.market.business.callback.common.SellerSearchResultListViewCallback;
import com.renvovik.market.business.service.common.SellerSearchResultService;

import java.util.HashMap;
import java.util.Map;

/** 搜索供应商
 */
public class SellerSearchReusltListVM extends BaseActivityVM
{

	private SellerSearchResultListViewCallback viewCallback;
	private SellerSearchResultService service;

	/**
	 * 数据bean
	 */
	public final SellerSearchResultBindBean bindbean = new SellerSearchResultBindBean();
	/**
	 * 是否显示数据为空的情况
	 */
	public final ObservableBoolean isShowNoData = new ObservableBoolean(false);

	/**
	 * 搜索的类型
	 */
	private int searchType;

	public SellerSearchReusltListVM(Activity activity, SellerSearchResultListViewCallback viewCallback){
		super(activity);
		this.viewCallback = viewCallback;
		service = new SellerSearchResultService(subscription);
		// Registered at construction, so onDestroy must unregister it or the bus keeps a reference
		// to this object.
		RxBus.getInstance().register(1601, this);
	}

	public void initData(Bundle bundle){
		// TAG is set here, so searchProvider logs use it only once initData has run.
		TAG = SellerSearchReusltListVM.class.getSimpleName();
		if (null != bundle) {
			bindbean.setSearchField(bundle.getString("keyword"));
			searchType = bundle.getInt("searchType");
			if (searchType == 0) {
				bindbean.setSearchType("all");
			}else if (searchType == 2) {
				bindbean.setSearchType("capacity");
			}else if (searchType == 1) {
				bindbean.setSearchType("parts");
			}
		}
	}

	public void startSearchActivity(){
		Intent intent = new Intent(activity, IndexSearchActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("INDEX", getSearchType());
		bundle.putString("keyword", bindbean.getSearchField());
		bundle.putString("fromActivity","from_seller");
		intent.putExtras(bundle);
		// Sends the current search type index and keyword back into the search screen under
		// request code 267.
		activity.startActivityForResult(intent, 267);
	}

	/**
	 * 供应商筛选
	 */
	public void onSortTypeClick (View view){
		// "Comprehensive" always sorts descending as type 1 and closes the filter panel.
		if (view.getId() == R.id.tv_comprehensive) {
			viewCallback.onSellerListRefresh();
			bindbean.setSortType(1);
			bindbean.setIs_showFilterPannel(false);
			bindbean.setIs_Asc(false);
			viewCallback.resetSellerList();
			searchProvider(0);
		} else if (view.getId() == R.id.ll_sales) {
			viewCallback.onSellerListRefresh();
			// A repeated tap on sales flips asc and desc; the first tap switches to type 2 and
			// keeps the previous direction.
			if (bindbean.getSortType() == 2) {
				bindbean.setIs_Asc(bindbean.isIs_Asc() ? false : true);
			}else{
				bindbean.setSortType(2);
			}
			bindbean.setIs_showFilterPannel(false);
			viewCallback.resetSellerList();
			searchProvider(0);
		} else if (view.getId() == R.id.ll_area) {
			// The area item only toggles the filter panel and starts no search.
			bindbean.setSortType(3);
			bindbean.setIs_showFilterPannel(bindbean.isIs_showFilterPannel() ? false : true);
		} else if (view.getId() == R.id.tv_optimal_store) {
			viewCallback.onSellerListRefresh();
			if (bindbean.getSortType() == 4) {
				bindbean.setIs_Asc(bindbean.isIs_Asc() ? false : true);
			}else{
				bindbean.setSortType(4);
			}
			bindbean.setIs_showFilterPannel(false);
			viewCallback.resetSellerList();
			searchProvider(0);
		}
	}

	/**
	 * 查询供应商
	 */
	public void searchProvider(final int page){
		JLog.d(TAG, "searchProvider");

		Map<String,Object> params = new HashMap<>();
		params.put("page", String.valueOf(page));
		params.put("identity", bindbean.getSearchType());
		params.put("keyword", bindbean.getSearchField());

		// The district filter is left out when it is empty or "全部".
		if (!CommonUtils.isEmpty(bindbean.getDistrict()) && !bindbean.getDistrict().equals("全部")) {
			params.put("district", bindbean.getDistrict());
		}
		if (bindbean.getSortType() == 1) {
			params.put("ordertype", "all");
		}else if (bindbean.getSortType() == 2) {
			params.put("ordertype", "sales");
		}else if (bindbean.getSortType() == 3) {
			params.put("ordertype", "area");
		}else if (bindbean.getSortType() == 4) {
			// Sort type 4 sends protocol_type 1 in place of an ordertype value.
			params.put("protocol_type", 1);
		}
		String order = bindbean.isIs_Asc() ? "asc" : "desc";
		params.put("order", order);

		service.searchProvider(params, new ServiceCallback<Provider>() {
			@Override
			public void onNext(Provider entity) {

				// The empty view and the load-more state are reset on every response, before any
				// data is applied.
				viewCallback.showSellerEmpty();

				viewCallback.setSellerLoadMore(false);
				if (entity.getStatus_code().equals("1")) {
					// A page of 10 or more keeps loading more enabled, e.g. 10 rows enable it and
					// 7 disable it.
					boolean isLoadMore = entity.getData().size() >= 10;

					viewCallback.showProviders(entity.getData(), isLoadMore);
					// The no-data state shows only when the first page comes back empty.
					if(page == 0 && entity.getData().size() == 0){
						isShowNoData.set(true);
					}else{
						isShowNoData.set(false);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				viewCallback.showSellerEmpty();
				viewCallback.setSellerLoadMore(false);
			}
		});
	}


	public int getSearchType() {
		return searchType;
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		JLog.i(TAG, "onDestroy");
		RxBus.getInstance().unregister(1601, this);
	}

	public void onRxEvent(RxEvent event, EventInfo eventInfo) {
		switch (event.getType()) {
			case 1601:
				activity.finish();
				break;
		}
	}
}
