/*
 * Builds the order submission payload. The top level carries platform coupons and one
 * CommitShopInfo per shop. Each shop entry groups its delivery type, freight, note, invoice title
 * and code, the goods bought, its own coupons and an optional credits entry. Every value is a
 * string, and the lists start empty so callers fill them through the getters.
 */
package com.renvovik.market.bean.parts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单的参数：平台券、各店铺的商品/运费/备注/发票/店铺券/积分
 */
public class CommitOrdersInfo implements Serializable {
    /**
     * Empty lists from the start, so callers can add to them at once without setting new lists
     * first.
     */
    private List<PlatformCoupon> platform_coupon = new ArrayList<>();
    private List<CommitShopInfo> product_params = new ArrayList<>();

    public List<PlatformCoupon> getPlatform_coupon() {
        return platform_coupon;
    }

    public void setPlatform_coupon(List<PlatformCoupon> platform_coupon) {
        this.platform_coupon = platform_coupon;
    }

    public List<CommitShopInfo> getProduct_params() {
        return product_params;
    }

    public void setProduct_params(List<CommitShopInfo> product_params) {
        this.product_params = product_params;
    }

    /**
     * Everything submitted for one shop in the order; one entry per shop is appended to
     * product_params.
     */
    public static class CommitShopInfo implements Serializable {
        private String provider_id;
        private String dispatching_type;
        /**
         * Freight is a string as sent, so no rounding or parsing happens in this class.
         */
        private String cost_freight;
        private String note;
        /**
         * Invoice name and code are left null when no invoice is wanted, since nothing here gives
         * them a default.
         */
        private String invoice_name;
        private String invoice_code;
        private List<GoodsInfos> goods_info = new ArrayList<>();
        /**
         * Reuses PlatformCoupon for per-shop coupons because both are just id and count pairs.
         */
        private List<PlatformCoupon> shop_coupon = new ArrayList<>();
        /**
         * Unlike the lists, credit starts null, so an order without credits leaves it unset rather
         * than holding an empty object.
         */
        private CreditsInfo credit;

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public void setDispatching_type(String dispatching_type) {
            this.dispatching_type = dispatching_type;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public void setInvoice_name(String invoice_name) {
            this.invoice_name = invoice_name;
        }

        public String getInvoice_code() {
            return invoice_code;
        }

        public void setInvoice_code(String invoice_code) {
            this.invoice_code = invoice_code;
        }

        public List<GoodsInfos> getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(List<GoodsInfos> goods_info) {
            this.goods_info = goods_info;
        }

        public List<PlatformCoupon> getShop_coupon() {
            return shop_coupon;
        }

        public void setShop_coupon(List<PlatformCoupon> shop_coupon) {
            this.shop_coupon = shop_coupon;
        }

        public CreditsInfo getCredit() {
            return credit;
        }

        public void setCredit(CreditsInfo credit) {
            this.credit = credit;
        }
    }

    /**
     * One line of goods: product, cart entry, SKU, quantity and the search id.
     */
    public static class GoodsInfos implements Serializable {
        private String product_id;
        private String cart_id;
        private String product_sku_id;
        /**
         * Quantity kept as a string, like every other numeric value in this payload.
         */
        private String number;
        /**
         * Carries the search id along with each goods line, next to its cart and SKU ids.
         */
        private String search_id;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getCart_id() {
            return cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getProduct_sku_id() {
            return product_sku_id;
        }

        public void setProduct_sku_id(String product_sku_id) {
            this.product_sku_id = product_sku_id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }
    }

    /**
     * A coupon id and how many of it are used; it serves both the top-level platform list and each
     * shop's list.
     */
    public static class PlatformCoupon implements Serializable {
        private String id;
        private String num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    /**
     * Credits applied to one shop: the related id and the money amount, both strings.
     */
    public static class CreditsInfo implements Serializable {
        private String relation_id;
        private String money;

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
