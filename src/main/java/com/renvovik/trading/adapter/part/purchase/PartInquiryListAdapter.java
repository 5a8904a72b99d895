/*
 * Binds each inquiry record from a BaseQuickAdapter list into one row showing picture, title,
 * category, quantity, publish date and bid/order counts. When built with type 1, the row also
 * shows or hides an unread-message badge. Tapping a row opens PartQuoteMessageListActivity with
 * the inquiry ids and the row position. The publish date is formatted by appending "000" to the
 * created time before passing it to DateUtil.
 */
package com.renvovik.trading.adapter.part.purchase;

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
import com.renvovik.trading.activity.part.purchase.PartQuoteMessageListActivity;
import com.renvovik.trading.bean.part.purchase.PartInquiryListBean;

import java.util.ArrayList;

/**
 * 采购商-询价管理-列表
 */
public final class PartInquiryListAdapter extends BaseQuickAdapter {
    private static final String TAG = PartInquiryListAdapter.class.getSimpleName();
    private Context context;
    /**
     * Display mode taken from the constructor's type argument; only mode 1 touches the unread
     * badge, so other modes leave it as the layout defines it.
     */
    private int mode;

    public PartInquiryListAdapter(Context context, int layoutResId, int type , ArrayList<PartInquiryListBean.InquiryListData> data) {
        super(layoutResId, data);
        this.context = context;
        mode = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o, int position) {
        // The adapter is raw-typed, so every item in the data list must be an InquiryListData or
        // this cast throws ClassCastException.
        final PartInquiryListBean.InquiryListData item = (PartInquiryListBean.InquiryListData) o;
        // Final copy so the click listener below can capture the position this row was bound at.
        final int pos = position;

        // 图片
        SimpleDraweeView sdvImage = baseViewHolder.getView(R.id.sdv_img);
        sdvImage.setImageURI(Uri.parse(item.getThumbnail_pic()));

        // 商品名称
        baseViewHolder.setText(R.id.tv_product_name, item.getTitle());

        // 询价类型
        baseViewHolder.setText(R.id.item_part_inquiry_type, String.format(context.getString(R.string.part_inquiry_type), item.getCategory_name()));

        // 询价数量
        baseViewHolder.setText(R.id.item_part_inquiry_num, String.format(context.getString(R.string.part_inquiry_num), item.getNumber() + item.getUnit()));

        // 询价日期
        baseViewHolder.setText(R.id.item_part_inquiry_date, "发布时间：" + DateUtil.formatDateByLongTime(item.getCreated_time() + "000", "yyyy-MM-dd"));

        // 询价状态
        baseViewHolder.setText(R.id.item_part_inquiry_status, String.format(context.getString(R.string.part_inquiry_status_hit),
                item.getBids_num(), item.getOrder_num()));

        // The badge is only managed in mode 1; in any other mode the view keeps whatever
        // visibility it already had.
        if(mode ==1){
            // The unread count arrives as a string and is parsed here; a null or non-numeric value
            // throws instead of hiding the badge.
            if (Integer.valueOf(item.getUnread_num()) > 0){
                baseViewHolder.getView(R.id.tv_product_message).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_product_message,item.getUnread_num());
            }else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift between read and unread rows.
                baseViewHolder.getView(R.id.tv_product_message).setVisibility(View.INVISIBLE);
            }
        }

        // 设置询价详情点击事件
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry "ID" and "BID_ID" from the inquiry plus "POSITION", the row
                // index captured at bind time.
                Bundle bundle = new Bundle();
                Intent utp = new Intent(context, PartQuoteMessageListActivity.class);

                bundle.putString("ID", item.getSearchorder_id());
                bundle.putString("BID_ID", item.getSearchorder_parts_id());
                bundle.putInt("POSITION", pos);
                utp.putExtras(bundle);
                context.startActivity(utp);
            }
        });
    }
}
