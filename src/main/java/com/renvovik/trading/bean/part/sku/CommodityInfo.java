/*
 * Holds one commodity's purchase data. DataInfo bundles the seller's MemberBean, ImageInfo images,
 * a SKU list, LadderpriceBean tiers, and stock, freight and flag strings. No setters exist, so the
 * private fields can be set only by reflection or deserialization, while the two public price
 * fields can also be written directly. Almost every value is a string, so stock, ration and prices
 * must be parsed before any math.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:直接购买时的商品信息
 */
public class CommodityInfo extends Base {

    private DataInfo data;

    public DataInfo getData() {
        return data;
    }

    public static class DataInfo implements Serializable {

        private String commodity_id;
        private String commodity_name;
        private String member_id;
        private MemberBean member;
        private List<ImageInfo> imgs;
        private String color;
        private String size;
        private String stock;
        private String ration;
        private String sales_type;
        private String is_step;
        private String is_activity;
        private String delivery_cycle;
        private String cost_freight;
        private List<BillTypeBean> sku_list;
        private List<LadderpriceBean> ladderprice;
        /**
         * price is public with no getter, so readers access the field directly, and unlike the
         * other fields any code can assign it.
         */
        public String price;

        public String getCommodity_id() {
            return commodity_id;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public MemberBean getMember() {
            return member;
        }

        public List<ImageInfo> getImgs() {
            return imgs;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getStock() {
            return stock;
        }

        public String getRation() {
            return ration;
        }

        public String getSales_type() {
            return sales_type;
        }

        public String getIs_step() {
            return is_step;
        }

        public String getIs_activity() {
            return is_activity;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public String getCost_freight() {
            return cost_freight;
        }

        public List<BillTypeBean> getSku_list() {
            return sku_list;
        }

        public List<LadderpriceBean> getLadderprice() {
            return ladderprice;
        }

        public static class MemberBean implements Serializable {

            private String company;
            private String province;
            private String district;

            public String getCompany() {
                return company;
            }

            public String getProvince() {
                return province;
            }

            public String getDistrict() {
                return district;
            }
        }

        /**
         * This is a different class from ProductDetail.Data.LadderpriceBean. It also carries
         * start_number, so imports must pick the right nested type.
         */
        public static class LadderpriceBean implements Serializable {

            private String start_number;
            private String end_number;
            /**
             * Public like DataInfo.price, yet also exposed through getPrice; field and getter
             * always return the same value.
             */
            public String price;

            public String getStart_number() {
                return start_number;
            }

            public String getEnd_number() {
                return end_number;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /**
     * Declared in CommodityInfo rather than in DataInfo, so outside code names it
     * CommodityInfo.ImageInfo.
     */
    public static class ImageInfo implements Serializable {

        private String s_ident;

        public String getS_ident() {
            return s_ident;
        }
    }
}
