/*
 * Binds the supplier's order detail entries. Each OrderInfoBean fills item_order_detail with
 * isSupply set to true, and its order items are inflated as merchandise rows into llMerchandise,
 * each followed by a divider. For an item with a nonzero change amount, the original total and the
 * amount after the change are computed with BigDecimal. Taps open the goods page or the provider's
 * company page in WebViewActivity. A rebind callback starts a delayed transition before each
 * rebind, so the layout changes it applies are animated.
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
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemOrderDetailBinding;
import com.renvovik.market.databinding.ItemOrderDetailMerchandiseBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.math.BigDecimal;
import java.util.List;

public class SupplyOrderDetailAdapter extends BaseDataBindingAdapter<CommonOrderDetail.DataBean.OrderInfoBean, ItemOrderDetailBinding> {

    private int orderType = 1;

    private Context context;

    /**
     * Starts a delayed transition on the row root before each rebind. Returning true lets the
     * rebind go ahead.
     */
    private final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            return true;
        }
    };

    public SupplyOrderDetailAdapter(Context context,@Nullable List<CommonOrderDetail.DataBean.OrderInfoBean> datas,int order_type) {
        super(R.layout.item_order_detail, datas);
        this.orderType = order_type;
        this.context=context;

    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, CommonOrderDetail.DataBean.OrderInfoBean item,int pos) {
        bindItem(helper, item, pos);
    }

    protected void bindItem(BaseBindingViewHolder<ItemOrderDetailBinding> vh, final CommonOrderDetail.DataBean.OrderInfoBean data, int position) {
        ItemOrderDetailBinding binding=vh.getBinding();
        binding.setData(data);
        binding.setIsSupply(true);
        // Removing before adding keeps one registration per binding when a holder is recycled.
        binding.removeOnRebindCallback(rebindCallback);
        binding.addOnRebindCallback(rebindCallback);
        View view;
        // Clears the merchandise rows left from a recycled holder before the items are added
        // again.
        binding.llMerchandise.removeAllViews();
        for (final PartOrderListBean.DataBean.OrderItemsBean orderItemsBean : data.getOrder_items()) {
            // Inflated without a parent and without attaching; it is added to llMerchandise
            // further down.
            ItemOrderDetailMerchandiseBinding itemOrderDetailMerchandiseBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order_detail_merchandise, null,false);
            itemOrderDetailMerchandiseBinding.setData(orderItemsBean);
            // change_amount is parsed as a decimal and compared as a float, so "0.00" counts as
            // zero and takes the plain branch.
            BigDecimal changeBigDecimal = new BigDecimal(orderItemsBean.getChange_amount());
            float changeAmount = changeBigDecimal.floatValue();
            // Example: number 2 at price 50 gives 100. If goodsAmount reads 100 and change_amount
            // is -10, the struck-through price shows ¥100 and the pay amount is 100 - 10 = 90,
            // followed by the discount.
            if (changeAmount != 0) {
                BigDecimal numBigDecimal = new BigDecimal(orderItemsBean.getNumber());
                BigDecimal priceBigDecimal = new BigDecimal(orderItemsBean.getPrice());
                BigDecimal amountBigDecimal = numBigDecimal.multiply(priceBigDecimal);
                String goodsAmount = CommonUtils.getPointValueTrimZero(amountBigDecimal.toString(), 2);
                itemOrderDetailMerchandiseBinding.tvUnChangeAmount.getPaint().setFlags(itemOrderDetailMerchandiseBinding.tvUnChangeAmount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                itemOrderDetailMerchandiseBinding.tvUnChangeAmount.setText("¥" + goodsAmount);
                itemOrderDetailMerchandiseBinding.tvUnChangeAmount.setVisibility(View.VISIBLE);
                BigDecimal amountChangeBigDecimal1 = new BigDecimal(goodsAmount);
                // The absolute value is used, so the change is always subtracted whatever its
                // sign.
                BigDecimal amountChangeBigDecimal2 = new BigDecimal(orderItemsBean.getChange_amount()).abs();
                String payAmount = amountChangeBigDecimal1.subtract(amountChangeBigDecimal2).toString();
                itemOrderDetailMerchandiseBinding.tvChangeAmount.setText("¥" + CommonUtils.renvovikMoneyTrim(payAmount) + "(" + CommonUtils.renvovikMoneyTrim(orderItemsBean.getDiscount()) + "折)");
            } else {
                itemOrderDetailMerchandiseBinding.tvUnChangeAmount.setVisibility(View.GONE);
                // With no change, the old price is hidden and the change amount itself is shown,
                // trimmed.
                itemOrderDetailMerchandiseBinding.tvChangeAmount.setText(CommonUtils.renvovikMoneyTrim(orderItemsBean.getChange_amount()));
            }
            // The coupon row is hidden for every entry that has at least one order item.
            binding.hvCouponSale.setVisibility(View.GONE);
            itemOrderDetailMerchandiseBinding.rlMerchandise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(mContext, WebViewActivity.class);
                    String param = "purchase";
                    // Opens the goods page with type purchase and the item's commodity_id.
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=" + param + "&id=" + orderItemsBean.getCommodity_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                }
            });
            binding.llMerchandise.addView(itemOrderDetailMerchandiseBinding.getRoot());
            // A divider follows every merchandise row, including the last one.
            view  = LayoutInflater.from(context).inflate(R.layout.include_app_line_full_pading_12,null);
            binding.llMerchandise.addView(view);
        }
        binding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itemIntent = new Intent(mContext, WebViewActivity.class);
                Bundle itemBundle = new Bundle();
                // Unlike the list adapter, the company page here is keyed by provider_id.
                itemBundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + data.getProvider_id());
                itemIntent.putExtras(itemBundle);
                mContext.startActivity(itemIntent);
            }
        });

        binding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This flips only the bean's show flag; the adapter makes no notify call here.
                data.setShow(!data.isShow());
            }
        });

    }

    public void setOrderType(int order_type) {
        this.orderType = order_type;
    }

}
