/*
 * Lists returned-coupon payouts grouped by month. Each month row clears its container and refills
 * it with one inflated sub-row per payout, showing the send time, the order ids joined by commas
 * and the cash amount. A payout tied to exactly one order opens that order's detail screen, chosen
 * by order type, with the id passed under "ORDER_ID". Payouts with no order or several orders get
 * no tap action.
 */
package com.renvovik.market.adapter.common;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.market.ReturnCouponBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.market.databinding.ItemReturenCouponBinding;
import com.renvovik.market.databinding.ItemReturnCouponOrderBinding;

import java.util.List;

public class ReturnCouponAdapter extends BaseDataBindingAdapter {

    /**
     * 上下文
     */
    private Activity activity;

    /**
     * 构造器
     *
     * @param layoutResId 布局文件
     * @param data        数据Model集合
     */
    public ReturnCouponAdapter(int layoutResId, List<ReturnCouponBean.CouponMoneyData> data,
                               AppCompatActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * 重写方法
     *
     * @param baseBindingViewHolder 基础ViewHolder
     * @param o                     数据Model
     * @param position              索引
     */
    @Override
    protected void convert2(BaseBindingViewHolder baseBindingViewHolder, Object o, final int position) {
        // Both casts assume the adapter was built with the returned-coupon layout and a list of
        // CouponMoneyData.
        ItemReturenCouponBinding mBinding = (ItemReturenCouponBinding) baseBindingViewHolder
                .getBinding();
        final ReturnCouponBean.CouponMoneyData data = (ReturnCouponBean.CouponMoneyData) o;
        mBinding.tvCouponMonth.setText(data.getRecoupon_month());
        // Without this, rebinding a recycled month row would stack the previous month's sub-rows
        // ahead of the new ones.
        mBinding.llAddCouponId.removeAllViews();
        for (int i = 0; i < data.getRecoupon_data().size(); i ++) {
            final ReturnCouponBean.ItemCouponBean itemCoupon = data.getRecoupon_data().get(i);
            // Each payout gets a freshly inflated sub-binding, which is attached to the month
            // container after its fields are set.
            ItemReturnCouponOrderBinding itemReturnCouponOrderBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout
                            .item_return_coupon_order, null, false);
            itemReturnCouponOrderBinding.tvDetailOrderDate.setText(itemCoupon.getSent_time());
            // Puts commas only between ids: ["A","B","C"] gives "A,B,C", a single id gives just
            // that id, and an empty list leaves the text as "订单号:".
            StringBuffer buffer = new StringBuffer();
            for (int j = 0; j < itemCoupon.getOrder_id().size(); j ++) {
                buffer.append(itemCoupon.getOrder_id().get(j));
                if (j < itemCoupon.getOrder_id().size() - 1) {
                    buffer.append(",");
                }
            }
            itemReturnCouponOrderBinding.tvDetailOrderId.setText("订单号:" + buffer.toString());
            // Cash is shown as received, with no decimal formatting.
            itemReturnCouponOrderBinding.tvMoney.setText("¥" + itemCoupon.getCash());
            mBinding.llAddCouponId.addView(itemReturnCouponOrderBinding.getRoot());
            // With several orders the row shows next_icon_tans and gets no click handler. With at
            // most one, it shows next_icon, and with exactly one a tap opens that order. The tap
            // reads get(0), so it needs exactly one id.
            if (itemCoupon.getOrder_id().size() > 1) {
                itemReturnCouponOrderBinding.tvMoney.setCompoundDrawablesWithIntrinsicBounds
                        (null, null, activity.getResources().getDrawable(R.drawable
                                .next_icon_tans), null);
            } else {
                itemReturnCouponOrderBinding.tvMoney.setCompoundDrawablesWithIntrinsicBounds
                        (null, null, activity.getResources().getDrawable(R.drawable.next_icon),
                                null);
                if (itemCoupon.getOrder_id().size() == 1) {
                itemReturnCouponOrderBinding.getRoot().setOnClickListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // Only the order type "part" opens NeedOrderDetailActivity; any other
                        // value, null included, opens InquiryOrderDetailActivity.
                        if ("part".equals(itemCoupon.getOrder_type())) {
                            intent.setClass(activity, NeedOrderDetailActivity.class);
                        } else {
                            intent.setClass(activity, InquiryOrderDetailActivity.class);
                        }
                        bundle.putString("ORDER_ID", itemCoupon.getOrder_id().get(0));
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });
                }
            }
        }
    }
}
