/*
 * Lists areas for picking either a pickup point or a delivery area. initView reads TARGET_MARK
 * from the intent and builds a PickupAreaAdapter over the areas list, handing it the mark and the
 * extras bundle. loadAreas then calls the pickup endpoint when the mark is 0 and the delivery
 * endpoint for any other value. Loaded results are passed to the adapter, and a pull to refresh
 * clears the list and loads again.
 */
package com.renvovik.trading.activity.service3rd;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvovik.commonlib.view.CustomRecyclerView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.service3rd.PickupAreaAdapter;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 自提点选择/配送区域选择
 */
public class PickupSelectActivity extends BaseTitleActivity
        implements CustomRecyclerView.OnDataChangeListener {

    public static final int pickupRequestCode = 8542;
    /**
     * modePickup equals the default targetMark of 0 that loadAreas tests for.
     */
    public static final int modePickup = 0;
    public static final int modeDelivery = 1;
    public static final int modeThird = 2;
    private CustomRecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    // 区域数据
    private ArrayList<PickupArea.Data> areas = new ArrayList<>();
    // 目标模式，默认是自提点选择
    private int targetMark = 0;

    @Override
    public String setTitle() {
        return getString(R.string.pickup_select);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pickup_select;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // 目标标记
            targetMark = b.getInt("TARGET_MARK");
        } else {
            // An empty bundle replaces missing extras, so the adapter always receives a bundle.
            b = new Bundle();
        }

        recyclerView = (CustomRecyclerView) findViewById(R.id.crv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // areas is handed to the adapter here and cleared again in onRefresh before each reload.
        adapter = new PickupAreaAdapter(activity, R.layout.item_pickup_area, areas, targetMark, b);
        recyclerView.setAdapter(adapter);

        bindListeners();
        loadAreas();
    }

    private void bindListeners() {
        recyclerView.setOnDataChangeListener(this);
    }

    /** 载入自提点 */
    private void loadPickupAreas() {
        subscription.add(RxRequest.create(4).getPickupAreas()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<PickupArea>() {
                    @Override
                    public void onNext(PickupArea pickupArea) {
                        handleAreas(pickupArea);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        recyclerView.setRefreshing(false);
                    }

                    public void handleAreas(PickupArea pickupArea) {
                        // The refresh indicator is stopped before the status check, so it also
                        // stops when the server reports failure.
                        recyclerView.setRefreshing(false);

                        if (pickupArea == null
                                || !"1".equals(pickupArea.getStatus_code())) {
                            CommonUtils.showToast(activity, pickupArea.getMessage());
                            return;
                        }

                        // 填充数据
                        if (pickupArea.getData() != null && pickupArea.getData().size() > 0) {
                            // Only a non-empty list reaches the adapter; an empty result leaves
                            // the shown items unchanged. This call passes false, where the
                            // delivery loader passes true.
                            adapter.notifyDataChangedAfterLoadMore(pickupArea.getData(), false);
                        }
                    }
                })
        );
    }

    /** 载入配送区域 */
    private void loadDeliveryAreas() {
        subscription.add(RxRequest.create(4).getDeliveryAreas()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<PickupArea>() {
                    @Override
                    public void onNext(PickupArea pickupArea) {
                        handleAreas(pickupArea);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        recyclerView.setRefreshing(false);
                    }

                    public void handleAreas(PickupArea pickupArea) {
                        // Same handling as the pickup loader, except that the adapter call passes
                        // true.
                        recyclerView.setRefreshing(false);

                        if (pickupArea == null
                                || !"1".equals(pickupArea.getStatus_code())) {
                            CommonUtils.showToast(activity, pickupArea.getMessage());
                            return;
                        }

                        // 填充数据
                        if (pickupArea.getData() != null && pickupArea.getData().size() > 0) {
                            adapter.notifyDataChangedAfterLoadMore(pickupArea.getData(), true);
                        }
                    }
                })
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void loadAreas() {
        // Only mark 0 loads pickup areas; modeDelivery (1) and modeThird (2) both load delivery
        // areas.
        if (targetMark == 0) {
            loadPickupAreas();
        } else {
            loadDeliveryAreas();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter notified before reloading, so old items disappear
        // while the request runs.
        areas.clear();
        adapter.notifyDataSetChanged();

        loadAreas();
    }
}
