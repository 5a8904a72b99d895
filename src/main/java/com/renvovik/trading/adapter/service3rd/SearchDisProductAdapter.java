/*
 * Binds distribution order search results into a BaseQuickAdapter list and opens the distribution
 * detail screen when a row is tapped. convert casts each item to DisOrderBean.Data, fills the
 * status label, title, order number and count, and attaches a click listener. getStatusText turns
 * the numeric status string into a label. Only the record id is passed on, under "DETAIL_ID".
 */
package com.renvovik.trading.adapter.service3rd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.service3rd.DistributionDetailActivity;
import com.renvovik.trading.bean.service3rd.DisOrderBean;

import java.util.List;

public class SearchDisProductAdapter extends BaseQuickAdapter {
    private final String tag = SearchDisProductAdapter.class.getSimpleName();

    private Context context;

    public SearchDisProductAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object item, int position) {
        // The raw list must hold only DisOrderBean.Data items, or this cast throws
        // ClassCastException.
        final DisOrderBean.Data data = (DisOrderBean.Data) item;
        helper.setText(R.id.tv_dis_status, getStatusText(data.getStatus()));
        helper.setText(R.id.tv_dis_title, data.getGoodsname());
        // The order id and count go in as format arguments of the string resources.
        helper.setText(R.id.tv_dis_number, context.getString(R.string.waite_dis_num,data.getOrder_id()));
        helper.setText(R.id.tv_dis_num, context.getString(R.string.number_of_gas,data.getCount()));

        // Rebinding replaces the listener, so a recycled row opens the record bound to it last.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DistributionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("DETAIL_ID", data.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 获取转换后的配货状态
     */
    private String getStatusText(String status) {
        String text;
        // A status that is not a whole number makes Integer.valueOf throw NumberFormatException.
        // Any number outside 1 to 7 gets the same label as 1, and 3 and 4 share a label.
        switch (Integer.valueOf(status)) {
            case 1:
                text = "待审核";
                break;
            case 2:
                text = "待分配";
                break;
            case 3:
            case 4:
                text = "提货中";
                break;
            case 5:
                text = "送货中";
                break;
            case 6:
                text = "完成";
                break;
            case 7:
                text = "审核未通过";
                break;
            default:
                text = "待审核";
        }

        return text;
    }
}
