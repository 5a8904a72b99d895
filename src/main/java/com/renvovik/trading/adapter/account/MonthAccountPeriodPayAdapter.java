/*
 * Binds monthly bills on the buyer side. It differs from the provider adapter only in hiding the
 * row's btn view and in passing identity "buyer", along with the bill id under "ID", to
 * MonthPeriodDetailActivity.
 */
package com.renvovik.trading.adapter.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.account.MonthPeriodDetailActivity;
import com.renvovik.trading.bean.account.MonthAccountPeriod;

import java.util.List;

public class MonthAccountPeriodPayAdapter extends MonthAccountPeriodBaseAdapter {
    public MonthAccountPeriodPayAdapter(Context context, int layoutResId, List<MonthAccountPeriod.Data> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convertDetail(BaseViewHolder helper, final int position, final MonthAccountPeriod.Data data) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        // Hidden on every bind, so a recycled row never shows the button.
        helper.getView(R.id.btn).setVisibility(View.GONE);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are written at tap time from the item captured when the row was
                // bound.
                intent.setClass(context, MonthPeriodDetailActivity.class);
                bundle.putString("ID", data.getBill_id());
                bundle.putString("identity", "buyer");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
