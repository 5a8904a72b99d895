package com.renvovik.trading.bean.part.purchase;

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
        private String bill_period;
        private String parts_color;
        private String parts_size;
        private String unit_price;
        private String parts_name;
        private String b_unit;
        private String b_count;
        private String delivery_cycle;
        private String freight;
        private String total_price;
        private String server_current_time;
        private String valid_time;
        private String remarks;
        private List<String> img;

        public String getParts_img() {
            return parts_img;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getBill_period() {
            return bill_period;
        }

        public String getParts_color() {
            return parts_color;
        }

        public String getParts_size() {
            return parts_size;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getB_unit() {
            return b_unit;
        }

        public String getB_count() {
            return b_count;
        }

        public String getDelivery_cycle() {
            return delivery_cycle;
        }

        public String getFreight() {
            return freight;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getServer_current_time() {
            return server_current_time;
        }

        public String getValid_time() {
            return valid_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public List<String> getImg() {
            return img;
        }

        public static class MemberBean implements Serializable {

            private String company;
            private String district;
            private String vol;
            private String focus_num;
            private String view_count;
            private String avatar;
            private String following;
            private String service_score;

            public String getCompany() {
                return company;
            }

            public String getDistrict() {
                return district;
            }

            public String getVol() {
                return vol;
            }

            public String getFocus_num() {
                return focus_num;
            }

            public String getView_count() {
                return view_count;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getFollowing() {
                return following;
            }

            public String getService_score() {
                return service_score;
            }
        }
    }
}
