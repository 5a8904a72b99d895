/*
 * Shows the user's own supply bids, loaded page by page into list, which the SupplyMyBidAdapter
 * displays directly. The shared fields and the view setup come from MainBaseFragment; doGet
 * requests getMyBidList for the current page and keywords, appends any results and advances page,
 * and clearData resets both so the next doGet starts over from page 0.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.SupplyMyBidAdapter;
import com.renvovik.trading.bean.SupplyMyBid;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 供应——我的竞价
 */
public class SupplyMyBidFragment extends MainBaseFragment {

    private static final java.lang.String TAG ="SupplyMyBidFragment";

    /**
     * Same instance the adapter displays; it is changed only in doGet and clearData, each followed
     * by notifyDataSetChanged.
     */
    private List<SupplyMyBid.Data> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_supply_my_bid, container, false);

        initView(rootView);

        // Created after initView and bound to list, so appends and clears on list reach the screen
        // once the adapter is notified.
        adapter = new SupplyMyBidAdapter(list,activity);
        rv.setAdapter(adapter);

        return rootView;
    }


    @Override
    public void doGet() {

        // The spinner is started before the request and cleared again by onCompleted, onError or
        // the catch block.
        msrl.setRefreshing(true);
        try {
            subscription.add(request.getMyBidList(page, getKeywords())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SupplyMyBid>() {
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
                        public void onNext(SupplyMyBid result) {

                            // Status "1" with rows appends them and moves to the next page; status
                            // "1" with no rows leaves page unchanged and only shows the
                            // no-more-data toast when some rows are already listed.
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
                                // Non-success status shows the server message and keeps list and
                                // page as they were.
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
     * Resets paging to page 0 and empties list, so the following doGet reloads from the first
     * page.
     */
    @Override
    public void clearData() {

        page = 0;
        list.clear();
        adapter.notifyDataSetChanged();
    }
}
