/*
 * Binds one quote-order row of the list adapter from a PartBidsListData item: company, relative
 * time, part name, quantities, total price, two images, a status badge and a click that opens
 * MyBidDetailActivity. Every field is reset on each bind, so a recycled row never keeps the values
 * of the previous item. The context given to the constructor is used for strings, colors,
 * drawables and starting the detail screen.
 */
package com.renvovik.trading.adapter.part.supply;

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
import com.renvovik.trading.activity.part.supply.MyBidDetailActivity;
import com.renvovik.trading.bean.part.supply.PartBidsListBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * @Description: 报价单列表适配器
 */

public class PartQuoteOrderRightAdapter extends BaseQuickAdapter {
    private static final String TAG = "PartQuoteOrderRightAdapter"; // Log输出标志
    private Context context;

    /**
     * The context is kept for the adapter's lifetime because convert needs it on every bind for
     * resources and for startActivity in the click listener.
     */
    public PartQuoteOrderRightAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Each item is cast to PartBidsListBean.PartBidsListData, so the list passed to the
     * constructor must hold only that type or the cast throws ClassCastException.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, Object item, int pos) {
        // 名称
        final PartBidsListBean.PartBidsListData data = (PartBidsListBean.PartBidsListData) item;
        helper.setText(R.id.tv_company_name, data.getCompany());

        // 订单发出的时间
        String time = DateUtil.getLastDate(data.getCreate_time() + "000", data.getCurrent_time() + "000", false);
        // DateUtil's expired marker is shown as it is; any other relative time gets the 前 suffix
        // appended.
        if ("已过期".equals(time)) {
            helper.setText(R.id.tv_order_time, time);
        } else {
            helper.setText(R.id.tv_order_time, time + "前");
        }

        // 设置零件的名称（型号）
        helper.setText(R.id.tv_product_name, data.getParts_name());

        // 采购数量
        helper.setText(R.id.tv_part_buy_number, context.getString(R.string.part_inquiry_nums) + data.getB_count() + data.getB_unit());

        // 可供采购数量
        helper.setText(R.id.tv_part_can_offer_number, context.getString(R.string.part_quote_available_provide) + data.getD_count() + data.getD_unit());

        // 已报总价
        SpannableStringBuilder ssb = new SpannableStringBuilder(context.getString(R.string.part_quote_price_total) + CommonUtils.getPointValue(data.getTotal_price(), 2));
        ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.text_gray));
        // The gray span covers characters 0 to 4, the start of the price label, so the built text
        // must be at least five characters long or setSpan throws.
        ssb.setSpan(fcs, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_part_has_quote_total, ssb);

        // 设置公司的头像
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_company), data.getAvatar());

        // 产品的图片
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_product_image), data.getParts_img());
        // The mapping has two steps but the net result is that status "1", "2" and "3" show
        // quote_order_status_1, _2 and _3. Any other status maps to '-', which falls to the default
        // case below, so the status image is cleared for that row.
        char stntus_id = ('0');
        // A switch on a String throws NullPointerException when the status is null.
        switch (data.getStatus()) {
            case "1":
                stntus_id = '0';
                break;
            case "2":
                stntus_id = '2';
                break;
            case "3":
                stntus_id = '1';
                break;
            default:
                stntus_id = '-';
                break;
        }
        switch (stntus_id) {
            case '0':
                helper.setImageDrawable(R.id.img_quote_status, context.getResources().getDrawable(R.drawable.quote_order_status_1));
                break;
            case '1':
                helper.setImageDrawable(R.id.img_quote_status, context.getResources().getDrawable(R.drawable.quote_order_status_3));
                break;
            case '2':
                helper.setImageDrawable(R.id.img_quote_status, context.getResources().getDrawable(R.drawable.quote_order_status_2));
                break;
            default:
                // Setting null explicitly matters with view recycling: without it a reused row
                // would still show the badge of the item it last displayed.
                helper.setImageDrawable(R.id.img_quote_status, null);
                break;
        }
        // The listener is replaced on each bind and captures the final data of this row, so a tap
        // always opens the bid shown in the row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the id into a string; a null id becomes the text
                // "null".
                bundle.putString("DETAIL_ID", data.getBids_id() + "");
                intent.setClass(context, MyBidDetailActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }

}
