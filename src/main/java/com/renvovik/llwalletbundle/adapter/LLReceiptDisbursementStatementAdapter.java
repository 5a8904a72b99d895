/*
 * Shows each LLBalancePayment as a statement row with a signed amount, and opens
 * LLAccountDetailActivity for a tapped row. The sign is "+" only when plus_or_minus is exactly
 * "plus"; any other value, null included, gives "-", so "minus" produces "-" in front of the
 * amount formatted to two decimal places.
 */
package com.renvovik.llwalletbundle.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.llwallet.LLBalancePayment;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.activity.LLAccountDetailActivity;
import com.renvovik.llwalletbundle.databinding.ItemLlreceiptDisbursementStatementBinding;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

public class LLReceiptDisbursementStatementAdapter extends BaseDataBindingAdapter {

    public LLReceiptDisbursementStatementAdapter(@Nullable List data) {
        super(R.layout.item_llreceipt_disbursement_statement, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object o, int i) {
        // Items must be LLBalancePayment; any other type throws ClassCastException.
        bind(holder, (LLBalancePayment) o, i);
    }

    protected void bind(BaseBindingViewHolder<ItemLlreceiptDisbursementStatementBinding> holder, final LLBalancePayment payment, int position) {
        holder.getBinding().setData(payment);

        String operator;
        // Written as "plus".equals(...) so a null field does not throw and falls to the minus
        // branch.
        if ("plus".equals(payment.getPlus_or_minus())) {
            operator = "+";
        } else {
            operator = "-";
        }
        holder.getBinding().tvPrice.setText(operator + CommonUtils.getPointValueTrimZero(payment.getAmount(), 2));

        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, LLAccountDetailActivity.class);
                Bundle bundle = new Bundle();
                // The detail screen receives only the payment id, under the key "id".
                bundle.putString("id", payment.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
