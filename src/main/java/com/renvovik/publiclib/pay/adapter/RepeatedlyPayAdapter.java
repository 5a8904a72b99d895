/*
 * Binds PayMore.PaymentEntity items to rows of a data-binding adapter, showing one row until the
 * expanded flag is true; convert2 casts each item and hands it to bindPayment, which sets it on
 * the row binding.
 */
package com.renvovik.publiclib.pay.adapter;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.publiclib.databinding.ItemRepeatedlyPayBinding;
import com.renvovik.httpbundle.bean.PayMore;

public class RepeatedlyPayAdapter extends BaseDataBindingAdapter {

    private boolean expanded;

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object bean, int position) {
        // An item that is not a PaymentEntity throws ClassCastException here.
        bindPayment(helper, (PayMore.PaymentEntity) bean, position);
    }

    protected void bindPayment(BaseBindingViewHolder<ItemRepeatedlyPayBinding> helper, PayMore.PaymentEntity payment, int position) {
        helper.getBinding().setPayment(payment);
    }

    // Only the first payment is shown while collapsed
    @Override
    public int getItemCount() {
        // When collapsed this reports 1 even for an empty list.
        return isExpanded() ? super.getItemCount() : 1;
    }

    public boolean isExpanded() {
        return expanded;
    }

    protected RepeatedlyPayAdapter() {
        super(0);
    }
}
