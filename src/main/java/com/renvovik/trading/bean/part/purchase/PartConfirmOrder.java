/*
 * Holds an order-confirmation response as a list of DataBean entries, each with one ShopBean, a
 * goods list whose items carry SKUs and ladder prices, a Credit and coupon info. Most values are
 * read as filled, while send_type, total_price, coupon_info, checked, use_credit and
 * leave_message, plus the goods and SKU total_price and the SKU price, have setters so callers can
 * revise them in place. The same Credit type is reused by PostOrder, so a confirmed credit can be
 * handed on directly.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.CouponInfos;

import java.io.Serializable;
import java.util.List;

public class PartConfirmOrder extends Base {

    /**
     * getData returns this list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String send_type;
        /**
         * total_price and use_credit are primitive doubles, so a missing value reads as 0.0 and
         * cannot be told apart from a real zero; checked likewise defaults to false.
         */
        private double total_price;
        private CouponInfos coupon_info;
        private boolean checked;
        private double use_credit;
        private String leave_message;
        private String cost_freight;
        /**
         * Credit is a mutable pair of money and relation_id strings; PostOrder.setCredit takes
         * this same type.
         */
        private Credit credit;
        private ShopBean shop;
        private List<GoodsInfoBean> goods_info;
        /**
         * shop_coupon is a single String here, while PostOrder sends a list of ShopCouponBean, so
         * the caller has to build that list itself.
         */
        private String shop_coupon;

        public String getSend_type() {
            return send_type;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public double getTotal_price() {
            return total_price;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public CouponInfos getCoupon_info() {
            return coupon_info;
        }

        public void setCoupon_info(CouponInfos coupon_info) {
            this.coupon_info = coupon_info;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public double getUse_credit() {
            return use_credit;
        }

        public void setUse_credit(double use_credit) {
            this.use_credit = use_credit;
        }

        public String getLeave_message() {
            return leave_message;
        }

        public void setLeave_message(String leave_message) {
            this.leave_message = leave_message;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public Credit getCredit() {
            return credit;
        }

        public ShopBean getShop() {
            return shop;
        }

        public List<GoodsInfoBean> getGoods_info() {
            return goods_info;
        }

        public String getShop_coupon() {
            return shop_coupon;
        }

        public static class Credit implements Serializable {

            private String money;
            private String relation_id;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getRelation_id() {
                return relation_id;
            }

            public void setRelation_id(String relation_id) {
                this.relation_id = relation_id;
            }
        }

        public static class GoodsInfoBean implements Serializable {

            /**
             * This goods total_price is a double set on its own, apart from the DataBean
             * total_price and the SKU ones; no code here sums SKU totals into it, so two SKUs at
             * 10.0 each leave it at whatever was last set, not 20.0.
             */
            private double total_price;
            private String goods_id;
            /**
             * is_step, sales_type and is_activity are strings, not booleans; their values are
             * compared by callers, not here.
             */
            private String is_step;
            private String sales_type;
            private String sum;
            private List<SkuBean> sku;
            private String price;
            /**
             * Each LadderpriceBean pairs an end_number with a price, both text; tiers stay in the
             * order the list was filled, and nothing here sorts or searches them.
             */
            private List<LadderpriceBean> ladderprice;
            private String is_activity;
            private String goods_imgs;
            private String goods_title;

            public double getTotal_price() {
                return total_price;
            }

            public void setTotal_price(double total_price) {
                this.total_price = total_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getIs_step() {
                return is_step;
            }

            public String getSales_type() {
                return sales_type;
            }

            public String getSum() {
                return sum;
            }

            public List<SkuBean> getSku() {
                return sku;
            }

            public String getPrice() {
                return price;
            }

            public List<LadderpriceBean> getLadderprice() {
                return ladderprice;
            }

            public String getIs_activity() {
                return is_activity;
            }

            public String getGoods_imgs() {
                return goods_imgs;
            }

            public String getGoods_title() {
                return goods_title;
            }

            /**
             * SkuBean keeps price as a String and total_price as a double, both with setters; with
             * sku_sum "3", setting price to "12" leaves total_price as it was until
             * setTotal_price(36.0) is called.
             */
            public static class SkuBean implements Serializable {

                private String price;
                private double total_price;
                private String sku_sum;
                private String cart_id;
                private String product_id;
                /**
                 * spec_info is a list of plain strings, returned as stored.
                 */
                private List<String> spec_info;
                private String unit;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public double getTotal_price() {
                    return total_price;
                }

                public void setTotal_price(double total_price) {
                    this.total_price = total_price;
                }

                public String getSku_sum() {
                    return sku_sum;
                }

                public String getCart_id() {
                    return cart_id;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public List<String> getSpec_info() {
                    return spec_info;
                }

                public String getUnit() {
                    return unit;
                }
            }

            public static class LadderpriceBean implements Serializable {

                private String end_number;
                private String price;

                public String getEnd_number() {
                    return end_number;
                }

                public String getPrice() {
                    return price;
                }
            }
        }

        /**
         * ShopBean has getters only, so member_id, company and s_ident stay as filled.
         */
        public static class ShopBean implements Serializable {

            private String member_id;
            private String company;
            private String s_ident;

            public String getMember_id() {
                return member_id;
            }

            public String getCompany() {
                return company;
            }

            public String getS_ident() {
                return s_ident;
            }
        }
    }
}
