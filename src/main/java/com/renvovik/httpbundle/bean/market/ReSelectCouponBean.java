/*
 * Observable data-binding model for a coupon re-selection result: ReSelectCouponBean wraps one
 * ReCouponData, which holds pay_amount, platform_coupon and a list of ShopInfos, each holding its
 * own ProductInfos list and a CouponInfos. Every setter stores its value and then calls
 * notifyPropertyChanged with the matching BR id, so layouts bound to the @Bindable getters
 * refresh. A few getters substitute a zero default when CommonUtils.isEmpty flags the stored
 * value. Beyond that, no accessor validates or converts anything.
 */
package com.renvovik.httpbundle.bean.market;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.BR;
import com.renvovik.httpbundle.bean.CouponInfos;

import java.util.List;

/**
 * Top-level holder; setData swaps the whole ReCouponData reference and fires BR.data through the
 * notifyPropertyChanged that Base supplies.
 */
public class ReSelectCouponBean extends Base{

    private ReCouponData data;

    @Bindable
    public ReCouponData getData() {
        return data;
    }

    public void setData(ReCouponData data) {
        this.data = data;
        // Notification comes after assignment so a listener that re-reads getData() on BR.data
        // already sees the new object; it fires on every call, even when the same object is set
        // again.
        notifyPropertyChanged(BR.data);
    }

    public static class ReCouponData extends BaseObservable{

        private List<ShopInfos> info_list;
        private String pay_amount;
        private String platform_coupon;

        @Bindable
        public String getPlatform_coupon() {
            return platform_coupon;
        }

        public void setPlatform_coupon(String platform_coupon) {
            this.platform_coupon = platform_coupon;
            notifyPropertyChanged(BR.platform_coupon);
        }

        @Bindable
        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
            notifyPropertyChanged(BR.pay_amount);
        }

        @Bindable
        public List<ShopInfos> getInfo_list() {
            return info_list;
        }

        /**
         * Keeps the caller's list reference as is; adding or removing entries in that list later
         * fires no BR.info_list, so call this setter again to refresh bound views.
         */
        public void setInfo_list(List<ShopInfos> info_list) {
            this.info_list = info_list;
            notifyPropertyChanged(BR.info_list);
        }
    }


    /**
     * One shop's part of the order: amounts kept as strings, a usecoupon flag, the shop's products
     * in list_info and its coupon details in conponinfos.
     */
    public static class ShopInfos extends BaseObservable {

        private String provider_id;
        private String company;
        private String avatar;
        private String credit_sale;
        private String business_coupon_sale;
        private String shop_coupon;
        private String good_sum;
        private String discount;
        /**
         * Boxed Double, so it may hold null, unlike every other amount here, which is a String.
         */
        private Double all_order_price;
        private String order_amount;
        private String dispatching_amount;
        private String change_amount;
        /**
         * Starts false until setUsecoupon is called.
         */
        private boolean usecoupon;
        private List<ProductInfos> list_info;
        private CouponInfos conponinfos;
        private String protocol_type;//账期类型 protocol_type

        @Bindable
        public String getProtocol_type() {
            return protocol_type;
        }

        public void setProtocol_type(String protocol_type) {
            this.protocol_type = protocol_type;
            notifyPropertyChanged(BR.protocol_type);
        }

        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        /**
         * Declared below its accessors, which Java allows; like the other fields it is null until
         * setId runs.
         */
        private String id;

        @Bindable
        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
            notifyPropertyChanged(BR.provider_id);
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        @Bindable
        public String getCredit_sale() {
            // Returns "0" whenever CommonUtils.isEmpty flags credit_sale, so bound text shows a
            // zero; the field itself keeps exactly what setCredit_sale stored.
            return CommonUtils.isEmpty(credit_sale) ? "0" : credit_sale;
        }

        public void setCredit_sale(String credit_sale) {
            this.credit_sale = credit_sale;
            notifyPropertyChanged(BR.credit_sale);
        }

        @Bindable
        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public void setDispatching_amount(String dispatching_amount) {
            this.dispatching_amount = dispatching_amount;
            notifyPropertyChanged(BR.dispatching_amount);
        }

        @Bindable
        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
            notifyPropertyChanged(BR.order_amount);
        }

        @Bindable
        public String getBusiness_coupon_sale() {
            return business_coupon_sale;
        }

        public void setBusiness_coupon_sale(String business_coupon_sale) {
            this.business_coupon_sale = business_coupon_sale;
            notifyPropertyChanged(BR.business_coupon_sale);
        }

        @Bindable
        public String getShop_coupon() {
            return shop_coupon;
        }

        public void setShop_coupon(String shop_coupon) {
            this.shop_coupon = shop_coupon;
            notifyPropertyChanged(BR.shop_coupon);
        }

        @Bindable
        public String getGood_sum() {
            return good_sum;
        }

        public void setGood_sum(String good_sum) {
            this.good_sum = good_sum;
            notifyPropertyChanged(BR.good_sum);

        }

        @Bindable
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
            notifyPropertyChanged(BR.discount);
        }

        @Bindable
        public String getChange_amount() {
            // Same "0" fallback as getCredit_sale, applied to change_amount.
            return CommonUtils.isEmpty(change_amount) ? "0" : change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
            notifyPropertyChanged(BR.change_amount);

        }

        @Bindable
        public List<ProductInfos> getList_info() {
            return list_info;
        }

        public void setList_info(List<ProductInfos> list_info) {
            this.list_info = list_info;
            notifyPropertyChanged(BR.list_info);
        }


        @Bindable
        public CouponInfos getConponinfos() {
            return conponinfos;
        }

        public void setConponinfos(CouponInfos conponinfos) {
            this.conponinfos = conponinfos;
            notifyPropertyChanged(BR.conponinfos);
        }

        /**
         * For a boolean, data binding derives BR.usecoupon from the is-prefixed getter, and
         * setUsecoupon notifies that id.
         */
        @Bindable
        public boolean isUsecoupon() {
            return usecoupon;
        }

        public void setUsecoupon(boolean usecoupon) {
            this.usecoupon = usecoupon;
            notifyPropertyChanged(BR.usecoupon);

        }

        @Bindable
        public Double getAll_order_price() {
            // When isEmpty flags the stored Double, the getter returns a boxed 0.0 instead.
            // setAll_order_price still stores whatever it is given, so the field and the getter
            // can differ.
            return CommonUtils.isEmpty(all_order_price) ? (double) 0 : all_order_price;
        }

        public void setAll_order_price(Double all_order_price) {
            this.all_order_price = all_order_price;
            notifyPropertyChanged(BR.all_order_price);
        }

        private String change_types;//使用的优惠券类型

        @Bindable
        public String getChange_types() {
            return change_types;
        }

        public void setChange_types(String change_types) {
            this.change_types = change_types;
            notifyPropertyChanged(BR.change_types);
        }
    }

    /**
     * Unlike the two classes above, this one is not static, so each instance needs an enclosing
     * ReSelectCouponBean and is created as outer.new ProductInfos().
     */
    public class ProductInfos extends BaseObservable {

        private String goods_id;
        private String goods_title;
        private String sku_price;
        private String sku_sum;
        private String sku_img;
        private String sku_product_text;
        private String discount;
        private String old_good_amount;
        private String change_amount;

        @Bindable
        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
            notifyPropertyChanged(BR.goods_id);
        }

        @Bindable
        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
            notifyPropertyChanged(BR.goods_title);

        }

        @Bindable
        public String getSku_price() {
            return sku_price;
        }

        public void setSku_price(String sku_price) {
            this.sku_price = sku_price;
            notifyPropertyChanged(BR.sku_price);
        }

        @Bindable
        public String getSku_sum() {
            return sku_sum;
        }

        public void setSku_sum(String sku_sum) {
            this.sku_sum = sku_sum;
            notifyPropertyChanged(BR.sku_sum);

        }

        @Bindable
        public String getSku_img() {
            return sku_img;
        }

        public void setSku_img(String sku_img) {
            this.sku_img = sku_img;
            notifyPropertyChanged(BR.sku_img);

        }

        @Bindable
        public String getSku_product_text() {
            return sku_product_text;
        }

        public void setSku_product_text(String sku_product_text) {
            this.sku_product_text = sku_product_text;
            notifyPropertyChanged(BR.sku_product_text);
        }

        @Bindable
        public String getChange_amount() {
            // Same "0" fallback as ShopInfos.getChange_amount. Both classes share the generated
            // BR.change_amount and BR.discount ids, so a property-change callback tells them apart
            // by the Observable sender passed with the id.
            return CommonUtils.isEmpty(change_amount) ? "0" : change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
            notifyPropertyChanged(BR.change_amount);

        }

        @Bindable
        public String getOld_good_amount() {
            return old_good_amount;
        }

        public void setOld_good_amount(String old_good_amount) {
            this.old_good_amount = old_good_amount;
            notifyPropertyChanged(BR.old_good_amount);

        }

        @Bindable
        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
            notifyPropertyChanged(BR.discount);

        }
    }
}
