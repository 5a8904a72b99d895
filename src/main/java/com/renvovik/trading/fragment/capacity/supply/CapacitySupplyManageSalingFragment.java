/*
 * On-sale list of the user's capacity goods: sets mode 1 before the base builds its views, and
 * loads pages with status 1 using the base cursor and keyword. Each successful page posts the
 * total count on event 711 with title_at "0", moves the cursor to the page's last row, and hands
 * the rows to the adapter.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 在售
 */

public class CapacitySupplyManageSalingFragment extends CapacitySupplyManageBaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be set before super.onCreateView, which reads mode to choose the action label and
        // to configure the adapter.
        mode = 1;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Drops the call while a request is running, so a refresh during a load-more does not
        // start a second request.
        if (loading) return;
        loading = true;
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("status", 1);
        paramsMap.put("is_myself", 1);
        // Cursor taken from the last row of the previous page; "0" for both requests the first
        // page.
        paramsMap.put("id", lastId);
        paramsMap.put("updated_time", lastUpdatedTime);
        paramsMap.put("keyword",keyword);
        subscription.add(RxRequest.create(4)
                .searchCapacitySku(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleListResult((CapacityCommodityManage) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recyclerView.setRefreshing(false);
                        loading = false;
                    }

                    public void handleListResult(CapacityCommodityManage result) {
                        // The guard is cleared before anything else so the next load can start.
                        loading = false;
                        recyclerView.setRefreshing(false);
                        if (result == null || !"1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, result.getMessage());
                        } else {
                            JLog.i(tag, "request capacityproduct 0=" + result.getCount());
                            // title_sum carries the server's total count, and title_at "0" tags it
                            // as coming from this list (the warehouse list sends "1").
                            requestParams.put("title_sum", result.getCount());
                            requestParams.put("title_at", "0");
                            RxBus.getInstance().post(711, new EventInfo(requestParams));


                            if (result.getData() != null && result.getData().size() > 0) {
                                // The last row's id and updated_time become the cursor for the
                                // next page.
                                lastId = result.getData().get(result.getData().size() - 1).getId();
                                lastUpdatedTime = result.getData().get(result.getData().size() - 1).getUpdated_time();
                                // true is passed only for a full page of 10 rows, so a shorter
                                // page, such as 7 rows, goes to the adapter with false.
                                if (result.getData().size() == 10) {
                                    adapter.notifyDataChangedAfterLoadMore(result.getData(), true);

                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(result.getData(), false);
                                }

                            } else {
                                // An empty page still goes through the adapter with false,
                                // followed by a full redraw.
                                adapter.notifyDataChangedAfterLoadMore(result.getData(), false);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The empty-state text follows dataList's size after the adapter has taken
                        // the page.
                        if (dataList.size() > 0) {
                            showNoData();
                        } else {
                            hideNoData();
                        }
                        JLog.d(tag, "list size:" + dataList);
                    }
                }));

    }

}
