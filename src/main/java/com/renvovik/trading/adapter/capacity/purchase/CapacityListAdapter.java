/*
 * Binds each inquiry row from a CapacityInquiryListData bean: thumbnail, title, category, sample
 * and bulk quantities with units, publish date and total bid count, plus an unread badge when the
 * adapter was built with mode 1. Tapping a row opens CapacityBidMessageActivity with the row's id
 * and its adapter position as extras.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.purchase.CapacityBidMessageActivity;
import com.renvovik.trading.bean.capacity.purchase.CapacityInquiryListBean;

import java.util.ArrayList;

public class CapacityListAdapter extends BaseQuickAdapter {
    private static final String logTag = "CapacityListAdapter";
    /**
     * Used both to resolve the format strings while binding and to start the detail activity on
     * click.
     */
    private Context context;
    /**
     * Only the value 1 turns on the unread badge logic; any other value leaves the badge view as
     * the layout defines it.
     */
    private int mode;

    /**
     * 询价列表adapter
     *
     * @param context
     * @param layoutResID
     * @param mode        为1时显示未读数量
     * @param listData
     */
    public CapacityListAdapter(Context context, int layoutResID, final int mode, ArrayList<CapacityInquiryListBean.CapacityInquiryListData> listData) {
        super(layoutResID, listData);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object obj, final int position) {
        final CapacityInquiryListBean.CapacityInquiryListData data;
        data = (CapacityInquiryListBean.CapacityInquiryListData) obj;
        if (mode == 1) {
            // The count arrives as a string, so Integer.valueOf throws on null or non-numeric
            // text; zero or less hides the badge with INVISIBLE, which keeps its space in the row.
            if (Integer.valueOf(data.getUnread_num()) > 0) {
                holder.getView(R.id.tv_product_message).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_product_message, data.getUnread_num());
            } else {
                holder.getView(R.id.tv_product_message).setVisibility(View.INVISIBLE);
            }
        }
        ((SimpleDraweeView) holder.getView(R.id.sdv_img)).setImageURI(Uri.parse(data.getThumbnail_pic()));
        // Quantities below are the number and its unit joined with no separator, e.g. 100 and "kg"
        // give "100kg". The date appends "000" to created_time, which multiplies e.g. 1500000000
        // by 1000 before it is formatted as yyyy-MM-dd.
        holder.setText(R.id.tv_product_name, data.getTitle());
        //类型
        holder.setText(R.id.item_capacity_inquiry_type, String.format(context.getString(R.string.capacity_item_type), data.getCategory()));
        //样品数量
        holder.setText(R.id.item_capacity_inquiry_sample, String.format(context.getString(R.string.capacity_item_sample_num), data.getSamples_num() + data.getSample_unit()));
        //大货数量
        holder.setText(R.id.item_capacity_inquiry_big, String.format(context.getString(R.string.capacity_item_big_num), data.getBulk_num() + data.getBulk_unit()));
        //发布时间
        holder.setText(R.id.item_capacity_inquiry_date, "发布时间：" + DateUtil.formatDateByLongTime(data.getCreated_time() + "000", "yyyy-MM-dd"));
        holder.setText(R.id.item_capacity_inquiry_status, String.format(context.getString(R.string.capacity_inquiry_num), data.getTotal_bid_num()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, CapacityBidMessageActivity.class);
                // The keys "ID" and "POSITION" must match what CapacityBidMessageActivity looks
                // up; position is the index as of this row's last bind.
                bundle.putString("ID", data.getId());
                bundle.putInt("POSITION", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
