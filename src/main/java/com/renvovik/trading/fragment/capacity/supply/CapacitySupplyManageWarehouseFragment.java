/*
 * Warehouse list of the user's capacity goods: sets mode 2 before the base builds its views, and
 * loads pages with status 0 using the base cursor and keyword. A successful page posts the total
 * count on event 711 with title_at "1", advances the cursor to the page's last row, and passes the
 * rows to the adapter.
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
 * Describe: 仓库
 */

public class CapacitySupplyManageWarehouseFragment extends CapacitySupplyManageBaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView because the base reads mode there to label the action and
        // configure the adapter.
        mode = 2;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Returns at once if a request is already running, so repeated load-more or refresh calls
        // do not overlap.
        if (loading) return;
        loading = true;
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("status", 0);
        paramsMap.put("is_myself", 1);
        // The cursor from the last row of the previous page; both "0" asks for the first page.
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
                        // Cleared first so the next load is allowed whatever the result holds.
                        loading = false;
                        recyclerView.setRefreshing(false);
                        if (result == null || !"1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, result.getMessage());
                        } else {
                            JLog.i(tag, "request capacityproduct 1=" + result.getCount());
                            // title_sum holds the total count, and title_at "1" tags it as coming
                            // from this list (the on-sale list sends "0").
                            requestParams.put("title_sum", result.getCount());
                            requestParams.put("title_at", "1");
                            RxBus.getInstance().post(711, new EventInfo(requestParams));

                            if (result.getData() != null && result.getData().size() > 0) {
                                // The id and updated_time of the page's last row become the cursor
                                // for the next request.
                                lastId = result.getData().get(result.getData().size() - 1).getId();
                                lastUpdatedTime = result.getData().get(result.getData().size() - 1).getUpdated_time();
                                // Only a full page of 10 rows passes true; a shorter page, such as
                                // 4 rows, passes false.
                                if (result.getData().size() == 10) {
                                    adapter.notifyDataChangedAfterLoadMore(result.getData(), true);
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(result.getData(), false);
                                }

                            } else {
                                // An empty page is still passed to the adapter with false,
                                // followed by a full redraw.
                                adapter.notifyDataChangedAfterLoadMore(result.getData(), false);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The empty-state text follows dataList's size once the adapter has taken
                        // the page.
                        if (dataList.size() > 0) {
                            showNoData();
                        } else {
                            hideNoData();
                        }
                    }
                }));

    }

}
