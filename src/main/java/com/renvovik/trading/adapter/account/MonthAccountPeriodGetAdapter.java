/*
 * Binds monthly bills on the provider side. The base adapter fills the shared row fields. Tapping
 * a row opens MonthPeriodDetailActivity with the bill id under "ID" and identity "provider".
 */
package com.renvovik.trading.adapter.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.activity.account.MonthPeriodDetailActivity;
import com.renvovik.trading.bean.account.MonthAccountPeriod;

import java.util.List;

public class MonthAccountPeriodGetAdapter extends MonthAccountPeriodBaseAdapter {
    public MonthAccountPeriodGetAdapter(Context context, int layoutResId,
            List<MonthAccountPeriod.Data> data) {
        super(context, layoutResId, data);
    }

    @Override
    public void convertDetail(final BaseViewHolder helper, final int position, final MonthAccountPeriod.Data
            data) {
        // A new intent and bundle are made on each bind and captured by the click listener.
        // Repeated taps on the row rewrite the same keys.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(context, MonthPeriodDetailActivity.class);
                bundle.putString("ID", data.getBill_id());
                bundle.putString("identity", "provider");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
