/*
 * Binds supplier quote messages for one inquiry into rows showing product image, company avatar
 * and name, quote time, available quantity, delivery cycle, order count and unit price. Each row's
 * text styles switch between a gray read look and a black unread look, with the price amount
 * colored red only when unread. Tapping a row opens PartQuoteMatchDetailActivity with the bid id,
 * the row position and a read position. The caller supplies that read position through
 * setReadPosition, and the click handler reads the field when the tap happens, so the latest value
 * set is the one sent.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.purchase.PartQuoteMatchDetailActivity;
import com.renvovik.trading.bean.part.purchase.MessageListBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

/**
 * 采购商-询价管理-消息列表
 */
public class PartQuoteMessageAdapter extends BaseQuickAdapter {
    private static final String TAG = PartQuoteMessageAdapter.class.getSimpleName();
    private Context context;
    /**
     * Value forwarded as "READ_POSITION" for unread messages; it starts at 0 until setReadPosition
     * is called.
     */
    private int readPosition = 0;
    public PartQuoteMessageAdapter(Context context, int layoutResId,
                                   ArrayList<MessageListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setReadPosition(int readPosition){
        this.readPosition = readPosition;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o, int position) {
        // The raw-typed data list must hold MessageListBean items or this cast fails.
        final MessageListBean item = (MessageListBean) o;
        // Captured so the click listener sends the position this row was bound at.
        final int pos = position;

        // 图片
        SimpleDraweeView sdvImage = baseViewHolder.getView(R.id.sdv_product_image);
        sdvImage.setImageURI(Uri.parse(item.get_source().getThumb_pic()));

        // 头像
        SimpleDraweeView sdvHead = baseViewHolder.getView(R.id.sdv_company);
        sdvHead.setImageURI(Uri.parse(item.get_source().getAvatar()));

        // 公司名称
        baseViewHolder.setText(R.id.tv_company_name, item.get_source().getCompany());

        // 日期
        baseViewHolder.setText(R.id.tv_order_date, DateUtil.formatDateByLongTime(item.get_source().getCreate_time() + "000",
                "MM-dd HH:mm"));

        // 可供数量
        baseViewHolder.setText(R.id.tv_simple_order_num, "可供: " + item.get_source().getCount() +
                item.get_source().getUnit());

        // 交货周期
        baseViewHolder.setText(R.id.tv_big_order_num, "周期: " + item.get_source().getDelivery_cycle() + "天");

        // Order count arrives as a string; it is parsed below, so a null or non-numeric value
        // throws.
        String orderNum = item.get_source().getOrder_num();
        if (Integer.valueOf(orderNum) > 0){
            // When the count is positive the status line is shown with it; GONE otherwise removes
            // the line and its space from the row.
            baseViewHolder.getView(R.id.tv_product_status).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_product_status,
                    String.format(context.getString(R.string.already_buy), orderNum));
        }else{
            baseViewHolder.getView(R.id.tv_product_status).setVisibility(View.GONE);
        }
        // 价格
        String price = "报价: ￥" + CommonUtils.getPointValue(item.get_source().getUnit_price(), 4) + "/" + item.get_source().getUnit();
        // Both branches restyle every text view because recycled rows keep the appearance set for
        // their previous message; only a read flag of exactly "1" counts as read.
        if (item.get_source().getRead().equals("1")) {
            // 变为已读
            ((TextView) baseViewHolder.getView(R.id.tv_order_date)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_product_name)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_product_status)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_simple_order_num)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_big_order_num)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_product_category)).setTextAppearance(context, R.style.gray_14_sdw);

            // Read rows get the price as plain text with no colored span.
            baseViewHolder.setText(R.id.tv_product_category, price);
        } else {
            // 变为未读
            ((TextView) baseViewHolder.getView(R.id.tv_order_date)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_product_category)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_product_name)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_product_status)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_simple_order_num)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) baseViewHolder.getView(R.id.tv_big_order_num)).setTextAppearance(context, R.style.black_14_sdw);

            // 价格
            int start = price.indexOf("￥");
            // The red span runs from the "￥" up to but not including the first "/". For "报价:
            // ￥12.5/件", start is 4 and end is 9, so "￥12.5" turns red while the label and unit
            // keep the style.
            int end = price.indexOf("/");

            SpannableString ss = new SpannableString(price);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from taking the
            // red color.
            ss.setSpan(new ForegroundColorSpan(Color.RED),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            baseViewHolder.setText(R.id.tv_product_category, ss);
        }

        // 型号
        baseViewHolder.setText(R.id.tv_product_name, item.get_source().getParts_name());

        // 点击事件，查看报价详情
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PartQuoteMatchDetailActivity.class);
                Bundle bundle = new Bundle();

                // Read messages send -1 as "READ_POSITION", unread ones send readPosition as it
                // stands at the moment of the tap.
                bundle.putString("BID_ID", item.get_source().getBids_id());
                bundle.putInt("POSITION", pos);
                if (item.get_source().getRead().equals("1")) {
                    bundle.putInt("READ_POSITION",-1);
                }else{
                    bundle.putInt("READ_POSITION", readPosition);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
