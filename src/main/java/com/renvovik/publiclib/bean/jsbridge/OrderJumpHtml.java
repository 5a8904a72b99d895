/*
 * Serializable parameters for a jump to an order page: an order status, a page code, reference and
 * search ids, a position, a count and a nested Data. Data holds an upload-image flag, a unit, a
 * maximum accepted price and a number, all as strings. Every getter returns the stored value
 * unchanged, so any field may be null. Data is a static nested class, so it can be built and
 * serialized without an outer instance.
 */
package com.renvovik.publiclib.bean.jsbridge;

import java.io.Serializable;

public class OrderJumpHtml implements Serializable{

    private String order_status;
    private Data data;
    private Integer jump_page;
    private String reference_id;
    private Integer position;
    private Integer numbers;
    private String search_id;

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public Integer getJump_page() {
        return jump_page;
    }

    public void setJump_page(Integer jump_page) {
        this.jump_page = jump_page;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    /**
     * Unlike BaseJumpHtml, this gives no default. Unboxing a null position to int throws
     * NullPointerException.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }
    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being static and Serializable, Data is written along with its parent and needs no enclosing
     * object to be created.
     */
    public static class Data implements Serializable {

        /**
         * Kept as a String rather than a Boolean, so callers must interpret the text themselves.
         */
        private String must_upload_img;
        private String unit;
        /**
         * The price is text. Any numeric comparison needs the caller to parse it first.
         */
        private String max_accepted_price;
        private String number;

        public String getMust_upload_img() {
            return must_upload_img;
        }

        public void setMust_upload_img(String must_upload_img) {
            this.must_upload_img = must_upload_img;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getMax_accepted_price() {
            return max_accepted_price;
        }

        public void setMax_accepted_price(String max_accepted_price) {
            this.max_accepted_price = max_accepted_price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
