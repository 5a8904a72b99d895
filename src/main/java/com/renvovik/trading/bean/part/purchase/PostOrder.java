package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.List;

/**
 * Gathers order values through setters only: freight and dispatching type as Object, a list of
 * shop coupons, a goods list, an amount, a Credit, a note and a provider id. Its nested
 * GoodsInfoBean and SkuBean mirror part of PartConfirmOrder's types but are separate classes, so
 * values must be copied across field by field; only Credit is shared.
 */
public class PostOrder implements Serializable {

    /**
     * Typed Object, so a String, number or any other value is accepted and stored as is; anything
     * reading it must handle whatever runtime type was set.
     */
    private Object cost_freight;
    private Object dispatching_type;
    private List<ShopCouponBean> shop_coupon;
    private List<GoodsInfoBean> goods_info;
    private String amount;
    /**
     * Takes PartConfirmOrder's own Credit type, so the object from a confirm response can be
     * passed without conversion, and both then share its state.
     */
    private PartConfirmOrder.DataBean.Credit credit;
    private String note;
    private String provider_id;

    public void setCost_freight(Object cost_freight) {
        this.cost_freight = cost_freight;
    }

    public void setDispatching_type(Object dispatching_type) {
        this.dispatching_type = dispatching_type;
    }

    public void setShop_coupon(List<ShopCouponBean> shop_coupon) {
        this.shop_coupon = shop_coupon;
    }

    public void setGoods_info(List<GoodsInfoBean> goods_info) {
        this.goods_info = goods_info;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCredit(PartConfirmOrder.DataBean.Credit credit) {
        this.credit = credit;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public static class ShopCouponBean implements Serializable {

        private String id;
        private String num;

        public void setId(String id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

    public static class GoodsInfoBean implements Serializable {

        /**
         * bid_id has no counterpart in PartConfirmOrder.GoodsInfoBean and must be supplied
         * separately.
         */
        private String bid_id;
        /**
         * GoodsInfoBean.SkuBean resolves to this class's nested SkuBean, not PartConfirmOrder's,
         * so only sku_sum, cart_id and product_id go out per SKU.
         */
        private List<GoodsInfoBean.SkuBean> sku;
        private String goods_id;
        private String is_step;
        private String sales_type;
        private String sum;
        private String price;

        public void setBid_id(String bid_id) {
            this.bid_id = bid_id;
        }

        public void setSku(List<GoodsInfoBean.SkuBean> sku) {
            this.sku = sku;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setIs_step(String is_step) {
            this.is_step = is_step;
        }

        public void setSales_type(String sales_type) {
            this.sales_type = sales_type;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public static class SkuBean implements Serializable {

            private String sku_sum;
            private String cart_id;
            private String product_id;

            public void setSku_sum(String sku_sum) {
                this.sku_sum = sku_sum;
            }

            public void setCart_id(String cart_id) {
                this.cart_id = cart_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }
        }
    }
}
