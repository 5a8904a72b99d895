/*
 * Binds supplier quote rows from CapacityBidMessageBean items and styles each one by its read
 * flag: unread rows ("0") get black text with pink amounts, and any other value gets gray. Tapping
 * a row that was unread posts two RxBus events carrying selectedPosition, then marks the bean read
 * and rebinds that row. Every tap then opens WebViewActivity on the quote's offer-details page.
 * selectedPosition is state supplied from outside through setSelectedPosition.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.capacity.purchase.CapacityBidMessageListBean;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class CapacityQuoteMessageAdapter extends BaseQuickAdapter {
    private static final String logTag = "CapacityQuoteMessageAdapter";
    /**
     * Defaults to 0 and is the value sent in both RxBus events on an unread tap, whichever row was
     * tapped.
     */
    private int selectedPosition = 0;
    private Context context;
    private int type;
    private int reserved;

    public CapacityQuoteMessageAdapter(int type, Context context, int layoutResID, ArrayList<CapacityBidMessageListBean.CapacityBidMessageBean> listData) {
        super(layoutResID, listData);
        this.context = context;
        this.type = type;
    }

    /**
     * The caller sets this before taps happen so the events carry the intended value; nothing in
     * this adapter changes it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object obj, final int position) {
        final CapacityBidMessageListBean.CapacityBidMessageBean bean = (CapacityBidMessageListBean.CapacityBidMessageBean) obj;
        ((SimpleDraweeView) holder.getView(R.id.sdv_product_image)).setImageURI(Uri.parse(bean.getThumbnail_pic()));
        holder.setText(R.id.tv_company_name, bean.getCompany());
        GlideUtil.load((ImageView) holder.getView(R.id.sdv_company), bean.getAvatar());
        holder.setText(R.id.tv_product_name, bean.getTitle());
        // Appending "000" multiplies created_time by 1000, e.g. 1500000000 becomes 1500000000000,
        // before it is shown as month-day hour:minute.
        holder.setText(R.id.tv_order_date, DateUtil.formatDateByLongTime(bean.getCreated_time() + "000", "MM-dd HH:mm"));
        // The bulk amount goes through CommonUtils.getPointValue with 2 as its second argument,
        // while the sample amount below is shown as received. Both amounts get the "￥" prefix and
        // both periods get the "天" suffix.
        holder.setText(R.id.tv_product_category_big_total, "￥" + CommonUtils.getPointValue(bean.getBulk_amount(), 2));
        holder.setText(R.id.tv_simple_circle_date, bean.getBulk_period() + "天");
        holder.setText(R.id.tv_big_order_pre_total, "￥" + bean.getSample_amount());
        holder.setText(R.id.tv_big_order_sample_circle, bean.getSample_period() + "天");
        // order_num is a string, so Integer.valueOf throws on null or non-numeric text; zero hides
        // the purchased label with INVISIBLE so the row keeps its height.
        if (Integer.valueOf(bean.getOrder_num()) > 0) {
            holder.getView(R.id.tv_product_status).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_product_status, String.format(context.getString(R.string.already_buy), bean.getOrder_num()));
        } else {
            holder.getView(R.id.tv_product_status).setVisibility(View.INVISIBLE);
        }
        // getRead() must not be null or equals throws. Every styled view is set in both branches
        // because rows are recycled, and a view styled for an unread bean would otherwise keep
        // that style when it shows a read one.
        if (bean.getRead().equals("0")) {//0:未读
            ((TextView) holder.getView(R.id.tv_order_date)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_product_name)).setTextAppearance(context, R.style.black_16_sdw);
            ((TextView) holder.getView(R.id.tv_product_status)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_product_flag_total)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_simple_flag_date)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_simple_circle_date)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_flag_total)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_flag_circle)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_sample_circle)).setTextAppearance(context, R.style.black_14_sdw);
            ((TextView) holder.getView(R.id.tv_product_category_big_total)).setTextAppearance(context, R.style.pink_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_pre_total)).setTextAppearance(context, R.style.pink_14_sdw);
        } else {
            ((TextView) holder.getView(R.id.tv_order_date)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_product_name)).setTextAppearance(context, R.style.gray_16_sdw);
            ((TextView) holder.getView(R.id.tv_product_status)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_product_flag_total)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_simple_flag_date)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_simple_circle_date)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_flag_total)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_flag_circle)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_sample_circle)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_product_category_big_total)).setTextAppearance(context, R.style.gray_14_sdw);
            ((TextView) holder.getView(R.id.tv_big_order_pre_total)).setTextAppearance(context, R.style.gray_14_sdw);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs before setRead("1"), so only the first tap on an unread quote
                // posts events 1407 and 1409; later taps skip them.
                if (bean.getRead().equals("0")) {
                    RxBus.getInstance().post(1407, new EventInfo(selectedPosition));
                    RxBus.getInstance().post(1409, new EventInfo(selectedPosition));
                }
                //更新可视区域此条Item的数据
                bean.setRead("1");
                // Changing the bean and then rebinding this position reapplies the gray read
                // styles; position is the index captured when the row was bound.
                notifyItemChanged(position);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(context, WebViewActivity.class);
                // The id is appended to a relative path as is, and the activity receives the
                // result under the key "URL".
                bundle.putString("URL", "/capacity/html/offer-details.html?id=".concat(bean.getId()));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
