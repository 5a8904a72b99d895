/*
 * Shows a list of CreditBill rows in the item_already_credit_bill layout. Each row reaches
 * bindItem through the convert2 override. bindItem puts the bill into the layout's bill variable
 * and writes the formatted count text. It also makes the whole row open
 * AlreadyCreditBillDetailActivity with the bill id and the relationId given to the constructor.
 * The same context serves both for reading strings and for starting the screen.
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
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillDetailActivity;
import com.renvovik.publiclib.databinding.ItemAlreadyCreditBillBinding;

import java.util.List;

/****************************************************
 * 功能说明: 已出账单adapter
 ******************************************************/
public class AlreadyCreditAdapter extends BaseDataBindingAdapter {
    /**
     * Used to read the count format string and to start the detail screen; the intent gets no
     * extra launch flags.
     */
    private Context context;
    /**
     * Set once in the constructor and sent unchanged as "relation_id" with every row's click, so
     * all rows share one relation.
     */
    private String relationId;

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        // The cast needs every item in the data list to be a CreditBill; any other type throws
        // ClassCastException here.
        bindItem(holder, (CreditBill) item, position);
    }

    public AlreadyCreditAdapter(Context context, @Nullable List<CreditBill> data, String relationId) {
        super(R.layout.item_already_credit_bill, data);
        this.context = context;
        this.relationId = relationId;
    }

    protected void bindItem(final BaseBindingViewHolder<ItemAlreadyCreditBillBinding> helper, final CreditBill bill, int position) {
        helper.getBinding().setVariable(BR.bill, bill);
        // The count is formatted in code from the credit_bill_count string, not through the bill
        // binding variable.
        helper.getBinding().tvCreditBillCount.setText(String.format(context.getString(R.string.credit_bill_count), bill.getCount()));
        // The listener is set again on every bind, replacing the one left on a recycled row, so a
        // click always opens the bill bound last.
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlreadyCreditBillDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", bill.getBill_id());
                bundle.putString("relation_id", relationId);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }
}
