/*
 * Binds capacity inquiry orders into a list with two layouts and routes each row's actions.
 * convert2 hands every row to bindItem, which calls bindOneItem for the single-product layout or
 * bindMoreItem for the multi-product layout, chosen by the holder's view type. Both fill in
 * prices, the company line and avatars, then attach the bottom button group and the click
 * handlers. Screens for detail, company page, logistics and coupon choice are started here on the
 * stored activity. Paying, receiving, pay-in-shop and pickup requests go to the abstract methods a
 * subclass must implement.
 */
package com.renvovik.market.adapter.capacity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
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
import com.renvovik.market.activity.capacity.InquiryOrderDetailActivity;
import com.renvovik.market.activity.common.ReSelectCouponActivity;
import com.renvovik.market.databinding.ItemOrderListMoreCapacityBinding;
import com.renvovik.market.databinding.ItemOrderListOneCapacityBinding;
import com.renvovik.market.fragment.capacity.CapacityInquiryOrderFragment;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.market.view.ReSelectCouponDialog;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class CapacityInquiryOrderFragmentAdapter extends BaseDataBindingMultiItemQuickAdapter<SupplyOrderItem.DataEntity, BaseBindingViewHolder<ViewDataBinding>> {

    private  int selectedIndex=0;
    /**
     * View type keys. The constructor registers them with their layouts, and bindItem switches on
     * them to choose the binding class to cast to.
     */
    public static final int ORDERITEM_ONE  = 1;
    public static final int ORDERITEM_MORE  = 2;
    private Activity activity;
    private int mode;
    private CapacityInquiryOrderFragment fragment;

    @Override
    public void convert2(BaseBindingViewHolder<ViewDataBinding> holder, SupplyOrderItem.DataEntity item, int position) {
        bindItem(holder, item, position);
    }

    public CapacityInquiryOrderFragmentAdapter(FragmentActivity activity, ArrayList<SupplyOrderItem.DataEntity> list, int mode, CapacityInquiryOrderFragment fragment){
        super(list);
        JLog.d(TAG,"CapacityInquiryOrderFragmentAdapter"+ new Gson().toJson(list));

        this.activity = activity;
        this.mode = mode;
        this.fragment=fragment;
        // This mapping is what makes the casts in bindOneItem and bindMoreItem hold: type 1 always
        // inflates the one-product binding and type 2 the multi-product binding.
        addItemType(ORDERITEM_ONE, R.layout.item_order_list_one_capacity);
        addItemType(ORDERITEM_MORE, R.layout.item_order_list_more_capacity);
    }




    public void bindItem(BaseBindingViewHolder<ViewDataBinding> holder, final SupplyOrderItem.DataEntity entity, final int position){

        JLog.d(TAG,"CapacityInquiryOrderFragmentAdapter"+position);
        // A view type other than the two registered keys falls through, and the row is left
        // unbound.
        switch (holder.getItemViewType()) {
            case ORDERITEM_ONE:

                    bindOneItem(holder,entity,position);


                break;
            case ORDERITEM_MORE:

                    bindMoreItem(holder, entity,position);

                break;
        }

    }


    private void bindMoreItem(BaseBindingViewHolder<ViewDataBinding> holder, final SupplyOrderItem.DataEntity entity, final int position) {

        final ItemOrderListMoreCapacityBinding binding= (ItemOrderListMoreCapacityBinding) holder.getBinding();
        binding.setData(entity);
        binding.tvCount.setText("共" + entity.getGood_sum() + "件");
        binding.tvAllProductPrice.setText("¥" + CommonUtils.getPointValueTrimZero(entity.getAll_amount(),2));

        // The struck-through old price shows only when change_amount is non-empty and parses to
        // more than zero. For example "5.5" shows it and "0" hides it. A non-numeric string makes
        // parseDouble throw. The else branch is needed because a recycled row may still show the
        // previous order's old price.
        if(!CommonUtils.isEmpty(entity.getChange_amount())&& Double.parseDouble(entity.getChange_amount())>0){
            binding.tvOldAllProductPrice.setVisibility(View.VISIBLE);
            binding.tvOldAllProductPrice.setText("¥"+CommonUtils.getPointValueTrimZero(entity.getOld_amount(),2));
            binding.tvOldAllProductPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
        }else{
            binding.tvOldAllProductPrice.setVisibility(View.GONE);
        }
        // Keeps at most the first four avatars and writes the shortened list back into the entity.
        // The later size checks here and in bindMoreShopClick therefore see the trimmed list.
        if (entity.getAvatar().size()>4){
            entity.setAvatar(entity.getAvatar().subList(0,4));
        }
        binding.sivPartHeadCampany.displayImage(entity.getAvatar()).load();
        binding.sivPartHeadCampany.invalidate();
        binding.tvOrderCompany.setText(entity.getCompany());
        // With more than one avatar the company drawables are cleared. The shop click then opens
        // the order detail instead of the company page. Otherwise the drawables kept from the
        // first binding of this view are put back.
        if (!(binding.tvOrderCompany.getTag() instanceof Drawable[])){
            // Caching has to happen before the clearing below, even in the same call. Because of
            // the instanceof check the tag is set once, from the view's original drawables, and is
            // never overwritten with the cleared ones.
            binding.tvOrderCompany.setTag(binding.tvOrderCompany.getCompoundDrawables());
        }
        if (entity.getAvatar().size()>1){
            binding.tvOrderCompany.setCompoundDrawables(null,null,null,null);
        }else{
            Drawable[] drawables = (Drawable[]) binding.tvOrderCompany.getTag();
            binding.tvOrderCompany.setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);
        }

        // Recycled rows still hold the thumbnails of the order they showed before. Without
        // clearing them, images from several orders would pile up in the strip.
        binding.llProducts.removeAllViews();
        // The strip is filled only when good_sum is non-null and there are at least two order
        // items. Otherwise it stays empty after the clear above.
        if (entity.getGood_sum() != null && entity.getOrder_items().size() > 1) {
            int k=0;
                for (SupplyOrderItem.DataEntity.ProductsEntity productsEntity : entity.getOrder_items()) {
                RenvovikImageView imageView = new RenvovikImageView(activity);
                binding.llProducts.addView(imageView);
                GlideUtil.load(imageView, productsEntity.getItem_img());
                JLog.d(TAG,"CapacityInquiryOrderFragmentAdapter name"+productsEntity.getCommodity_name());



                // The params are read after addView, so they are the LinearLayout params the
                // parent generated, which is why the cast holds.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = DensityUtil.dpToPx(activity, 75);
                params.width = DensityUtil.dpToPx(activity, 75);
                // Margins by index, for three items: k=0 gets 12dp left and 15dp right, k=1 gets
                // 15dp right, and k=2 gets 12dp right. With two items the second item takes the
                // last-item branch.
                if (k==0) {
                    params.leftMargin =  DensityUtil.dpToPx(mContext, 12);
                    params.rightMargin =  DensityUtil.dpToPx(mContext, 15);
                }else if(k==entity.getOrder_items().size()-1){
                    params.rightMargin =  DensityUtil.dpToPx(mContext, 12);
                }else {
                    params.rightMargin =  DensityUtil.dpToPx(mContext, 15);
                }

                k++;
                imageView.setLayoutParams(params);
                // Every thumbnail opens the same order detail as the row itself, with the adapter
                // position captured at bind time.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOrderDetail(entity, position);
                    }
                });
            }
        }

        bindButtonGroup(binding.ovbbg,entity,position);
        bindMoreShopClick(binding,position,entity);


    }

    private void bindOneItem(BaseBindingViewHolder<ViewDataBinding> holder, final SupplyOrderItem.DataEntity entity, final int position) {

        JLog.d(TAG, "CapacityInquiryOrderFragmentAdapter" + entity.getCompany());

        final ItemOrderListOneCapacityBinding binding = (ItemOrderListOneCapacityBinding) holder.getBinding();
        binding.setData(entity);
        // Only the first order item is shown, so this layout expects order_items to have at least
        // one entry; get(0) throws otherwise.
        SupplyOrderItem.DataEntity.ProductsEntity product = entity.getOrder_items().get(0);
        binding.setItem(product);
        binding.tvOrderCompany.setText(entity.getCompany());
        GlideUtil.load(binding.jiv, product.getItem_img());
        // An empty spec text and the literal default value both show the same fixed default label,
        // so the row never shows a blank spec.
        if (CommonUtils.isEmpty(product.getSku_product_text())||"默认".equals(product.getSku_product_text())) {
            binding.tvSpec.setText("规格:默认");
        }else{
            binding.tvSpec.setText(product.getSku_product_text());
        }
        binding.tvPrice.setText("¥" + CommonUtils.renvovikMoneyTrim(product.getPrice()));
        binding.tvNum.setText("x" + product.getNumber());
        binding.tvCount.setText("共" + entity.getGood_sum() + "件");
        binding.tvAllProductPrice.setText("¥" + CommonUtils.getPointValueTrimZero(entity.getAll_amount(), 2));

        if (!CommonUtils.isEmpty(entity.getChange_amount()) && Double.parseDouble(entity.getChange_amount()) > 0) {
            binding.tvOldAllProductPrice.setVisibility(View.VISIBLE);
            binding.tvOldAllProductPrice.setText("¥" + CommonUtils.getPointValueTrimZero(entity.getOld_amount(), 2));
            binding.tvOldAllProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
        } else {
            binding.tvOldAllProductPrice.setVisibility(View.GONE);
        }

        // The first avatar is loaded; an empty avatar list shows the user_none placeholder handed
        // to the options.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(activity.getResources().getDrawable(R.drawable.user_none)).priority(Priority.HIGH).circleCrop();
        Glide.with(activity)
                .load(entity.getAvatar().isEmpty() ? null : entity.getAvatar().get(0))
                .apply(options)
                .into(binding.sdvPartHeadCampany);

        // The button group listener is replaced on every bind, so a recycled view always acts on
        // the entity and position it currently shows.
        bindButtonGroup(binding.ovbbg,entity,position);
        bindOneClicks(binding,position,entity);

    }


    private void handleStatusZero(int position, SupplyOrderItem.DataEntity entity) {

        // Handle type 0 stands for the pay action, reached either directly from the pay button or
        // from the coupon dialog's toPay.
        onOrderAction(0,position,entity);

    }
    /**
     * Implemented by the subclass. handleType is 0 from the pay paths and 1 from the repeated-pay
     * button.
     */
    public abstract void onOrderAction(int handleType, int position, SupplyOrderItem.DataEntity entity);

    private void handleStatusOne(int position, SupplyOrderItem.DataEntity entity) {
        // Handle type 1 is sent only from capacity_inquiry_list_repeatedly_pay_click.
        onOrderAction(1,position,entity);
    }

    public abstract void onReceiveGoods(int position);

    private void showPickupInfo(SupplyOrderItem.DataEntity entity) {
        // Pickup info is requested with the category "capacity", types "0" and entity.getId().
        // openLogistics also uses getId(), while the detail and coupon screens use getOrder_id().
        // The request itself is made by the subclass in sendOrderRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("category","capacity");
        params.put("order_id",entity.getId());
        params.put("types","0");

        sendOrderRequest(params);
    }

    public abstract void sendOrderRequest(Map<String, Object> params);

    private void openLogistics(SupplyOrderItem.DataEntity entity){
        // Opens the shared logistics screen with the order id and the "capacity" type in its
        // extras.
        Intent intent = new Intent(activity, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", entity.getId());
        bundle.putString("type","capacity");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    private void bindMoreShopClick(ItemOrderListMoreCapacityBinding binding, final int position, final SupplyOrderItem.DataEntity entity) {
        binding.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the drawable switch in bindMoreItem: with more than one avatar the
                // shop row opens the order detail, and with one or none it opens the company page.
                if (entity.getAvatar().size()>1) {
                    openOrderDetail(entity, position);
                }else{
                    openCompanyPage(entity);

                }
            }
        });
    }

    private void bindOneClicks(ItemOrderListOneCapacityBinding binding, final int position, final SupplyOrderItem.DataEntity entity) {

        // In the single-product layout the focus area always opens the detail and the shop row
        // always opens the company page, with no avatar check.
        binding.rlFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrderDetail(entity, position);
            }
        });
        binding.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(entity);
            }
        });
    }

    private void openCompanyPage(SupplyOrderItem.DataEntity entity) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, WebViewActivity.class);
        // The web view gets a relative company page path built from provider_id, not from the
        // order id.
        bundle.putString("URL", "/credit/html/company.html?id="+ entity.getProvider_id());
        intent.putExtras(bundle);
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    private void openOrderDetail(SupplyOrderItem.DataEntity entity, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, InquiryOrderDetailActivity.class);
        bundle.putString("ORDER_ID", entity.getOrder_id());
        bundle.putInt("POSITION", position);
        // order_buyer is "1" only when order_status is exactly "1", and "0" for any other status.
        // equals is called on the status, so it must be non-null.
        if (entity.getOrder_status().equals("1")){
            bundle.putString("order_buyer", "1");
        }else{
            bundle.putString("order_buyer", "0");
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void bindButtonGroup(OrderViewBottomButtonGroup ovbbg, final SupplyOrderItem.DataEntity entity, final int position) {
        ovbbg.setCapacityInquiryListListener(new OrderViewBottomButtonGroup.CapacityInquiryListListener() {
            @Override
            public void capacity_inquiry_list_pay_click() {
                // With coupon_status "1" the user first picks in a dialog: pay now (handle type
                // 0), or open the coupon re-selection screen with the order id, the "capacity"
                // role and the row position. Any other status pays at once.
                if ("1".equals(entity.getCoupon_status())) {
                    new ReSelectCouponDialog(activity, new ReSelectCouponDialog.onClickListener() {
                        @Override
                        public void toPay() {
                            handleStatusZero(position,entity);
                        }
                        @Override
                        public void toSelectCoupon() {
                            Intent intent = new Intent(activity, ReSelectCouponActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ORDER_ID", entity.getOrder_id());
                            bundle.putString("role","capacity");
                            bundle.putInt("POSITION",position);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    });
                }else{
                    handleStatusZero(position,entity);
                }
            }

            @Override
            public void capacity_inquiry_list_invoice_message_click() {
                showInvoiceMessage(entity);
            }

            @Override
            public void capacity_inquiry_list_pay_in_shop_click() {
                onPayInShop(position,entity.getOrder_id());
            }

            @Override
            public void capacity_inquiry_list_receive_goods_click() {
                onReceiveGoods(position);
            }

            @Override
            public void capacity_inquiry_list_pickup_info_click() {
                showPickupInfo(entity);
            }

            @Override
            public void capacity_inquiry_list_see_logistics_click() {
                openLogistics(entity);
            }

            @Override
            public void capacity_inquiry_list_big_order_click() {

            }

            @Override
            public void capacity_inquiry_list_repeatedly_pay_click() {
            handleStatusOne( position, entity);
            }
         });
    }

    /**
     * 到店支付
     * @param position  点击的pos
     */
    public abstract void onPayInShop(int position, String order_id);

    private void showInvoiceMessage(SupplyOrderItem.DataEntity entity) {
        // The invoice title line is always shown. The tax number is added on a second line only
        // when invoice_code is non-empty, as checked by the market module's CommonUtils rather
        // than the commonlib one.
        String msg = "抬头 : " + entity.getInvoice_name();

        if (!com.renvovik.market.utils.CommonUtils.isEmpty(entity.getInvoice_code())) {
            msg = msg + "\n税号 : " + entity.getInvoice_code();
        }

        com.renvovik.market.utils.CommonUtils.toShowInvoiceDialog(activity, msg);
    }


}
