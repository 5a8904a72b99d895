/*
 * Describes production data: cycle bounds, experience, order count, produce status, ration, sample
 * cycle, unit and a list of product images. Apart from experience and produce_status, each scalar
 * field has a setter, so the object can be loaded and then edited in place. ProductImgBean
 * likewise exposes setters for id and url. Nothing here sends change notifications, and every
 * value stays a string, so range rules such as cycle_min not exceeding cycle_max are not enforced.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of /api/capacityOutgoing/outgoing/produceinfo
 * (OutBoundOrderService.getProductInfo).
 */
public class ProductInfo extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Min and max are separate strings; compare them only after parsing, since string order
         * differs from numeric order, e.g. "9" sorts after "10".
         */
        private String cycle_max;
        private String cycle_min;
        private String experience;
        private String order_num;
        private String produce_status;
        /**
         * The list reference is returned as stored; there is no setter, so edits go through the
         * returned list.
         */
        private List<ProductImgBean> product_img;
        private String ration;
        private String sample_cycle;
        private String unit;

        public String getCycle_max() {
            return cycle_max;
        }

        public void setCycle_max(String cycle_max) {
            this.cycle_max = cycle_max;
        }

        public String getCycle_min() {
            return cycle_min;
        }

        public void setCycle_min(String cycle_min) {
            this.cycle_min = cycle_min;
        }

        public String getExperience() {
            return experience;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getProduce_status() {
            return produce_status;
        }

        public List<ProductImgBean> getProduct_img() {
            return product_img;
        }

        public String getRation() {
            return ration;
        }

        public void setRation(String ration) {
            this.ration = ration;
        }

        public String getSample_cycle() {
            return sample_cycle;
        }

        public void setSample_cycle(String sample_cycle) {
            this.sample_cycle = sample_cycle;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * An id and url pair, each with a plain setter; no validation is done on either.
         */
        public static class ProductImgBean implements Serializable {

            private String id;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
