/*
 * Binds capacity supply orders into a list that uses two row layouts: view type 1 shows an order
 * with a single product, and view type 2 shows an order as a strip of product images. convert2
 * hands each row to dispatchConvert, which picks the bind method by view type. Both bind paths
 * fill the shared total and original-price rows, then wire the bottom button group so its taps
 * reach the OrderButtonClickListener with the row position. Tapping a shop area opens the buyer's
 * company page in WebViewActivity. Tapping product areas opens CapacitySupplyOrderDetailActivity.
 * Both screens are started from the activity held by the adapter.
 */
package com.renvovik.market.adapter.capacity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacitySupplyOrderDetailActivity;
import com.renvovik.market.databinding.ItemSupplyOrderListMoreCapacityBinding;
import com.renvovik.market.databinding.ItemSupplyOrderListOneCapacityBinding;
import com.renvovik.market.fragment.capacity.CapacitySupplyOrderFragment;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.ArrayList;

/**
 * @功能:产能供货列表 Adapter
 */
public class CapacitySupplyOrderListAdapter extends BaseDataBindingMultiItemQuickAdapter<SupplyOrderItem.DataEntity, BaseBindingViewHolder> {

    /**
     * Context used to create image views, convert dp sizes, resolve resources and start the
     * company and order detail screens.
     */
    private Activity activity;
    /**
     * Receives the bottom-button taps; it may be null, and then taps are ignored.
     */
    private OrderButtonClickListener listener;
    private int type;
    private CapacitySupplyOrderFragment fragment;

    public CapacitySupplyOrderListAdapter(FragmentActivity activity, ArrayList<SupplyOrderItem.DataEntity> data, int type, CapacitySupplyOrderFragment fragment, OrderButtonClickListener listener) {
        super(data);
        JLog.d(TAG, "CapacitySupplyOrderListAdapter" + new Gson().toJson(data));
        this.activity = activity;
        this.type = type;
        this.fragment = fragment;
        this.listener = listener;
        // View types 1 and 2 must match the type each data item reports; any other type gets no
        // layout mapping here.
        addItemType(1, R.layout.item_supply_order_list_one_capacity);
        addItemType(2, R.layout.item_supply_order_list_more_capacity);
    }


    @Override
    protected void convert2(BaseBindingViewHolder helper, SupplyOrderItem.DataEntity item, int position) {
        dispatchConvert(helper, item, position);
    }

    protected void dispatchConvert(final BaseBindingViewHolder<ViewDataBinding> holder, final SupplyOrderItem.DataEntity item, final int position) {
        JLog.d(TAG, "CapacitySupplyOrderListAdapter" + position);
        // Only types 1 and 2 are bound; a row of any other type is left as the view holder already
        // has it.
        switch (holder.getItemViewType()) {
            case 1:
                bindOneCapacity(holder, item, position);
                break;
            case 2:
                bindMoreCapacity(holder, item, position);
                break;
        }

    }

    //绑定有多个商品
    private void bindMoreCapacity(final BaseBindingViewHolder<ViewDataBinding> holder, final SupplyOrderItem.DataEntity item, final int position) {
        ItemSupplyOrderListMoreCapacityBinding binding = (ItemSupplyOrderListMoreCapacityBinding) holder.getBinding();
        binding.setData(item);
        binding.tvCount.setText("共" + item.getGood_sum() + "件");
        binding.tvAllProductPrice.setText("¥" + CommonUtils.renvovikMoneyTrim(item.getAll_amount()));
        binding.tvOrderCompany.setText(item.getCompany());

        //头像最多显示4个
        if (item.getAvatar().size() > 4) {
            // Trimming replaces the item's own avatar list with a sublist of its first four
            // entries, so the cut persists on the data item and later rebinds see at most four.
            item.setAvatar(item.getAvatar().subList(0, 4));
        }
        binding.sivPartHeadCampany.displayImage(item.getAvatar()).load();
        //有优惠显示原价
        if (!CommonUtils.isEmpty(item.getChange_amount()) && Double.parseDouble(item.getChange_amount()) > 0) {
            binding.tvOldAllProductPrice.setVisibility(View.VISIBLE);
            binding.tvOldAllProductPrice.setText("¥" + CommonUtils.getPointValueTrimZero(item.getOld_amount(), 2));
            // The strike-through flag is ORed onto the paint's existing flags so other paint flags
            // are kept.
            binding.tvOldAllProductPrice.getPaint().setFlags(binding.tvOldAllProductPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            binding.tvOldAllProductPrice.setVisibility(View.GONE);
        }
        //不止一个产品，逐个加入商品图片
        if (item.getOrder_items() != null && item.getOrder_items().size() > 1) {
            // A recycled row may still hold images from another order, so the strip is cleared
            // before refilling.
            binding.llProducts.removeAllViews();
            int n = 0;
            for (SupplyOrderItem.DataEntity.ProductsEntity productsEntity : item.getOrder_items()) {
                RenvovikImageView renvovikImageView = new RenvovikImageView(activity);
                // The view is added before its layout params are read because addView gives it
                // LinearLayout params; before that the cast to LinearLayout.LayoutParams would
                // have nothing to work on.
                binding.llProducts.addView(renvovikImageView);
                GlideUtil.load(renvovikImageView, productsEntity.getItem_img());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) renvovikImageView.getLayoutParams();
                layoutParams.height = DensityUtil.dpToPx(activity, 75);
                layoutParams.width = DensityUtil.dpToPx(activity, 75);
                //设置间距
                if (n == 0) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 15f);
                    layoutParams.leftMargin = DensityUtil.dpToPx(mContext, 12f);
                } else if (n == item.getOrder_items().size() - 1) {
                    layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 12f);
                } else {
                    layoutParams.rightMargin = DensityUtil.dpToPx(mContext, 15f);
                }
                n++;
                renvovikImageView.setLayoutParams(layoutParams);
                // Each image opens the order detail, the same target as the row tap in the
                // single-product layout.
                renvovikImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOrderDetail(item, position);
                    }
                });
            }
        }

        setShopClickListener(binding, position, item);

        // Rewired on every bind so the callbacks capture this row's current position and item.
        bindButtonGroup(binding.ovbbg, position, item);
    }


    //绑定只有一个商品
    private void bindOneCapacity(final BaseBindingViewHolder<ViewDataBinding> holder, final SupplyOrderItem.DataEntity item, final int position) {
        ItemSupplyOrderListOneCapacityBinding binding = (ItemSupplyOrderListOneCapacityBinding) holder.getBinding();
        binding.setData(item);
        JLog.d("intione =", new Gson().toJson(item) + position);
        // An order with no products returns here, before the product views, button group and click
        // listeners are bound.
        if (item.getOrder_items().size() == 0) {
            return;
        }
        SupplyOrderItem.DataEntity.ProductsEntity product = item.getOrder_items().get(0);
        binding.setItem(product);
        binding.tvOrderCompany.setText(item.getCompany());//公司名称

        GlideUtil.load(binding.jiv, product.getItem_img());
        // An empty spec text and the value 默认 both display as 规格:默认.
        if (CommonUtils.isEmpty(product.getSku_product_text()) || "默认".equals(product.getSku_product_text())) {
            binding.tvSpec.setText("规格:默认");
        } else {
            binding.tvSpec.setText(product.getSku_product_text());
        }
        binding.tvPrice.setText("¥" + CommonUtils.renvovikMoneyTrim(product.getPrice()));
        binding.tvNum.setText("x" + product.getNumber());
        binding.tvCount.setText("共" + item.getGood_sum() + "件");
        //有优惠显示原价
        if (!CommonUtils.isEmpty(item.getChange_amount()) && Double.parseDouble(item.getChange_amount()) > 0) {
            binding.tvOldAllProductPrice.setVisibility(View.VISIBLE);
            binding.tvOldAllProductPrice.setText("¥" + CommonUtils.getPointValueTrimZero(item.getOld_amount(), 2));
            binding.tvOldAllProductPrice.getPaint().setFlags(binding.tvOldAllProductPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        } else {
            binding.tvOldAllProductPrice.setVisibility(View.GONE);
        }
        // This layout formats the total with two decimals, while the multi-product layout uses
        // renvovikMoneyTrim.
        binding.tvAllProductPrice.setText("¥" + CommonUtils.getPointValueTrimZero(item.getAll_amount(), 2));
        // Loads the first avatar; an empty avatar list shows the placeholder.
        Glide.with(activity).load(item.getAvatar().isEmpty() ? null : item.getAvatar().get(0)).apply(new RequestOptions().centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.user_none)).priority(Priority.HIGH).circleCrop()).into(binding.sdvPartHeadCampany);


        bindButtonGroup(binding.ovbbg, position, item);
        setOneItemClickListeners(binding, position, item);
    }

    /**
     * Only the multi-product layout uses this; there the product images carry the order-detail
     * taps instead of a whole-row listener.
     */
    private void setShopClickListener(ItemSupplyOrderListMoreCapacityBinding binding, final int position, final SupplyOrderItem.DataEntity item) {
        binding.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShop(item);
            }
        });
    }

    private void setOneItemClickListeners(ItemSupplyOrderListOneCapacityBinding binding, final int position, final SupplyOrderItem.DataEntity item) {
        //跳转至订单详情
        binding.rlFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(item, position);
            }
        });
        //点击店铺跳转至店铺详情
        binding.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openShop(item);
            }
        });
    }

    //点击店铺跳转至店铺详情
    private void openShop(SupplyOrderItem.DataEntity item) {
        // Builds a relative company-page path from buyer_id and passes it under the URL key for
        // WebViewActivity.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, WebViewActivity.class);
        bundle.putString("URL", "/credit/html/company.html?id=" + item.getBuyer_id());
        intent.putExtras(bundle);
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    //跳转至订单详情
    private void openOrderDetail(SupplyOrderItem.DataEntity item, int position) {
        // Passes the order id, the bind-time list position and order_buyer set to "0" to the
        // detail screen.
        Intent intent = new Intent(activity, CapacitySupplyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", item.getOrder_id());
        bundle.putInt("POSITION", position);
        bundle.putString("order_buyer", "0");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Each of the five callbacks forwards the row position captured at bind time to the matching
     * listener method, checking the listener for null on every tap.
     */
    private void bindButtonGroup(final OrderViewBottomButtonGroup buttonGroup, final int position, final SupplyOrderItem.DataEntity item) {
        //供应按钮组监听
        buttonGroup.setCapacitySupplyListListener(new OrderViewBottomButtonGroup.CapacitySupplyListListener() {

            @Override
            public void capacity_supply_list_invoice_message_click() {//开票信息
                if (listener != null) {
                    listener.onInvoiceMessageClick(position);
                }
            }

            @Override
            public void capacity_supply_list_see_logistics_click() {//查看物流
                if (listener != null) {
                    JLog.d(TAG, "capacityorderlist =" + position);
                    listener.onSeeLogisticsClick(position);
                }
            }

            @Override
            public void capacity_supply_list_confirm_has_payed_click() {//确认已付
                if (listener != null) {
                    listener.onConfirmPayedClick(position);
                }
            }

            @Override
            public void capacity_supply_list_ship_click() {//发货
                if (listener != null) {
                    listener.onShipClick(position);
                }
            }

            @Override
            public void capacity_supply_list_adjust_price_click() {//调价
                if (listener != null) {
                    listener.onAdjustPriceClick(position);
                }
            }
        });
    }

    /**
     * Implemented by the owner of the list to act on a row's bottom buttons; every method receives
     * the adapter position the row had when it was bound.
     */
    public interface OrderButtonClickListener {

        void onInvoiceMessageClick(int position);

        void onAdjustPriceClick(int position);

        void onShipClick(int position);

        void onSeeLogisticsClick(int position);

        void onConfirmPayedClick(int position);

    }
}
