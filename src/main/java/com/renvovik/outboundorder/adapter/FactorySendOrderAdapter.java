/*
 * Binds each inquiry order row to its bean. Tapping a row opens MyOutBoundOrderDetailActivity for
 * that order, passing its id under orderId.
 */
package com.renvovik.outboundorder.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.databinding.ItemFactoryInquiryOrderRecordBinding;

import java.util.List;

/**
 * 工厂发单记录的行：点击看订单详情
 */
public class FactorySendOrderAdapter extends BaseDataBindingAdapter<InquiryOrder.DataBean, ItemFactoryInquiryOrderRecordBinding> {

    public FactorySendOrderAdapter(@Nullable List<InquiryOrder.DataBean> data) {
        super(R.layout.item_factory_inquiry_order_record, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemFactoryInquiryOrderRecordBinding> helper, final InquiryOrder.DataBean item, int position) {
        // All display comes from the layout's data binding; no view is set by hand here.
        helper.getBinding().setData(item);
        // Set again on every bind with this item captured, so a reused row opens the order it now
        // shows, not an earlier one.
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MyOutBoundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives only the order id, not the bean.
                bundle.putString("orderId", item.getId());
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
    }
}
