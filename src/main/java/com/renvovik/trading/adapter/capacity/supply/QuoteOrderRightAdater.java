/*
 * Binds quotation entries into rows and opens a web page with the quotation's details when the
 * product area is tapped. Each item is cast to CapacityBidsItemData. The relative time from
 * DateUtil.getLastDate gets a "前" suffix unless it returned "已过期". The two estimated totals have
 * their leading characters drawn in the gray text color. The status value picks one of three badge
 * drawables.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.capacity.supply.CapacityBidsItemBean;

import java.util.List;

/**
 * 报价单适配器类
 */
public class QuoteOrderRightAdater extends BaseQuickAdapter {
    private final static String TAG = QuoteOrderRightAdater.class.getSimpleName();

    private Context context;

    public QuoteOrderRightAdater(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void convert(BaseViewHolder helper, Object item, final int position) {
        final CapacityBidsItemBean.CapacityBidsItemData data = (CapacityBidsItemBean.CapacityBidsItemData) item;
        // Only the ll_product view reacts to taps here, not the whole row.
        helper.setOnClickListener(R.id.ll_product, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(context, WebViewActivity.class);
                bundle.putString("TITLE", context.getString(R.string.my_bid_detail));
                // The URL is a path without a host, with the quotation id as its only query
                // parameter. WebViewActivity receives it as the "URL" extra.
                bundle.putString("URL", "/capacity/html/quotationDetails.html?id=" + data.getId());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        helper.setText(R.id.tv_company_name, data.getCompany());
        // As in the inquiry list, "000" appended to each timestamp string scales it by 1000 before
        // comparison.
        String s = DateUtil.getLastDate(data.getCreated_time() + "000", data.getCurrent_time() + "000", false);
        // getLastDate can return "已过期", and that text is shown without the "前" suffix that every
        // other result gets.
        if ("已过期".equals(s)) {
            helper.setText(R.id.tv_order_time, s);
        } else {
            helper.setText(R.id.tv_order_time, s + "前");
        }
        helper.setText(R.id.tv_product_name, data.getTitle());

        SpannableStringBuilder bigOrderTotal = new SpannableStringBuilder(context.getString(R.string.estimated_goods_total_price) + data.getBulk_amount());
        ForegroundColorSpan gffColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray));
        // Grays characters 0 to 7 of the combined text, whatever the length of the resource label.
        // If the label were five characters, the first three characters of the amount would also
        // be gray.
        bigOrderTotal.setSpan(gffColorSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder simpleOrderTotal = new SpannableStringBuilder(context.getString(R.string.estimated_simple_total_price) + data.getSample_amount());
        ForegroundColorSpan ffColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray));
        simpleOrderTotal.setSpan(ffColorSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 预估大货总价
        helper.setText(R.id.tv_big_order_totol, bigOrderTotal);
        // 预估样品总价
        helper.setText(R.id.tv_simple_order_totol, simpleOrderTotal);

        // Production periods are shown as the number followed by "天".
        helper.setText(R.id.tv_big_order_made_cycle, context.getString(R.string.goods_production_cycle) + data.getBulk_period() + "天");
        helper.setText(R.id.tv_simple_order_made_cycle, context.getString(R.string.simple_production_cycle) + data.getSample_period() + "天");

        GlideUtil.load((ImageView) helper.getView(R.id.sdv_company), data.getAvatar());
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_product_image), data.getThumbnail_pic());
        // Only statuses 1 to 3 set a drawable. Any other status clears the image view.
        switch (data.getStatus()) {
            case 1:
                helper.setImageDrawable(R.id.img_quote_status, context.getResources().getDrawable(R.drawable.quote_order_status_1));
                break;
            case 2:
                helper.setImageDrawable(R.id.img_quote_status, context.getResources().getDrawable(R.drawable.quote_order_status_2));
                break;
            case 3:
                helper.setImageDrawable(R.id.img_quote_status, context.getResources().getDrawable(R.drawable.quote_order_status_3));
                break;
            default:
                helper.setImageDrawable(R.id.img_quote_status, null);
                break;
        }
    }

}
