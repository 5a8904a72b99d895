/*
 * Binds each capacity order of an order detail into a card that shows the provider, amount rows,
 * invoice details, buyer note and one inflated row per product. convert2 casts each list item to
 * OrdersInfos and passes it to bindOrderInfo. The amounts shown depend on role. The buyer view
 * shows the paid amount, with coupon handling that changes with the number of orders in mData. Any
 * other role sees the received amount without coupon rows. Company and product rows open pages in
 * WebViewActivity, and a rebind callback animates layout changes when the card rebinds.
 */
package com.renvovik.market.adapter.capacity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.OnRebindCallback;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemOrderDetailCapacityBinding;
import com.renvovik.market.databinding.ItemOrderDetailMerchandiseCapacityBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.math.BigDecimal;
import java.util.List;

/**
 * @文件名: InquiryOrderDetailAdapter
 * @描述:产能订单详情页adapter
 */
public class InquiryOrderDetailAdapter extends BaseDataBindingAdapter {

    private Activity activity;
    /**
     * Any value other than "buyer" gives the supplier view; the constructor replaces this default,
     * and equals is called on it, so it must be non-null.
     */
    private String role = "buyer";

    /**
     * Before each rebind, starts a delayed transition on the card root so that visibility changes
     * are animated; returning true lets the rebind proceed.
     */
    private final OnRebindCallback rebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            ViewGroup decorView = (ViewGroup) binding.getRoot();
            TransitionManager.beginDelayedTransition(decorView);
            return true;
        }
    };

    public InquiryOrderDetailAdapter(AppCompatActivity activity, @Nullable List data, String role) {
        super(R.layout.item_order_detail_capacity, data);
        this.activity = activity;
        this.role = role;
        JLog.d("产能详情列表adapter data", new Gson().toJson(data));
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        // The list must hold only OrdersInfos items; any other type fails this cast.
        OrderDetail.DataEntity.OrdersInfos ordersInfos = (OrderDetail.DataEntity.OrdersInfos) item;
        bindOrderInfo(helper, ordersInfos, position);
    }

    /**
     * @param position 每个产能的index
     */
    protected void bindOrderInfo(final BaseBindingViewHolder<ItemOrderDetailCapacityBinding> helper, final OrderDetail.DataEntity.OrdersInfos item, final int position) {
        JLog.d("产能详情列表adapter item", new Gson().toJson(item) + mData.size());
        ItemOrderDetailCapacityBinding binding = helper.getBinding();
        binding.setData(item);
        Glide.with(activity).load(item.getAvatar()).apply(new RequestOptions().centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.user_none)).priority(Priority.HIGH).circleCrop()).into(binding.jivCompanyIcon);
        binding.tvShopName.setText(item.getCompany());//公司名称
        // The goods row shows goods_freight_amount, formatted to two decimals.
        binding.hvGoodsAmount.getTv_right().setText("¥" + CommonUtils.getPointValueTrimZero(item.getGoods_freight_amount(), 2));
        // The store coupon row appears only for a positive value; an empty, zero or negative value
        // hides it.
        if (!CommonUtils.isEmpty(item.getBusiness_coupon_sale()) && Float.valueOf(item.getBusiness_coupon_sale()) > 0) {
            binding.hvBusinessCouponSale.setVisibility(View.VISIBLE);
            binding.hvBusinessCouponSale.getTv_right().setText("-¥" + CommonUtils.getPointValueTrimZero(item.getBusiness_coupon_sale(), 2));
        } else binding.hvBusinessCouponSale.setVisibility(View.GONE);
        if (role.equals("buyer")) {
            binding.hvBuyerAmounts.getTv_left().setText(activity.getString(R.string.pay_amount));
            // With several capacity orders the coupon row is hidden. Its amount is added back into
            // the paid total, e.g. all_amount 90 + coupon_sale 10 shows ¥100. Here an empty
            // coupon_sale counts as zero.
            if (mData.size() > 1) {
                //多个产能时不显示购物券抵扣
                binding.hvCouponSale.setVisibility(View.GONE);
                binding.hvBuyerAmounts.getTv_right().setText("¥" + CommonUtils.getPointValueTrimZero(new BigDecimal(item.getAll_amount()).add(CommonUtils.isEmpty(item.getCoupon_sale()) ? BigDecimal.ZERO : new BigDecimal(item.getCoupon_sale())).toString(), 2));
            } else {
                // With a single order the coupon row shows a positive coupon_sale and is hidden
                // otherwise, and the paid total is all_amount alone.
                if (!CommonUtils.isEmpty(item.getCoupon_sale()) && Float.valueOf(item.getCoupon_sale()) > 0)
                    binding.hvCouponSale.getTv_right().setText("-¥" + CommonUtils.getPointValueTrimZero(item.getCoupon_sale(), 2));
                else binding.hvCouponSale.setVisibility(View.GONE);
                binding.hvBuyerAmounts.getTv_right().setText("¥" + CommonUtils.getPointValueTrimZero(new BigDecimal(item.getAll_amount()).toString(), 2));
            }
        } else {
            //供应商看到的不显示购物券抵扣
            binding.hvCouponSale.setVisibility(View.GONE);
            binding.hvBuyerAmounts.getTv_left().setText(activity.getString(R.string.received_amount));
            binding.hvBuyerAmounts.getTv_right().setText("¥" + CommonUtils.getPointValueTrimZero(new BigDecimal(item.getAll_amount()).toString(), 2));
        }

        // Any non-zero change_amount shows the adjustment row with its sign inverted. A change of
        // -5 shows +¥ with the absolute value 5, and a change of 5 shows -¥. The discount follows
        // to one decimal, with 折.
        if (!CommonUtils.isEmpty(item.getChange_amount()) && Double.parseDouble(item.getChange_amount()) != 0) {
            //有调价显示
            binding.hvChangeAmountOne.setVisibility(View.VISIBLE);
            binding.hvChangeAmountOne.getTv_right().setText((Double.parseDouble(item.getChange_amount()) < 0 ? "+¥" : "-¥") + CommonUtils.getPointValueTrimZero(new BigDecimal(item.getChange_amount().trim()).abs().toPlainString(), 2) + "(" + CommonUtils.getPointValueTrimZero(item.getDiscount(), 1) + "折)");
        } else binding.hvChangeAmountOne.setVisibility(View.GONE);

        //发票抬头公司税号是否显示
        if (!CommonUtils.isEmpty(item.getInvoice_name())) {
            binding.rlInvoiceInfo.setVisibility(View.VISIBLE);
            // The tax number is appended on a second line only when present.
            StringBuilder s = new StringBuilder();
            s.append("发票抬头:");
            s.append(item.getInvoice_name());
            if (!CommonUtils.isEmpty(item.getInvoice_code())) {
                s.append("\n");
                s.append("公司税号:").append(item.getInvoice_code());
            }
            binding.tvInvoiceInfo.setText(s.toString());
        } else binding.rlInvoiceInfo.setVisibility(View.GONE);

        //买家留言是否显示
        if (TextUtils.isEmpty(item.getNote())) {
            binding.rlMark.setVisibility(View.GONE);
        } else {
            binding.rlMark.setVisibility(View.VISIBLE);
            binding.tvMark.setText(item.getNote());
        }
        // Removing before adding keeps repeated binds of the same holder from registering the
        // callback more than once.
        binding.removeOnRebindCallback(rebindCallback);
        binding.addOnRebindCallback(rebindCallback);

        //加入商品
        binding.llMerchandise.removeAllViews();
        // The container is cleared just before this loop, so a recycled card does not keep another
        // order's products; each row is inflated with no parent and then added to the container.
        for (int i = 0; i < item.getOrder_items().size(); i++) {
            final OrderDetail.DataEntity.OrderItems productsEntity = item.getOrder_items().get(i);
            ItemOrderDetailMerchandiseCapacityBinding merchandiseBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_order_detail_merchandise_capacity, null, false);
            merchandiseBinding.tvName.setText(productsEntity.getCommodity_name());
            merchandiseBinding.tvPrice.setText("¥ " + CommonUtils.getPointValueTrimZero(productsEntity.getPrice(), 2));
            GlideUtil.load(merchandiseBinding.jivMerchandise, productsEntity.getItem_img());
            merchandiseBinding.tvCount.setText("x" + productsEntity.getNumber());
            // An empty spec or 默认 shows 规格:默认, the same rule the supply list uses.
            if (CommonUtils.isEmpty(productsEntity.getSku_product_text()) || "默认".equals(productsEntity.getSku_product_text())) {
                merchandiseBinding.tvGoodsSpec.setText("规格:默认");
            } else {
                merchandiseBinding.tvGoodsSpec.setText(productsEntity.getSku_product_text());
            }
            merchandiseBinding.rlMerchandise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(activity, WebViewActivity.class);
                    // Opens the capacity goods page for this product's commodity_id.
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + productsEntity.getCommodity_id());
                    intent.putExtras(bundle);
                    intent.setClass(activity, WebViewActivity.class);
                    activity.startActivity(intent);
                }
            });
            binding.llMerchandise.addView(merchandiseBinding.getRoot());
        }
        binding.rlCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(activity, WebViewActivity.class);
                // The company header opens the provider's company page, keyed by provider_id.
                bundle.putString("URL", "/credit/html/company.html?id=" + item.getProvider_id());
                intent.putExtras(bundle);
                intent.setClass(activity, WebViewActivity.class);
                activity.startActivity(intent);
            }
        });
        binding.hvBuyerAmounts.getTv_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the paid amount flips the item's show flag; no view of the card is
                // changed here.
                item.setShow(!item.isShow());
            }
        });
    }
}
