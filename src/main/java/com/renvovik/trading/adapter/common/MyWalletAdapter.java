/*
 * Lists wallet records in a BaseQuickAdapter, each with title, avatar, date, status, type and a
 * signed amount. Items must be Purse.Data; the amount is red with "+" unless the record is marked
 * "minus", which shows app_color with "-". Tapping a record opens WebViewActivity on the bill
 * details page for that record's id.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * 说明：我的钱包列表适配器
 */

public class MyWalletAdapter extends BaseQuickAdapter {

    private Context context;

    public MyWalletAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object object, int position) {
        final Purse.Data data = (Purse.Data) object;
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);

        holder.setText(R.id.tv_product_title, data.getTitle());
        GlideUtil.load((ImageView) holder.getView(R.id.sdv), data.getAvatar_path());
        // Appending "000" multiplies the timestamp by 1000 as text, so a seconds value like "1500"
        // is passed as "1500000".
        holder.setText(R.id.tv_date, DateUtil.formatDateByLongTime(data.getCreate_time() + "000", "yyyy-MM-dd"));
        holder.setText(R.id.tv_status, data.getStatus());

        // Only the exact string "minus" takes this branch; null or any other value is shown as
        // income.
        if ("minus".equals(data.getPlus_or_minus())) {
            holder.setTextColor(R.id.tv_price, context.getResources().getColor(R.color.app_color));
            tv_price.setText("-" + CommonUtils.getPointValue(data.getAmount() + "", 2));
        } else {
            tv_price.setTextColor(context.getResources().getColor(R.color.red));
            tv_price.setText("+" + CommonUtils.getPointValue(data.getAmount() + "", 2));
        }

        holder.setText(R.id.tv_type, data.getType());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The id replaces %s in the query, so id 42 gives the base URL followed by
                // "/appPublic/html/billDetails.html?id=42".
                bundle.putString("URL", String.format((Config.getBaseUrl() + "/appPublic/html/billDetails.html?id=%s"), data.getId()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
