/*
 * Shows the order number and status history of one delivery record, using the same delivery-detail
 * request as DistributionDetailFragment. The fragment owns the statuses list and hands it to the
 * adapter before any data exists. A successful response then fills the list in place and notifies
 * the adapter. detail is written by the response handler and read by showOrder and appendStatuses,
 * which run in that order. The root view is inflated once and reused, so setup and the request run
 * on first creation only.
 */
package com.renvovik.trading.fragment.service3rd;

import android.content.Intent;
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
import com.renvovik.trading.adapter.service3rd.TruckStatusAdapter;
import com.renvovik.trading.bean.service3rd.DistributionDetail;
import com.renvovik.trading.bean.service3rd.ServiceStatus;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DistributionStatusFragment extends BaseFragment {

    private View rootView;
    private DistributionDetail.Data detail;
    /**
     * This same list instance is given to the adapter in initView. It must be changed in place,
     * not reassigned, or the adapter would keep showing the old list.
     */
    private List<ServiceStatus> statuses = new ArrayList<>();
    private TruckStatusAdapter statusAdapter;
    private TextView orderSnHintView, orderSnView, deliveryLeftView, rightView;
    private RecyclerView statusRecycler;
    private String detailId = "";

    private static final String logTag = "DistributionStatusFragment";


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JLog.d(logTag, "onCreateView");
        // The view is inflated only once. Later calls return the cached view, with its loaded
        // statuses, and make no new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_truck_status, container, false);
            initView(rootView);
        }
        // Detaches the cached view from any earlier parent so that it can be added to a new
        // container without an exception.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null)
            viewGroup.removeView(rootView);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        statusRecycler = (RecyclerView) view.findViewById(R.id.rv_status);
        statusRecycler.setHasFixedSize(true);
        statusRecycler.setLayoutManager(new FullyLinearLayoutManager(activity));
        // The adapter is created over the still-empty list, so the recycler shows no rows until
        // appendStatuses fills it.
        statusAdapter = new TruckStatusAdapter(activity, statuses);
        statusRecycler.setAdapter(statusAdapter);

        orderSnHintView = (TextView) view.findViewById(R.id.tv_hint_order_sn);
        // The layout's order-number hint is replaced with the delivery wording, and the left-hand
        // label, which may be hidden in the layout, is made visible.
        orderSnHintView.setText(getString(R.string.delivery_order_sn));
        orderSnView = (TextView) view.findViewById(R.id.tv_truck_order_sn);
        deliveryLeftView = (TextView) view.findViewById(R.id.tv_delivery_lef);
        deliveryLeftView.setVisibility(View.VISIBLE);
        rightView = (TextView) view.findViewById(R.id.tv_right);


        // The id is read before loadDetail, which is the last step, so the request carries it.
        Bundle bundle = getArguments();
        if (bundle != null)
            detailId = bundle.getString("DETAIL_ID");
        initListeners();
        loadDetail();
    }

    private void showOrder() {
        if (detail != null) {
            orderSnView.setText(detail.getOrder_id());
            // Runs only after the order id has been set and when detail is non-null, so
            // appendStatuses always sees a loaded detail.
            appendStatuses();
        }
    }

    private void initListeners() {
    }

    public void loadDetail() {
        // The request runs on an IO thread and its result arrives on the main thread. The
        // Disposable is kept in the subscription container inherited from BaseFragment.
        subscription.add(RxRequest.create(4).getDeliveryDetail(detailId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleDetail((DistributionDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleDetail(DistributionDetail detail) {
                        // Status code "1" is taken as success. Any other code shows the server
                        // message as a toast.
                        if (detail != null && "1".equals(detail.getStatus_code())) {
                            // Qualified because the parameter named detail shadows the fragment's
                            // field.
                            DistributionStatusFragment.this.detail = detail.getData();
                            showOrder();
                        } else
                            CommonUtils.showToast(activity, detail.getMessage());
                    }
                }));
    }

    private void appendStatuses() {
        // The entries are appended to the list the adapter already holds. notifyDataSetChanged
        // then redraws every row, because no range is given.
        statuses.addAll(detail.getOrderstatus());
        statusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
        }

    }


}
