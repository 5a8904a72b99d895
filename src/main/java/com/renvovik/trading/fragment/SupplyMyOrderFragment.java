/*
 * Shows the supplier's own orders, loaded page by page into list, which SupplyMyOrderAdapter
 * displays directly. doGet calls getMyOrderList on the ICommonRequest created here, passing the
 * current page, the identify value and getKeywords. A non-empty page is appended and page
 * advanced; clearData resets page to 0 and empties the list so the next doGet starts again from
 * the first page.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.SupplyMyOrderAdapter;
import com.renvovik.trading.bean.MyOrder;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 供应——我的订单
 */
public class SupplyMyOrderFragment extends MainBaseFragment {

    public static final  int SET_ACCOUNT_PERIOD_REQUEST = 1021;

    private static final java.lang.String TAG ="SupplyMyOrderFragment";
    /**
     * Sent as the identify argument of getMyOrderList on every request from this fragment.
     */
    private static final java.lang.String identify = "provider";

    private List<MyOrder.Data> list = new ArrayList<>();
    /**
     * doGet sends its requests through this ICommonRequest created in this class.
     */
    protected ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_supply_my_order, container, false);

        initView(rootView);

        // The adapter wraps list itself, so it must be created after initView and before any doGet
        // result calls notifyDataSetChanged.
        adapter = new SupplyMyOrderAdapter(list,activity);
        rv.setAdapter(adapter);

        return rootView;
    }


    @Override
    public void doGet() {
        // The refresh spinner is switched off again in onCompleted, onError and the catch block.
        msrl.setRefreshing(true);
        try {
            subscription.add(request.getMyOrderList(page, identify, getKeywords())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyOrder>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG,"onCompleted");
                            msrl.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                            msrl.setRefreshing(false);

                            e.printStackTrace();

                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(MyOrder result) {

                            // Status "1" with rows appends them and advances page; status "1" with
                            // no rows keeps page and shows the no-more-data toast only when the
                            // list already has orders.
                            if ("1".equals(result.getStatus_code())) {
                                if (result.getData() != null && result.getData().size() > 0) {

                                    list.addAll(result.getData());

                                    page++;
                                    adapter.notifyDataSetChanged();
                                } else {
                                    if (list.size()>0)
                                        CommonUtils.showToast(rv, getString(R.string.no_more_data));
                                }
                            } else {
                                // Any other status shows the server message and leaves list and
                                // page unchanged.
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();

            msrl.setRefreshing(false);
        }
    }


    /**
     * Resets paging to page 0 and empties the shared list, so the next doGet rebuilds the orders
     * from the first page.
     */
    @Override
    public void clearData() {

        page = 0;
        list.clear();
        adapter.notifyDataSetChanged();

    }
}
