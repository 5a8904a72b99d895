/*
 * Renders the confirm-order screen as one card per shop in a RecyclerView, and turns the same list
 * into the order request. A caller fills infoList, then pushes edits back through
 * setDispatchingType, the invoice setters and applyCoupon, which change the shared items and
 * rebind the card. bindHolder draws each card, including the goods and SKU rows inside it, and
 * reports invoice, delivery and coupon taps to a ClickGroupListener. Note edits are written
 * straight into the items by a TextWatcher. getTotalPrice and buildGoodsJson then read that same
 * edited state when the order is submitted.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.capacity.purchase.ConfirmOrderInfo;
import com.renvovik.trading.bean.capacity.purchase.GoodsJson;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.trading.bean.pay.PayUtils;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;

public class CapacityConfirmOrderAdapter extends RecyclerView.Adapter{
    private static final int VIEW_TYPE_ORDER = 123;
    private static final int VIEW_TYPE_SPEC = 134;
    private static final String TAG = "CapacityConfirmOrderAdapter";

    /**
     * Shared state for display, price totals and the submitted request. The three-argument
     * constructor stores the caller's list object itself rather than a copy, so changes made here
     * are visible to the caller through that object and through getInfoList.
     */
    private ArrayList<ConfirmOrderInfo.Info> infoList = new ArrayList<>();
    private ClickGroupListener listener;
    private Context context;
    /**
     * When true, buildGoodsJson sends source "0", replaces every product id with inquiryProductId
     * and sets every cart id to "0".
     */
    private boolean inquiryMode = false;
    private String inquiryProductId = "";
    private String orderType;
    /**
     * Fixed pixel height for each SKU row, read once from the dimension resource and truncated to
     * int. It is needed because those rows are inflated without a parent, so their XML layout size
     * is ignored.
     */
    private int specHeight;

    /**
     * This constructor leaves the listener null, so setListener must be called before any card's
     * invoice, delivery or coupon text is tapped.
     */
    public CapacityConfirmOrderAdapter(Context context){
        this.context = context;
        specHeight = (int) context.getResources().getDimension(R.dimen.order_spec_height);
    }
    public CapacityConfirmOrderAdapter(Context context, ArrayList<ConfirmOrderInfo.Info> list, ClickGroupListener listener){
        this.context = context;
        infoList = list;
        this.listener = listener;
        specHeight = (int) context.getResources().getDimension(R.dimen.order_spec_height);
    }

    public void setInquiryMode(boolean inquiryMode){
        this.inquiryMode = inquiryMode;
    }

    public void setInquiryProductId(String productId){
        this.inquiryProductId = productId;
    }

    public void setOrderType(String orderType){
        this.orderType = orderType;
    }

    public void setListener(ClickGroupListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Every branch builds a holder for the order card layout except VIEW_TYPE_SPEC, which builds a
     * SpecVH for the spec layout.
     */
    public BaseVH createHolder(ViewGroup parent, int viewType) {
        BaseVH vh;

        switch (viewType) {
            case VIEW_TYPE_ORDER: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_capacity_show_order, parent, false);
                vh = new ConfirmOrderVH(view);
                break;
            }
            case VIEW_TYPE_SPEC: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_capacity_show_spec, parent, false);
                vh = new SpecVH(itemView);
                break;
            }
            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_capacity_show_order, parent, false);
                vh = new ConfirmOrderVH(view);
                break;
            }
        }
        return vh;
    }

    /**
     * Red colour is applied from the ￥ sign to the end of the string, so only the amount stands
     * out and the label before it keeps its normal colour.
     */
    private SpannableString buildPriceSpan(String num) {
        String price = "金额(含运费):￥" + CommonUtils.getPointValue(num, 2);
        int offset = price.indexOf("￥");
        SpannableString ss = new SpannableString(price);
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)),
                offset, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * A discount of "0" shows num unchanged. Any other value shows num minus coupon_sum. For
     * example, num "100" and coupon_sum "15" show the result of PayUtils.minusDouble on 100 and
     * 15.
     */
    private SpannableString buildDifferencePriceSpan(String discount,String num,String coupon_sum) {

        if (discount.equals("0")){
            return buildPriceSpan(num);
        }
        return buildPriceSpan(String.valueOf(PayUtils.minusDouble(num,coupon_sum)));
    }

    /**
     * Combines every shop's getInfoPrice, including freight and coupons, starting from "0.00". A
     * null or empty list returns "0.00".
     */
    public String getTotalPrice(){
        String orderTotal = "0.00";
        if (infoList!=null && infoList.size()>=1) {
            for (int i = 0;i<infoList.size();i++){
                orderTotal = String.valueOf(PayUtils.plus(orderTotal,getInfoPrice(infoList.get(i))));
            }
        }
        return orderTotal;
    }
    // Goods total plus freight for delivery, minus the selected shop coupons
    private String getInfoPrice(ConfirmOrderInfo.Info info) {
        String price = "0.00";

        for (int i=0;i<info.getProduct_list().size();i++){
            for (int k=0;k<info.getProduct_list().get(i).getSku_list().size();k++){
                price = String.valueOf(PayUtils.plus(price,info.getProduct_list().get(i).getSku_list().get(k).getSku_price_total()));
            }
        }
        // Float.valueOf needs cost_freight to be numeric text, and Integer.valueOf on the next
        // check needs shop_coupon to be an integer string. Otherwise a NumberFormatException is
        // thrown. Worked example: SKU totals "10" and "5.5" with freight "3" and dispatching "0"
        // are combined with PayUtils.plus. With dispatching "1" the freight is left out.
        if (Float.valueOf(info.getCost_freight())>0 && info.getDispatching_type().equals("0")){
            price = String.valueOf(PayUtils.plus(price,info.getCost_freight()));
        }
        // The coupon total is subtracted only when the shop has coupons, a CouponInfos was applied
        // and it holds at least one coupon.
        if (Integer.valueOf(info.getShop_coupon())>0 && info.getInfos() != null && info.getInfos().getCoupons()!= null && info.getInfos().getCoupons().size()>0)
            price = String.valueOf(PayUtils.minus(price,info.getInfos().getTotalMoney()));

        return price;
    }
    /**
     * Same sum as getInfoPrice but without the coupon deduction. The coupon tap passes this value
     * so coupons are chosen against the undiscounted amount.
     */
    private String getInfoPriceBeforeCoupon(ConfirmOrderInfo.Info info) {
        String price = "0.00";

        for (int i=0;i<info.getProduct_list().size();i++){
            for (int k=0;k<info.getProduct_list().get(i).getSku_list().size();k++){
                price = String.valueOf(PayUtils.plus(price,info.getProduct_list().get(i).getSku_list().get(k).getSku_price_total()));
            }
        }
        if (Float.valueOf(info.getCost_freight())>0 && info.getDispatching_type().equals("0")){
            price = String.valueOf(PayUtils.plus(price,info.getCost_freight()));
        }
        return price;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseVH) holder, position);
    }

    /**
     * Every row uses VIEW_TYPE_ORDER, which is what allows each holder to be cast to
     * ConfirmOrderVH here.
     */
    public void bindHolder(BaseVH vh, final int position) {
        final ConfirmOrderInfo.Info info = infoList.get(position);
        JLog.i(TAG,"产能提交:"+new Gson().toJson(infoList).toString());
        ((ConfirmOrderVH) vh).companyLogo.setImageURI(Uri.parse(info.getAvatar()));
        ((ConfirmOrderVH) vh).companyName.setText(info.getCompany());
        ((ConfirmOrderVH) vh).shopTotalText.setText(buildPriceSpan(getInfoPrice(info)));
        // A recycled holder still carries the watcher from the item it showed before. It must be
        // removed before setText, or the new note would be written into that earlier item.
        if (((ConfirmOrderVH) vh).memoWatcher != null) {
            ((ConfirmOrderVH) vh).memoEdit.removeTextChangedListener(((ConfirmOrderVH) vh).memoWatcher);
        }
        ((ConfirmOrderVH) vh).memoEdit.setText(infoList.get(position).getNote());
        // Dispatching type "0" shows merchant delivery with the freight amount. Any other value
        // shows the self-pickup label.
        if(info.getDispatching_type().equals("0")) {
            ((ConfirmOrderVH) vh).fareTypeText.setText("商家配送￥"+ CommonUtils.getPointValue(info.getCost_freight(), 2));
        } else {
            ((ConfirmOrderVH) vh).fareTypeText.setText("自提");
        }
        // An empty invoice name shows the no-invoice label. The name must not be null, because
        // equals is called on it.
        if (info.getInvoice_name().equals(""))
            ((ConfirmOrderVH) vh).invoiceText.setText("不开发票");
        else
            ((ConfirmOrderVH) vh).invoiceText.setText(info.getInvoice_name());
        if(Integer.valueOf(info.getShop_coupon())>0) {
            ((ConfirmOrderVH) vh).discountLayout.setVisibility(View.VISIBLE);
            ((ConfirmOrderVH) vh).discountText.setOnClickListener(new View.OnClickListener() {
                                                             @Override
                                                             public void onClick(View v) {
                                                                 // position and info are captured when the card is
                                                                 // bound, so the callback reports the values from
                                                                 // that bind.
                                                                 listener.onCouponClick(position,0,info.getProvider_id(),info.getInfos(),getInfoPriceBeforeCoupon(info));
                                                             }
                                                         });
            if (info.getInfos()!=null){

                // No applied coupon amount shows the number of available coupons in gray. A
                // positive amount shows the deducted money in red instead.
                if (PayUtils.parseDouble(info.getInfos().getTotalMoney())==0){
                    ((ConfirmOrderVH) vh).discountText.setText(String.format(context.getString(R.string.available_discount), info.getShop_coupon()));
                    // Context.getColor exists only from API 23 (M). Older devices fall back to
                    // Resources.getColor.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
                        ((ConfirmOrderVH) vh).discountText.setTextColor(context.getColor(R.color.text_gray));
                    }else {
                        ((ConfirmOrderVH) vh).discountText.setTextColor(context.getResources().getColor(R.color.text_gray));
                    }
                }else {
                    ((ConfirmOrderVH) vh).discountText.setText(String.format(context.getString(R.string.available_discount_money), CommonUtils.getPointValue(info.getInfos().getTotalMoney(), 2)));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
                        ((ConfirmOrderVH) vh).discountText.setTextColor(context.getColor(R.color.redt));
                    }else {
                        ((ConfirmOrderVH) vh).discountText.setTextColor(context.getResources().getColor(R.color.redt));
                    }
                }

            }else {
                ((ConfirmOrderVH) vh).discountText.setText(String.format(context.getString(R.string.available_discount), info.getShop_coupon()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
                    ((ConfirmOrderVH) vh).discountText.setTextColor(context.getColor(R.color.text_gray));
                }else {
                    ((ConfirmOrderVH) vh).discountText.setTextColor(context.getResources().getColor(R.color.text_gray));
                }
            }
        } else {
            ((ConfirmOrderVH) vh).discountLayout.setVisibility(View.GONE);
        }
        ((ConfirmOrderVH) vh).invoiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInvoiceClick(position , 0, info.getTexType(), info.getInvoice_name(),info.getInvoice_code());
            }
        });
        ((ConfirmOrderVH) vh).fareTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFareTypeClick(position,0);
            }
        });

        ((ConfirmOrderVH) vh).memoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke stores the full memo text on the item, and buildGoodsJson later
                // sends it as the shop's note.
                infoList.get(position).setNote( s.toString());
            }
        };
        ((ConfirmOrderVH) vh).memoEdit.addTextChangedListener(((ConfirmOrderVH) vh).memoWatcher);

        ((ConfirmOrderVH) vh).productContainer.removeAllViews();
        for (int j = 0; j < info.getProduct_list().size(); j++) {
            // Inflated without a parent, so no XML layout params apply. These goods rows take the
            // default params that the card's LinearLayout assigns.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_capacity_goods, null);
            SimpleDraweeView goodImage = (SimpleDraweeView) itemView.findViewById(R.id.item_sdv_good);
            TextView goodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            // This is the goods row's own container, not the card's. The SKU rows for this product
            // are appended under the product's image and title.
            LinearLayout productContainer = (LinearLayout) itemView.findViewById(R.id.root);

            goodImage.setImageURI(Uri.parse(info.getProduct_list().get(j).getGoods_imgs()));
            goodName.setText(info.getProduct_list().get(j).getGoods_title());

            ((ConfirmOrderVH) vh).productContainer.addView(itemView);

            for (int k = 0; k < info.getProduct_list().get(j).getSku_list().size(); k++) {
                View specView = LayoutInflater.from(context).inflate(R.layout.item_capacity_show_spec, null);
                TextView spec = (TextView)specView.findViewById(R.id.tv_spec);
                TextView priceUnit = (TextView)specView.findViewById(R.id.tv_unit_spec);
                TextView unit = (TextView)specView.findViewById(R.id.tv_unit);
                spec.setText(info.getProduct_list().get(j).getSku_list().get(k).getSku_product_text());
                // Example: sku_price "12.5", unit "kg" and sku_sum "3" produce the formatted unit
                // price followed by "/kg x 3".
                priceUnit.setText("¥"+ CommonUtils.getPointValue(info.getProduct_list().get(j).getSku_list().get(k).getSku_price(), 2));
                priceUnit.append("/"+info.getProduct_list().get(j).getUnit()+" x "
                                +info.getProduct_list().get(j).getSku_list().get(k).getSku_sum());
                // The right-hand amount is unit price times quantity, computed by
                // formatMultipliedPrice rather than read from sku_price_total.
                unit.setText(formatMultipliedPrice(info.getProduct_list().get(j).getSku_list().get(k).getSku_price()
                                ,info.getProduct_list().get(j).getSku_list().get(k).getSku_sum()));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, specHeight);
                specView.setLayoutParams(lp);
                productContainer.addView(specView);
            }
        }
    }

    /**
     * Multiplies the two numeric strings with PayUtils.mul and formats the product to two places
     * with a ¥ prefix. For example, "12.5" and "3" give the formatted value of 37.5.
     */
    private String formatMultipliedPrice(String s1, String s2) {
        JLog.d(TAG, "s1:" + s1 + "    s2:" + s2);
        String index = String.valueOf(PayUtils.mul(s1,s2));
        JLog.d(TAG, "index:" + index);
        String price = "¥" + CommonUtils.getPointValue(index, 2);
        return price;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ORDER;
    }

    @Override
    public int getItemCount() {
        return infoList.size();
    }

    /**
     * Rebinding recomputes both the delivery text and the shop total, because freight is counted
     * only for type "0".
     */
    public void setDispatchingType(int position, String dispatchingType) {
        infoList.get(position).setDispatching_type(dispatchingType);
        notifyItemChanged(position);
    }

    /**
     * invoice_type is stored as the invoice name and invoice_text as the invoice code, then the
     * card is rebound to show the name.
     */
    public void setInvoiceInfo(int position, String invoice_type, String invoice_text) {
        infoList.get(position).setInvoice_code(invoice_text);
        infoList.get(position).setInvoice_name(invoice_type);
        notifyItemChanged(position);
    }
    /**
     * This setter and the next one change the item without calling notifyItemChanged, so the card
     * keeps showing old invoice text until it is bound again.
     */
    public void setInvoiceNameAndType(int position, String name, String type) {
        infoList.get(position).setInvoice_name(name);
        infoList.get(position).setTexType(type);
    }
    public void setInvoiceCodeAndType(int position, String code, String type) {
        infoList.get(position).setInvoice_code(code);
        infoList.get(position).setTexType(type);
    }

    /**
     * An out-of-range position is only logged and nothing changes. A valid one attaches the
     * coupons and rebinds, which refreshes both the coupon text and the shop total.
     */
    public void applyCoupon(int position ,CouponInfos couponInfos) {
        if (infoList!=null && infoList.size()>position){
            JLog.d(TAG, "[refreshDiscount]  setInfos");
            infoList.get(position).setInfos(couponInfos);
            notifyItemChanged(position);
        }else {
            JLog.d(TAG, "[refreshDiscount]  优惠券为空");
        }
    }
    public ArrayList<ConfirmOrderInfo.Info> getInfoList() {
        return infoList;
    }

    public String getDefaultSource(){
        return "0";
    }

    /**
     * Builds one Goods entry per shop in list order, each with its products and SKUs in list
     * order. Totals are not included; the request carries ids, quantities, invoice, delivery,
     * freight, note and coupons. orderType is passed as set, or null if setOrderType was never
     * called.
     */
    public GoodsJson buildGoodsJson(){
        GoodsJson goodsJson = new GoodsJson();
        if(inquiryMode) {
            goodsJson.setOrder_rel_source("0");
        } else {
            goodsJson.setOrder_rel_source("1");
        }
        goodsJson.setOrder_type(orderType);

        ArrayList<GoodsJson.Goods> goods = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            GoodsJson.Goods g = new GoodsJson.Goods();
            g.setInvoice_code(infoList.get(i).getInvoice_code());
            g.setInvoice_name(infoList.get(i).getInvoice_name());
            g.setProvider_id(infoList.get(i).getProvider_id());
            g.setDispatching_type(infoList.get(i).getDispatching_type());
            g.setCost_freight(infoList.get(i).getCost_freight());
            g.setNote(infoList.get(i).getNote());
            ArrayList<GoodsJson.GoodsInfo> goodsInfo = new ArrayList<>();
            ArrayList<GoodsJson.ShopCoupon> shopCoupons = new ArrayList<>();

            // Coupons are sent only when the shop has coupons, an applied CouponInfos exists and
            // its total money is above zero. Each coupon contributes its id and its count as a
            // string.
            if (Integer.valueOf(infoList.get(i).getShop_coupon())>0 && infoList.get(i).getInfos() != null && PayUtils.parseDouble(infoList.get(i).getInfos().getTotalMoney())>0){
                for (int coupon = 0; coupon < infoList.get(i).getInfos().getCoupons().size(); coupon++){
                    GoodsJson.ShopCoupon shopCoupon = new GoodsJson.ShopCoupon();
                    shopCoupon.setId(infoList.get(i).getInfos().getCoupons().get(coupon).getId());
                    shopCoupon.setNum(""+infoList.get(i).getInfos().getCoupons().get(coupon).getNum());
                    shopCoupons.add(shopCoupon);
                }
            }

            for (int j = 0; j < infoList.get(i).getProduct_list().size(); j++) {
                GoodsJson.GoodsInfo info = new GoodsJson.GoodsInfo();
                if(inquiryMode) {
                    info.setProduct_id(inquiryProductId);
                } else {
                    info.setProduct_id(infoList.get(i).getProduct_list().get(j).getGoods_id());
                }

                ArrayList<GoodsJson.Sku_list> sku_list = new ArrayList<>();

                for (int k = 0; k < infoList.get(i).getProduct_list().get(j).getSku_list().size(); k++) {
                    GoodsJson.Sku_list skus = new GoodsJson.Sku_list();
                    if(inquiryMode) {
                        skus.setCart_id("0");
                    } else {
                        skus.setCart_id(infoList.get(i).getProduct_list().get(j).getSku_list().get(k).getCart_id());
                    }
                    skus.setNumber(infoList.get(i).getProduct_list().get(j).getSku_list().get(k).getSku_sum());
                    skus.setProduct_sku_id(infoList.get(i).getProduct_list().get(j).getSku_list().get(k).getSku_product_id());
                    sku_list.add(skus);
                }
                info.setSku_list(sku_list);
                goodsInfo.add(info);
            }
            g.setGoods_info(goodsInfo);
            g.setShop_coupon(shopCoupons);
            goods.add(g);
        }
        goodsJson.setProduct_params(goods);
        return goodsJson;
    }

    /**
     * Common parent for both holder kinds, so createHolder can return either one from a single
     * method.
     */
    public abstract static class BaseVH extends RecyclerView.ViewHolder {

        public BaseVH(View itemView) {
            super(itemView);
        }
    }

    public static class ConfirmOrderVH extends  BaseVH {

        public SimpleDraweeView companyLogo;
        public TextView companyName;
        public TextView discountText;
        public RelativeLayout discountLayout;
        public SimpleDraweeView goodImage;
        public TextView goodName;
        public TextView shopTotalText;
        public LinearLayout productContainer;
        public TextView invoiceText;
        public TextView fareTypeText;
        public EditText memoEdit;
        /**
         * Kept on the holder so the next bind of this view can detach it before loading another
         * item's note.
         */
        public TextWatcher memoWatcher;

        public ConfirmOrderVH(View itemView) {
            super(itemView);
            companyLogo = (SimpleDraweeView) itemView.findViewById(R.id.sdv_company);
            companyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            discountText = (TextView) itemView.findViewById(R.id.tv_discount);
            discountLayout = (RelativeLayout) itemView.findViewById(R.id.rl_discount);
            goodImage = (SimpleDraweeView) itemView.findViewById(R.id.item_sdv_good);
            goodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            shopTotalText = (TextView) itemView.findViewById(R.id.tv_shop_total);
            productContainer = (LinearLayout) itemView.findViewById(R.id.root);
            invoiceText = (TextView) itemView.findViewById(R.id.tv_fapiao);
            fareTypeText = (TextView) itemView.findViewById(R.id.tv_fare_type);
            memoEdit = (EditText) itemView.findViewById(R.id.et_memo);

        }
    }

    public static class SpecVH extends BaseVH {
        public TextView specText;
        public TextView specUnitText;
        public TextView unitText;

        public SpecVH(View itemView) {
            super(itemView);
            specText = (TextView) itemView.findViewById(R.id.tv_spec);
            specUnitText = (TextView) itemView.findViewById(R.id.tv_unit_spec);
            unitText = (TextView) itemView.findViewById(R.id.tv_unit);
        }
    }

    /**
     * Taps in this adapter always pass 0 as childPosition. grouPosition is the adapter position of
     * the shop card.
     */
    public interface  ClickGroupListener {
        void onItemAmountChanged(String goodId ,String skuId,float amount);
        void onInvoiceClick(int grouPosition, int childPosition,String textType,String invoiceName,String invoiceText);
        void onFareTypeClick(int grouPosition, int childPosition);
        void onCouponClick(int grouPosition, int childPosition,String provider_id,CouponInfos infos,String price);
    }
}
