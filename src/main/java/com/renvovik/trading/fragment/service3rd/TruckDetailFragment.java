/*
 * Shows one pickup order. It reads a record id from the arguments, requests the pickup detail on
 * an IO thread and, on the main thread, fills in the recipient, phone, pickup-point address,
 * remark and goods list. It reuses the layout used by DistributionDetailFragment, but it calls a
 * different request and reads different bean fields. The labels are built by concatenation rather
 * than by format strings. The response is stored in detail before showDetail reads it, and the
 * view is inflated once, so the request runs on first creation only.
 */
package com.renvovik.trading.fragment.service3rd;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.service3rd.TruckDetailGoodsAdapter;
import com.renvovik.trading.bean.service3rd.TruckDetail;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TruckDetailFragment extends BaseFragment {

    /**
     * The log tag comes from the class's simple name.
     */
    private static final String TAG = TruckDetailFragment.class.getSimpleName();

    private View rootView;
    private RecyclerView goodsRecycler;
    private TruckDetailGoodsAdapter goodsAdapter;
    private TextView addressView, headerView, nameView, mobileView, remarkView;
    /**
     * Holds the last successful response data. While it is null, showDetail does nothing.
     */
    private TruckDetail.Data detail;
    /**
     * Starts empty. Bundle.getString returns null if DETAIL_ID is absent from the arguments.
     */
    private String detailId = "";

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JLog.d(TAG, "onCreateView");
        // The view is created and loaded once, and later calls return the cached view without a
        // new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_truck_detail, container, false);
            initView(rootView);
        }
        // The cached view is detached from its former parent so that it can be attached again
        // without an IllegalStateException.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null)
            viewGroup.removeView(rootView);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // detailId must be set before loadDetail at the end of this method, since the request is
        // built from it.
        Bundle bundle = getArguments();
        if (bundle != null)
            detailId = bundle.getString("DETAIL_ID");
        addressView = (TextView) view.findViewById(R.id.tv_receive_address);
        nameView = (TextView) view.findViewById(R.id.tv_receive_name);
        mobileView = (TextView) view.findViewById(R.id.tv_receive_mobile);
        remarkView = (TextView) view.findViewById(R.id.tv_order_remark);

        goodsRecycler = (RecyclerView) view.findViewById(R.id.rv_goods);
        goodsRecycler.setHasFixedSize(true);
        goodsRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        // The request runs after every view is bound, because the response handler writes into
        // them.
        loadDetail();
    }

    private void showDetail() {
        if (detail != null) {
            // Each label is a string resource followed by ":" and the value. Nothing is inserted
            // through a format argument.
            nameView.setText(getString(R.string.receive_persion) + ":" + detail.getTakeaccout());
            mobileView.setText(detail.getTakephone());
            addressView.setText(getString(R.string.delivery_address) + ":" + detail.getPoint_address());
            remarkView.setText("订单备注：" + detail.getRemarks());
            if (detail.getInfos() != null) {
                // The adapter is built only when infos is present, with mode 0 where
                // DistributionDetailFragment passes 1.
                goodsAdapter = new TruckDetailGoodsAdapter(activity, detail.getInfos(), 0);
                goodsRecycler.setAdapter(goodsAdapter);
            }
        }
    }

    private void onDataReady() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }

    }

    public void loadDetail() {
        // The pickup-detail request runs on an IO thread and its result arrives on the main
        // thread. The Disposable is kept in the inherited subscription container.
        subscription.add(RxRequest.create(4).getPickupDetail(detailId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleDetail((TruckDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDetail(TruckDetail detail) {
                        // Status code "1" is treated as success. Otherwise the server's message is
                        // shown as a toast.
                        if (detail != null && "1".equals(detail.getStatus_code())) {
                            // The outer class is qualified because the parameter named detail
                            // hides the field.
                            TruckDetailFragment.this.detail = detail.getData();
                            showDetail();
                            onDataReady();
                        } else
                            CommonUtils.showToast(activity, detail.getMessage());

                    }
                }));
    }

}
