package com.renvovik.trading.bean.part.refund;

import java.io.Serializable;
import java.util.List;

public class RefundOrder implements Serializable {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String status;
        private String complaint_status;
        private String id;
        private String company;
        private String avatar;
        private String paid_amount;
        private String dispatching_amount;
        private String discount;
        private String change_amount;
        private OrderItemSkuBean order_item_sku;
        private String dispatching_type;
        private String or_id;
        private String send_status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getComplaint_status() {
            return complaint_status;
        }

        public String getId() {
            return id;
        }

        public String getCompany() {
            return company;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public String getDispatching_amount() {
            return dispatching_amount;
        }

        public String getDiscount() {
            return discount;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public OrderItemSkuBean getOrder_item_sku() {
            return order_item_sku;
        }

        public String getDispatching_type() {
            return dispatching_type;
        }

        public String getOr_id() {
            return or_id;
        }

        public String getSend_status() {
            return send_status;
        }

        public static class SpecInfoRefound implements Serializable {

            private String change_amount;
            private String discount;
            private String commodity_imgs;
            private String commodity_name;
            private String price;
            private String numbers;
            private List<String> sku_product_text;

            public String getChange_amount() {
                return change_amount;
            }

            public String getDiscount() {
                return discount;
            }

            public String getCommodity_imgs() {
                return commodity_imgs;
            }

            public String getCommodity_name() {
                return commodity_name;
            }

            public String getPrice() {
                return price;
            }

            public String getNumbers() {
                return numbers;
            }

            public List<String> getSku_product_text() {
                return sku_product_text;
            }
        }

        public static class OrderItemSkuBean implements Serializable {

        }
    }
}
