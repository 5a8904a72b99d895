/*
 * Holds a nested purchase request as plain mutable objects: the outer object has two strings and a
 * list of Goods. Each Goods has freight, delivery, invoice and note strings, a provider id, and
 * lists of GoodsInfo and ShopCoupon. Each GoodsInfo lists Sku_list entries. Every class implements
 * Serializable and uses ArrayList, so a whole tree filled with these types can go through Java
 * serialization. Getters hand back the stored references, so changing a returned list changes the
 * object; only the Sku_list getters replace null with a default.
 */
package com.renvovik.trading.bean.capacity.purchase;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsJson implements Serializable {
    private String order_rel_source;
    private String order_type;
    /**
     * Null until setProduct_params is called; the setter keeps the caller's list itself, so later
     * edits the caller makes to that list show up here.
     */
    private ArrayList<Goods> product_params;

    public String getOrder_rel_source() {
        return order_rel_source;
    }

    public void setOrder_rel_source(String order_rel_source) {
        this.order_rel_source = order_rel_source;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public ArrayList<Goods> getProduct_params() {
        return product_params;
    }

    public void setProduct_params(ArrayList<Goods> product_params) {
        this.product_params = product_params;
    }

    public static class Goods implements Serializable {
        /**
         * Kept as text like every amount in these classes; nothing in this class parses or totals
         * it.
         */
        private String cost_freight;//运费
        private String dispatching_type;//配送方式
        private ArrayList<GoodsInfo> goods_info;
        private String invoice_code;//发票纳税号
        private String invoice_name;//发票抬头
        private String note;//备注
        private String provider_id;
        /**
         * Each entry carries a coupon id and a count, both strings with no null defaults.
         */
        private ArrayList<ShopCoupon> shop_coupon;//店铺优惠券

        public ArrayList<ShopCoupon> getShop_coupon() {
            return shop_coupon;
        }

        public void setShop_coupon(ArrayList<ShopCoupon> shop_coupon) {
            this.shop_coupon = shop_coupon;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public void setCost_freight(String cost_freight) {
            this.cost_freight = cost_freight;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public void setDispatching_type(String dispatching_type) {
            this.dispatching_type = dispatching_type;
        }

        public ArrayList<GoodsInfo> getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(ArrayList<GoodsInfo> goods_info) {
            this.goods_info = goods_info;
        }

        public String getInvoice_code() {
            return invoice_code;
        }

        public void setInvoice_code(String invoice_code) {
            this.invoice_code = invoice_code;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public void setInvoice_name(String invoice_name) {
            this.invoice_name = invoice_name;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getProvider_id() {
            return provider_id;
        }

        public void setProvider_id(String provider_id) {
            this.provider_id = provider_id;
        }


    }

    /**
     * Groups the SKU lines of one product id; a Goods can hold several of these, each with its own
     * sku_list.
     */
    public static class GoodsInfo implements Serializable {
        private String product_id;
        private ArrayList<Sku_list> sku_list;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public ArrayList<Sku_list> getSku_list() {
            return sku_list;
        }

        public void setSku_list(ArrayList<Sku_list> sku_list) {
            this.sku_list = sku_list;
        }
    }

    /**
     * One SKU line; none of its getters returns null, so callers can compare or concatenate the
     * results without null checks.
     */
    public static class Sku_list implements Serializable {
        private String cart_id;//购物车id
        private String number;
        private String product_sku_id;

        public String getCart_id() {
            // Unset ids read as "" rather than null; an id explicitly set to "" reads the same, so
            // the two cases cannot be told apart here.
            return cart_id == null ? "" : cart_id;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public String getNumber() {
            // An unset quantity reads as "0", so Integer.parseInt on the result gives 0 instead of
            // throwing NumberFormatException as it would on ""; a non-numeric value set through
            // setNumber is still returned unchanged.
            return number == null ? "0" : number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getProduct_sku_id() {
            return product_sku_id == null ? "" : product_sku_id;
        }

        public void setProduct_sku_id(String product_sku_id) {
            this.product_sku_id = product_sku_id;
        }

    }

    /**
     * Unlike Sku_list, getId and getNum return null until their setters are called.
     */
    public static class ShopCoupon implements Serializable {
        private String id;//优惠券ID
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
}
