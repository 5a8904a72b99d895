/*
 * Shows CreditData rows in the item_month_credit layout. All row content comes from the credit
 * binding variable. Each row has two tappable areas: llAlreadyCredit opens
 * AlreadyCreditBillListActivity and llOutCredit opens OutCreditBillDetailActivity. Both send the
 * same relation id under the key "id". The row root itself gets no click listener.
 */
package com.renvovik.publiclib.adapter.credit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.CreditData;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.credit.AlreadyCreditBillListActivity;
import com.renvovik.publiclib.activity.credit.OutCreditBillDetailActivity;
import com.renvovik.publiclib.databinding.ItemMonthCreditBinding;

import java.util.List;

/****************************************************
 * 功能说明: 已出账adapter
 ******************************************************/
public class MonthCreditAdapter extends BaseDataBindingAdapter {
    /**
     * Needed to start either target screen from inside the click listeners.
     */
    private Context context;

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        // The data list must hold only CreditData; any other item fails this cast.
        bindItem(holder, (CreditData) item, position);
    }

    public MonthCreditAdapter(Context context, @Nullable List<CreditData> data) {
        super(R.layout.item_month_credit, data);
        this.context = context;
    }

    protected void bindItem(BaseBindingViewHolder<ItemMonthCreditBinding> helper, final CreditData creditData, int position) {
        // The text fields get no code here; they depend on the expressions in the layout's credit
        // variable.
        helper.getBinding().setCredit(creditData);
        // Both listeners capture the creditData of this bind and replace the ones left on a
        // recycled row.
        helper.getBinding().llAlreadyCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AlreadyCreditBillListActivity.class);
                Bundle bundle = new Bundle();
                // The relation id, not a bill id, goes under "id"; the out-credit branch below
                // sends the same value under the same key.
                bundle.putString("id", creditData.getRelation_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // This one differs from the listener above only in the target activity.
        helper.getBinding().llOutCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OutCreditBillDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", creditData.getRelation_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
