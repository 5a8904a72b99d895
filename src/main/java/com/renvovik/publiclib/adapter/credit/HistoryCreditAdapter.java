/*
 * Shows CreditBill rows in the item_history_credit_bill layout. convert2 casts each item and
 * passes it to bindItem. bindItem sets the bill variable and fills the count text with both the
 * count and the money spent. A row click opens HistoryCreditBillDetailActivity and passes only the
 * bill id.
 */
package com.renvovik.publiclib.adapter.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.CreditBill;
import com.renvovik.publiclib.BR;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.credit.HistoryCreditBillDetailActivity;
import com.renvovik.publiclib.databinding.ItemHistoryCreditBillBinding;

import java.util.List;

/****************************************************
 * 功能说明: 已出账单adapter
 ******************************************************/
public class HistoryCreditAdapter extends BaseDataBindingAdapter {
    /**
     * Used to read the format string and to start HistoryCreditBillDetailActivity.
     */
    private Context context;

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        // Every data item must be a CreditBill, or the cast throws.
        bindItem(holder, (CreditBill) item, position);
    }

    public HistoryCreditAdapter(Context context, @Nullable List<CreditBill> data) {
        super(R.layout.item_history_credit_bill, data);
        this.context = context;
    }

    protected void bindItem(final BaseBindingViewHolder<ItemHistoryCreditBillBinding> helper, final CreditBill bill, int position) {
        helper.getBinding().setVariable(BR.bill, bill);
        // The arguments go in as count first, then spend money, so the placeholders in
        // has_repay_count_buyer_amount must take them in that order.
        helper.getBinding().tvCreditBillCount.setText(String.format(context.getString(R.string.has_repay_count_buyer_amount),
                bill.getCount(), bill.getSpend_money()));
        // Rebinding a recycled row replaces its listener, so each click carries the bill of the
        // current binding.
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HistoryCreditBillDetailActivity.class);
                Bundle bundle = new Bundle();
                // Unlike AlreadyCreditAdapter, no relation_id is sent; the detail screen gets only
                // the bill id.
                bundle.putString("id", bill.getBill_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }
}
