package com.renvovik.market.fragment.parts.refund;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.market.RefundOrderBean;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.R;
import com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity;
import com.renvovik.market.activity.parts.refund.SupplyRefundOrderDetailActivity;
import com.renvovik.market.databinding.FragmentSimpleListBinding;
import com.renvovik.market.databinding.ItemRefundOrderOneBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.view.RefundOrderViewBottomButtonGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 配件退款订单列表：普通退款（refundOrderList）或强制退款（forcedRefundOrderList，参数IS_FORCE），买家或卖家（identity）
 */
public class RefundOrderFragment extends Fragment {
    private final CompositeDisposable subscription = new CompositeDisposable();
    private FragmentSimpleListBinding binding;
    private BaseDataBindingAdapter<RefundOrderBean, ItemRefundOrderOneBinding> adapter;
    private boolean isForce;
    private String identity;

    public static RefundOrderFragment newInstance(boolean isForce) {
        RefundOrderFragment fragment = new RefundOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_FORCE", isForce);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSimpleListBinding.inflate(inflater, container, false);
        isForce = getArguments() != null && getArguments().getBoolean("IS_FORCE");
        identity = "provider".equals(PreferenceUtil.getString("identity", "buyer")) ? "provider" : "buyer";
        adapter = new BaseDataBindingAdapter<RefundOrderBean, ItemRefundOrderOneBinding>(R.layout.item_refund_order_one, new ArrayList<RefundOrderBean>()) {
            @Override
            protected void convert2(BaseBindingViewHolder<ItemRefundOrderOneBinding> helper, final RefundOrderBean item, final int position) {
                ItemRefundOrderOneBinding itemBinding = helper.getBinding();
                itemBinding.setData(item);
                if (item.getGoods() != null && !item.getGoods().isEmpty()) {
                    itemBinding.setSku(item.getGoods().get(0));
                }
                itemBinding.tvRefundPrice.setText(getString(R.string.rmb) + item.getRefund_amount());
                itemBinding.tvOrderStatus.setText(isForce ? CommonUtils.getRefundOrderForceStatus(item.getStatus(), getActivity())
                        : CommonUtils.getRefundOrderStatus(item.getStatus(), 0, getActivity()));
                int type = isForce ? ("buyer".equals(identity) ? RefundOrderViewBottomButtonGroup.PART_INQUIRY_FORCE_REFUND_LIST
                        : RefundOrderViewBottomButtonGroup.PART_SUPPLY_FORCE_REFUND_LIST)
                        : ("buyer".equals(identity) ? RefundOrderViewBottomButtonGroup.PART_INQUIRY_REFUND_LIST : RefundOrderViewBottomButtonGroup.PART_SUPPLY_REFUND_LIST);
                RefundOrderViewBottomButtonGroup.init(itemBinding.rovbbg, type, item, null);
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openDetail(item, position);
                    }
                });
            }
        };
        binding.crv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.crv.setAdapter(adapter);
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        loadRefunds();
        return binding.getRoot();
    }

    private void loadRefunds() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "10");
        params.put("identity", identity);
        PartService service = RxRequest.create(PartService.class, 4);
        HttpUtils.request(subscription, isForce ? service.forcedRefundOrderList(params) : service.refundOrderList(params),
                new ServiceCallback<BaseData<List<RefundOrderBean>>>() {
                    @Override
                    public void onNext(BaseData<List<RefundOrderBean>> data) {
                        List<RefundOrderBean> refunds = "1".equals(data.getStatus_code()) && data.getData() != null ? data.getData() : new ArrayList<RefundOrderBean>();
                        adapter.refreshData(refunds);
                        binding.tvNoData.setVisibility(refunds.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void openDetail(RefundOrderBean item, int position) {
        Intent intent = new Intent(getActivity(), "buyer".equals(identity) ? NeedRefundOrderDetailActivity.class : SupplyRefundOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("identity", identity);
        bundle.putString("DETAIL_ID", item.getId());
        bundle.putBoolean("IS_FORCE", isForce);
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscription.clear();
    }
}
