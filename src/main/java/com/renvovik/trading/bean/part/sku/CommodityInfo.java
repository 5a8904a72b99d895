package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;

public class CommodityInfo extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class DataInfo implements Serializable {

        private String cost_freight;
        private String stock;
        private String color;
        private String size;
        private String ration;
        private String commodity_id;
        private List<String> sku_list;
        private MemberBean member;
        private List<String> imgs;
        private String commodity_name;
        private String sales_type;
        private String delivery_cycle;
        private List<LadderpriceBean> ladderprice;
        private String is_step;
        private String member_id;
        private String price;

        public String getCost_freight() {
            return cost_freight;
        }

        public String getStock() {
            return stock;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public String getRation() {
            return ration;
        }

        public String getCommodity_id() {
            return commodity_id;
        }

        public List<String> getSku_list() {
            return sku_list;
        }

        public MemberBean getMember() {
            return member;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public String getSales_type() {
            return sales_type;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public List<LadderpriceBean> getLadderprice() {
            return ladderprice;
        }

        public String getIs_step() {
            return is_step;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getPrice() {
            return price;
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

        public static class LadderpriceBean implements Serializable {

            private String end_number;
            private String start_number;
            private String price;

            public String getEnd_number() {
                return end_number;
            }

            public String getStart_number() {
                return start_number;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    public static class ImageInfo implements Serializable {

        private String s_ident;

        public String getS_ident() {
            return s_ident;
        }
    }

    public static class Data implements Serializable {

    }
}
