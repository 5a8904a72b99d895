/*
 * Binds supply-side parts inquiry rows: company and product names, time elapsed since the inquiry
 * was created, quantity with unit, the highest accepted price when one is set, and product and
 * company images. Tapping a row opens WebViewActivity on the quotation detail page for that
 * inquiry id and row position.
 */
package com.renvovik.trading.adapter.part.supply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.adapter.capacity.supply.QuoteOrderLeftAdater;
import com.renvovik.trading.bean.part.supply.PartInquiryItemBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * @Description: 供应配件询单
 */
public class PartQuoteOrderLeftAdapter extends
        BaseQuickAdapter<PartInquiryItemBean.PartInquiryListData, BaseViewHolder> {

    /**
     * The tag comes from QuoteOrderLeftAdater's simple name, so any log lines would carry that
     * class's name.
     */
    private static final String TAG = QuoteOrderLeftAdater.class.getSimpleName();
    private Context context;

    public PartQuoteOrderLeftAdapter(Context context, int layoutResId,
                                     List<PartInquiryItemBean.PartInquiryListData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PartInquiryItemBean.PartInquiryListData item, final int position) {
        helper.setText(R.id.tv_company_name, item.getCompany());
        // Appending "000" multiplies each time value by 1000, as when seconds become milliseconds;
        // for example "1500" becomes "1500000".
        helper.setText(R.id.tv_order_time,
                DateUtil.getLastDate(item.getCreated_time() + "000",
                        item.getCurrent_time() + "000", false)
                        + "");

        helper.setText(R.id.tv_product_name, item.getTitle());
        helper.setText(
                R.id.tv_part_buy_number,
                context.getString(R.string.part_inquiry_nums)
                        + item.getNumber() + item.getUnit());

        // The price is shown in red, with the currency prefix and a per-unit suffix, only when the
        // string is non-empty and parses to a non-zero number. "0" or "0.00" fall to the grey
        // branch, which clears both labels, and a non-numeric string makes parseFloat throw.
        if (!item.getMax_accepted_price().equals("")
                && Float.parseFloat(item.getMax_accepted_price()) != 0) {
            helper.setTextColor(R.id.tv_most_hight_quote, context
                    .getResources().getColor(R.color.red));
            helper.setText(
                    R.id.tv_most_hight_quote,
                    context.getString(R.string.renminbi)
                            + CommonUtils.getPointValue(item.getMax_accepted_price(),
                            4));
            helper.setText(R.id.tv_most_hight_quote_right, "/" + item.getUnit());
        } else {
            helper.setTextColor(R.id.tv_most_hight_quote, context
                    .getResources().getColor(R.color.text_gray));
            helper.setText(R.id.tv_most_hight_quote, "");
            helper.setText(R.id.tv_most_hight_quote_right, "");
        }

        // Both images are loaded on every bind, so a recycled row never keeps the previous row's
        // pictures.
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_product_image), item.getThumbnail_pic());
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_company), item.getAvatar());

        helper.setOnClickListener(R.id.ll_left_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(context, WebViewActivity.class);
                bundle.putString("TITLE", context.getString(R.string.part_inquiry_quote_detail));
                // position is the adapter position at bind time and is sent as a query value next
                // to the inquiry id.
                bundle.putString("URL", String.format("/purchase/html/quotationDetails.html?id=%s&position=%s", item.getSearchorder_parts_id(), position));
                intent.putExtras(bundle);
                context.startActivity(intent);


            }
        });
    }
}
