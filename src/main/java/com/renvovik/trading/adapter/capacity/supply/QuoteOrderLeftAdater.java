/*
 * Binds inquiry entries from a BaseQuickAdapter data list into rows and opens the inquiry detail
 * screen when a row is tapped. Each item is cast to CapacityInquryItemData, so the list must hold
 * only that type. The detail screen receives the entry's id, member id and list position as
 * extras.
 */
package com.renvovik.trading.adapter.capacity.supply;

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
import com.renvovik.trading.activity.capacity.supply.CapacitySupplyInquiryDetailActivity;
import com.renvovik.trading.bean.capacity.supply.CapacityInquiryItemBean;

import java.util.List;

/**
 * 询价单适配器类
 */
public class QuoteOrderLeftAdater extends BaseQuickAdapter {
    private final static String TAG = "QuoteOrderLeftAdater";
    private Context context;

    public QuoteOrderLeftAdater(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, final int position) {
        final CapacityInquiryItemBean.CapacityInquryItemData data = (CapacityInquiryItemBean.CapacityInquryItemData) item;
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CapacitySupplyInquiryDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("ID",data.getId());
                bundle.putString("MEMBER_ID",data.getMember_id());
                // This is the position passed at bind time, so it names where the entry sat when
                // the row was last bound.
                bundle.putInt("POSITION",position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        helper.setText(R.id.tv_company_name, data.getCompany());
        // Appending "000" to each timestamp string multiplies it by 1000 before
        // DateUtil.getLastDate compares them. "前" is appended to whatever it returns.
        helper.setText(R.id.tv_order_time, DateUtil.getLastDate(data.getCreated_time() + "000", data.getCurrent_time() + "000", false) + "前");
        helper.setText(R.id.tv_product_name, data.getTitle());
        // 需求样品数量
        helper.setText(R.id.tv_simple_order_num, context.getString(R.string.capacity_simple_need_sum) + data.getSamples_num()+data.getSample_unit());
        // 需求大货数量
        helper.setText(R.id.tv_big_order_num, context.getString(R.string.capacity_goods_need_sum) + data.getBulk_num()+data.getBulk_unit());
        // The category follows its label directly, as the counts above follow theirs, with the
        // unit placed right after the number.
        helper.setText(R.id.tv_product_category, context.getString(R.string.capacity_category)+ data.getCategory());
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_company), data.getAvatar());
        GlideUtil.load((ImageView) helper.getView(R.id.sdv_product_image), data.getThumbnail_pic());
    }
}
