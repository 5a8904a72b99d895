/*
 * Shows one delivery record. It reads a record id from the fragment arguments and requests that
 * record's detail on an IO thread. On the main thread it then fills in the recipient name, phone,
 * address, order remark and a goods list. The response is stored in detail before showDetail reads
 * it, so showDetail works only after a successful reply. Because the root view is inflated only
 * once, the request runs on first creation and not each time the view is recreated.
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
import com.renvovik.trading.bean.service3rd.DistributionDetail;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DistributionDetailFragment extends BaseFragment {

    private View rootView;
    private RecyclerView goodsRecycler;
    private TruckDetailGoodsAdapter goodsAdapter;
    private TextView addressView, nameView, mobileView, remarkView;
    /**
     * Holds the data part of the last successful response. It stays null until then, and while it
     * is null showDetail leaves the views untouched.
     */
    private DistributionDetail.Data detail;
    /**
     * Starts empty and is replaced from the arguments. Bundle.getString returns null when the key
     * is absent, so the id sent may be null if DETAIL_ID was not supplied.
     */
    private String detailId = "";

    private static final String logTag = "DistributionDetailFragment";


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JLog.d(logTag, "onCreateView");
        // Inflation and initView run only while rootView is null. A recreated view therefore
        // reuses the same widgets and the data already loaded, and no second request is made.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_truck_detail, container, false);
            initView(rootView);
        }
        // A view can have only one parent. Detaching the cached root from its previous container
        // avoids an IllegalStateException when the fragment manager adds it again.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null)
            viewGroup.removeView(rootView);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The id must be read before loadDetail at the end of this method, because the request is
        // built from detailId.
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
        // The request starts last, after every view field is bound, because the response handler
        // writes into those views.
        loadDetail();
    }

    private void showDetail() {
        if (detail != null) {
            // The name and address are each substituted as the single argument of a format string
            // resource.
            nameView.setText(String.format(getString(R.string.address_personal), detail.getTakeaccout()));
            mobileView.setText(detail.getTakephone());
            addressView.setText(String.format(getString(R.string.default_rec_address), detail.getAddr()));
            remarkView.setText("订单备注：" + detail.getNote());
            // The goods list is attached only when the response carries one. A fresh adapter is
            // built for each successful response, with mode 1 where TruckDetailFragment passes 0.
            if (detail.getGoods() != null) {
                goodsAdapter = new TruckDetailGoodsAdapter(activity, detail.getGoods(), 1);
                goodsRecycler.setAdapter(goodsAdapter);
            }
        }
    }

    public void loadDetail() {
        // The network call runs on Schedulers.io and its result is delivered on the Android main
        // thread, so the handler can touch views. The Disposable is kept in the subscription
        // container inherited from BaseFragment.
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
                        // Only status code "1" is treated as success. Any other code shows the
                        // server's message as a toast instead of updating the screen.
                        if (detail != null && "1".equals(detail.getStatus_code())) {
                            // The outer class is qualified because the parameter named detail
                            // shadows the field of the same name.
                            DistributionDetailFragment.this.detail = detail.getData();
                            showDetail();
                        } else
                            CommonUtils.showToast(activity, detail.getMessage());

                    }
                }));
    }

}
