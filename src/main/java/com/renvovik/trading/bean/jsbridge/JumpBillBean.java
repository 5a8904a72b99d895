package com.renvovik.trading.bean.jsbridge;

import java.io.Serializable;
import java.util.List;

public class JumpBillBean implements Serializable {

    private List<Data> data;
    private String numbers;
    private String reference_id;

    public List<Data> getData() {
        return data;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getReference_id() {
        return reference_id;
    }

    public static class JumpData implements Serializable {

        private String buy_num;
        private String id;
        private List<SpecInfoBean> spec_info;
        private String price;

        public String getBuy_num() {
            return buy_num;
        }

        public String getId() {
            return id;
        }

        public List<SpecInfoBean> getSpec_info() {
            return spec_info;
        }

        public String getPrice() {
            return price;
        }

        public static class SpecInfoBean implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class SpecInfo implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Data implements Serializable {

        private String buy_num;

        public String getBuy_num() {
            return buy_num;
        }
    }
}
