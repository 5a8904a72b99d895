/*
 * Binds each order-info entry of an order detail into one row, and for each of its order items
 * builds a merchandise sub-row followed by a divider. Mode 2 turns on the expanded view and adds
 * the coupon deduction back into the bean's total amount. An identity set makes sure each bean
 * gets that addition at most once, however often it is rebound. A rebind callback starts a delayed
 * transition on the row root before data binding applies changes, so the layout changes animate.
 * When the stored identity is "buyer", the service amount is set to "0" in the bean before it is
 * bound.
 */
package com.renvovik.market.adapter.parts;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemOrderDetailBinding;
import com.renvovik.market.databinding.ItemOrderDetailMerchandiseBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 订单详情界面
 */
public class NeedOrderDetailAdapter extends BaseDataBindingAdapter {

    /**
     * Defaults to 1; only mode 2 changes the binding, and setMode affects only rows bound after
     * the call.
     */
    private int mode = 1;
    private Context context;
    /**
     * Compared by reference rather than equals, so two distinct beans with equal content each get
     * the coupon addition, while rebinding the same bean adds nothing.
     */
    private final Set<CommonOrderDetail.DataBean.OrderInfoBean> couponAddedItems =
            Collections.newSetFromMap(new IdentityHashMap<CommonOrderDetail.DataBean.OrderInfoBean, Boolean>());
    private final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // 重新绑定前开启过渡动画
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            // Returning true lets the pending rebind go ahead after the transition has been set
            // up.
            return true;
        }
    };

    public NeedOrderDetailAdapter(Context context, @Nullable List<CommonOrderDetail.DataBean.OrderInfoBean> data, int mode) {
        super(R.layout.item_order_detail, data);
        this.mode = mode;
        this.context = context;
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindOrderDetail(helper, (CommonOrderDetail.DataBean.OrderInfoBean) item, position);
    }

    protected void bindOrderDetail(BaseBindingViewHolder<ItemOrderDetailBinding> holder, final CommonOrderDetail.DataBean.OrderInfoBean item, int position) {
        ItemOrderDetailBinding mBinding = holder.getBinding();

        if ("buyer".equals(PreferenceUtil.getString("identity", ""))) {
            // Changes the bean itself, so the zeroed amount stays for all later binds of this
            // item.
            item.setOrder_service_amount("0");
        }

        mBinding.setData(item);
        mBinding.setMore(mode == 2);
        // Removing first keeps a recycled binding from holding the same callback twice.
        mBinding.removeOnRebindCallback(rebindCallback);
        mBinding.addOnRebindCallback(rebindCallback);

        mBinding.hvBuyerAmounts.getTv_left().setText("实付金额");
        // 优惠券减免金额和订单总金额相加
        if (mode == 2 && new BigDecimal(item.getCoupon_sale()).floatValue() > 0 && couponAddedItems.add(item)) {
            // Gets here only in mode 2 with a positive coupon_sale, and add() is checked last so
            // beans with no coupon are never recorded; for example, all_amount "90" and
            // coupon_sale "10" become "100".
            item.setAll_amount(
                    new BigDecimal(item.getAll_amount())
                            .add(new BigDecimal(item.getCoupon_sale()))
                            .toString()
            );
        }

        // Clears the previous bind's merchandise rows so a recycled row does not keep them.
        mBinding.llMerchandise.removeAllViews();
        for (int i = 0; i < item.getOrder_items().size(); i++) {
            final PartOrderListBean.DataBean.OrderItemsBean orderItem = item.getOrder_items().get(i);
            ItemOrderDetailMerchandiseBinding subBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_detail_merchandise, null, false);
            subBinding.setData(orderItem);

            // A non-zero change_amount shows the struck-through original total of number × price
            // next to the changed price and the discount.
            if (new BigDecimal(orderItem.getChange_amount()).floatValue() != 0) {
                String source_price = CommonUtils.getPointValueTrimZero(new BigDecimal(orderItem.getNumber()).multiply(new BigDecimal(orderItem.getPrice())).toString(), 2);
                subBinding.tvUnChangeAmount.getPaint().setFlags(subBinding.tvUnChangeAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
                subBinding.tvUnChangeAmount.setText("¥" + source_price);
                subBinding.tvUnChangeAmount.setVisibility(View.VISIBLE);
                // Takes the absolute change, so either sign is subtracted; if source_price comes
                // back as 31 and change_amount is "-5", limit_price is 26.
                String limit_price = new BigDecimal(source_price).subtract(new BigDecimal(orderItem.getChange_amount()).abs()).toString();
                subBinding.tvChangeAmount.setText("¥" + CommonUtils.renvovikMoneyTrim(limit_price)
                        + "(" + CommonUtils.renvovikMoneyTrim(orderItem.getDiscount()) + "折)");
            } else {
                subBinding.tvUnChangeAmount.setVisibility(View.GONE);
                // With no change, only change_amount itself is shown and the struck-through line
                // is hidden.
                subBinding.tvChangeAmount.setText(CommonUtils.renvovikMoneyTrim(orderItem.getChange_amount()));
            }
            subBinding.rlMerchandise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, WebViewActivity.class);
                    // Unlike the company page, this address gets no configured HTML prefix.
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + orderItem.getCommodity_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            mBinding.llMerchandise.addView(subBinding.getRoot());
            // A divider is added after every merchandise row, the last one included.
            mBinding.llMerchandise.addView(LayoutInflater.from(context).inflate(R.layout.include_app_line_full_pading_12, null));
        }

        // 公司 跳转公司页面
        mBinding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle b = new Bundle();
                b.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + item.getProvider_id());
                intent.putExtras(b);
                mContext.startActivity(intent);
            }
        });

        // 展开订单金额
        mBinding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's show flag on each tap of the amount header, so taps alternate
                // between open and closed.
                item.setShow(!item.isShow());
            }
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
