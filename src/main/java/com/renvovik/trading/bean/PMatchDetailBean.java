package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;
import java.io.Serializable;
import java.util.List;

public class PMatchDetailBean extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String parts_img;
        private String supplier_id;
        private MemberBean member;
        private List<String> bill_period;
        private String parts_name;
        private String unit_price;
        private String b_count;
        private String b_unit;
        private String delivery_cycle;
        private String total_price;
        private String freight;
        private String remarks;
        private String img;
        private String parts_color;
        private String parts_size;
        private String valid_time;

        public String getParts_img() {
            return parts_img;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public MemberBean getMember() {
            return member;
        }

        public List<String> getBill_period() {
            return bill_period;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getB_count() {
            return b_count;
        }

        public String getB_unit() {
            return b_unit;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getFreight() {
            return freight;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getImg() {
            return img;
        }

        public String getParts_color() {
            return parts_color;
        }

        public String getParts_size() {
            return parts_size;
        }

        public String getValid_time() {
            return valid_time;
        }

        public static class MemberBean implements Serializable {

            private String company;
            private String district;
            private String following;
            private String co_phone;
            private String avatar;
            private String service_score;
            private String province;

            public String getCompany() {
                return company;
            }

            public String getDistrict() {
                return district;
            }

            public String getFollowing() {
                return following;
            }

            public String getCo_phone() {
                return co_phone;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getService_score() {
                return service_score;
            }

            public String getProvince() {
                return province;
            }
        }
    }
}
