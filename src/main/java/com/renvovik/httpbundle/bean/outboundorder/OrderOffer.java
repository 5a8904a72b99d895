/*
 * Lists the offers made on an order. data wraps a DataBean whose orderOffer list holds one Info
 * per offer, with company, phone, price, store, unit, images, notes and times. Info adds a checked
 * boolean whose setter does not notify. is_read is the one observable mutable field: setIs_read
 * stores the value and fires BR.is_read, so views bound to getIs_read refresh.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacityOutgoing/order/show/offer (OutBoundOrderService.getOrderOffer).
 */
public class OrderOffer extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Plain Serializable holder with no binding support; only the Info entries inside are
     * observable.
     */
    public static class DataBean implements Serializable {

        private List<Info> orderOffer;

        public List<Info> getOrderOffer() {
            return orderOffer;
        }

        public static class Info extends BaseObservable implements Serializable {

            /**
             * Defaults to false; changes made through setChecked reach bound views only when they
             * re-read the getter, since no notification is fired.
             */
            private boolean checked;
            private String company;
            private String create_time;
            private String id;
            private List<Image> img;
            private String instructions;
            private String is_read;
            private String note;
            /**
             * id and orderOffer_id are distinct fields; neither is derived from the other here.
             */
            private String orderOffer_id;
            private String phone;
            private String price;
            private String store;
            private String title;
            private String unit;
            private String validity_time;
            private String views;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getCompany() {
                return company;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getId() {
                return id;
            }

            @Bindable
            public List<Image> getImg() {
                return img;
            }

            @Bindable
            public String getInstructions() {
                return instructions;
            }

            @Bindable
            public String getIs_read() {
                return is_read;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
                notifyPropertyChanged(BR.is_read);
            }

            public String getNote() {
                return note;
            }

            public String getOrderOffer_id() {
                return orderOffer_id;
            }

            public String getPhone() {
                return phone;
            }

            @Bindable
            public String getPrice() {
                return price;
            }

            @Bindable
            public String getStore() {
                return store;
            }

            public String getTitle() {
                return title;
            }

            @Bindable
            public String getUnit() {
                return unit;
            }

            public String getValidity_time() {
                return validity_time;
            }

            public String getViews() {
                return views;
            }
        }
    }
}
