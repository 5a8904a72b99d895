/*
 * Holds one Data object with product and capacity product, certificate, contact address and phone,
 * deputy, province and district, four images and two provider flags. All fields are read-only and
 * kept as the answer gives them; the flags are Strings, so callers compare text. Data is
 * Serializable, so it can go in a Bundle as long as its Image values are serializable too.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;

import java.io.Serializable;

/**
 * Server answer of api/member/service_open/show (IService.getServiceList).
 */
public class Service extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String capacity_product;
        private String certificate;
        private String co_addr;
        private String co_phone;
        private String deputy;
        private String district;
        /**
         * img1 to img4 are separate fields, not a list, so code handling all images has to read
         * each getter.
         */
        private Image img1;
        private Image img2;
        private Image img3;
        private Image img4;
        private String is_capacity_provider;
        private String is_provider;
        private String product;
        private String province;

        public String getCapacity_product() {
            return capacity_product;
        }

        public String getCertificate() {
            return certificate;
        }

        public String getCo_addr() {
            return co_addr;
        }

        public String getCo_phone() {
            return co_phone;
        }

        public String getDeputy() {
            return deputy;
        }

        public String getDistrict() {
            return district;
        }

        public Image getImg1() {
            return img1;
        }

        public Image getImg2() {
            return img2;
        }

        public Image getImg3() {
            return img3;
        }

        public Image getImg4() {
            return img4;
        }

        public String getIs_capacity_provider() {
            return is_capacity_provider;
        }

        public String getIs_provider() {
            return is_provider;
        }

        public String getProduct() {
            return product;
        }

        public String getProvince() {
            return province;
        }
    }
}
