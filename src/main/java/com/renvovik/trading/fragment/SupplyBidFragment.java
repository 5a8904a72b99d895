/*
 * Shows the supply bid list, fetched one page at a time into list, which the adapter displays
 * directly. The view setup and the page, keywords, subscription, refresh and list fields come from
 * MainBaseFragment; doGet requests the current page with getKeywords, appends non-empty results
 * and advances page, and clearData resets page and list so the next doGet starts again from page
 * 0.
 */
package com.renvovik.trading.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.SupplyBidAdapter;
import com.renvovik.trading.bean.SupplyBid;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 供应——竞价
 */
public class SupplyBidFragment extends MainBaseFragment {

    private static final java.lang.String TAG ="SupplyBidFragment";

    /**
     * Shared with SupplyBidAdapter; doGet and clearData change it in place and then notify the
     * adapter.
     */
    private List<SupplyBid.Data> list = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_supply_bid, container, false);

        initView(rootView);
        // The adapter is created after initView and wraps list itself, so later appends show up
        // after notifyDataSetChanged.
        adapter = new SupplyBidAdapter(list,activity);
        rv.setAdapter(adapter);

        return rootView;
    }


    @Override
    public void doGet() {

        // The refresh spinner is stopped in onCompleted, in onError and in the catch block, so
        // every path that ends the request clears it.
        msrl.setRefreshing(true);
        try {
            JLog.i(TAG, subscription + "," + request);
            subscription.add(request.getBidList(page, getKeywords())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SupplyBid>() {
                        @Override
                        public void onCompleted() {
                            msrl.setRefreshing(false);
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {

                            e.printStackTrace();

                            msrl.setRefreshing(false);

                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(SupplyBid result) {

                            JLog.i(TAG, "message:" + result.getMessage());
                            JLog.i(TAG, "data size:" + (result.getData() == null ? 0 : result.getData().size()));

                            // Only status "1" is success; any other status shows the server
                            // message without changing list or page.
                            if ("1".equals(result.getStatus_code())) {

                                if (result.getData() != null && result.getData().size() > 0) {

                                    // Appends rather than replaces, so a fresh start depends on
                                    // clearData having emptied list and reset page first.
                                    list.addAll(result.getData());

                                    page++;

                                    adapter.notifyDataSetChanged();
                                } else {
                                    // An empty page only triggers the no-more-data toast when
                                    // something is already listed, so an empty first page shows
                                    // nothing.
                                    if (list.size()>0)
                                    CommonUtils.showToast(rv, getString(R.string.no_more_data));
                                }
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();

            msrl.setRefreshing(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Puts paging back at page 0 and empties the shared list, so the next doGet rebuilds the list
     * from the first page.
     */
    @Override
    public void clearData() {

        page = 0;
        list.clear();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
