/*
 * Models an outbound order detail. data holds a DataBean with the order (OrderBean), a list of
 * offers (OrderOfferBean), a collection flag, an is_self flag and a message count. DataBean is
 * observable: setCollection and setOrderOffer replace their values and fire the matching BR id, so
 * views bound to getCollection or getOrderOffer refresh. OrderBean is read-only and carries the
 * order's text fields and an ImgBean list. OrderOfferBean is filled through setters. Of these,
 * setCompany and setCreate_time notify bound views, while setCo_area, setIs_read and
 * setOrderOffer_id store silently.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Server answer of /api/capacityOutgoing/order/show (OutBoundOrderService.getOutBoundOrderDetail).
 */
public class OutBoundOrderDetail extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        private String collection;
        private String is_self;
        /**
         * Boxed Float, so it is null when absent; unboxing it into a float without a check throws
         * NullPointerException.
         */
        private Float message_sum;
        private OrderBean order;
        private List<OrderOfferBean> orderOffer;

        @Bindable
        public String getCollection() {
            return collection;
        }

        public void setCollection(String collection) {
            this.collection = collection;
            // Fires BR.collection after storing, so views bound to getCollection re-read the new
            // string.
            notifyPropertyChanged(BR.collection);
        }

        @Bindable
        public String getIs_self() {
            return is_self;
        }

        @Bindable
        public Float getMessage_sum() {
            return message_sum;
        }

        @Bindable
        public OrderBean getOrder() {
            return order;
        }

        @Bindable
        public List<OrderOfferBean> getOrderOffer() {
            return orderOffer;
        }

        /**
         * Takes an ArrayList though the field is a List, so callers must pass an ArrayList. The
         * reference is stored, not copied, and BR.orderOffer tells bound views to re-read
         * getOrderOffer.
         */
        public void setOrderOffer(ArrayList<OrderOfferBean> orderOffer) {
            this.orderOffer = orderOffer;
            notifyPropertyChanged(BR.orderOffer);
        }

        /**
         * Built up through setters; only company and create_time can be read back, since the other
         * three fields have no getter.
         */
        public static class OrderOfferBean extends BaseObservable implements Serializable {

            private String co_area;
            private String company;
            private String create_time;
            private String is_read;
            private String orderOffer_id;

            /**
             * Stores without notification, unlike setCompany and setCreate_time.
             */
            public void setCo_area(String co_area) {
                this.co_area = co_area;
            }

            @Bindable
            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
                // BR.company is generated from the @Bindable getCompany. OrderBean also has a
                // @Bindable getCompany, so both classes share this id, and a listener tells them
                // apart by the observable it watches.
                notifyPropertyChanged(BR.company);
            }

            @Bindable
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
                notifyPropertyChanged(BR.create_time);
            }

            /**
             * Like setCo_area, stores silently with no BR notification.
             */
            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public void setOrderOffer_id(String orderOffer_id) {
                this.orderOffer_id = orderOffer_id;
            }
        }

        public static class OrderBean extends BaseObservable implements Serializable {

            private String company;
            private String delivery_time;
            private List<ImgBean> img;
            private String is_public;
            private String material;
            private String member_id;
            private String note;
            private String nums;
            private String phone;
            private String remark;
            private String status;
            private String tag;
            private String title;
            private String unit;

            @Bindable
            public String getCompany() {
                return company;
            }

            @Bindable
            public String getDelivery_time() {
                return delivery_time;
            }

            /**
             * Returns the stored list reference, null unless populated.
             */
            public List<ImgBean> getImg() {
                return img;
            }

            @Bindable
            public String getIs_public() {
                return is_public;
            }

            @Bindable
            public String getMaterial() {
                return material;
            }

            public String getMember_id() {
                return member_id;
            }

            @Bindable
            public String getNote() {
                return note;
            }

            @Bindable
            public String getNums() {
                return nums;
            }

            @Bindable
            public String getPhone() {
                return phone;
            }

            @Bindable
            public String getRemark() {
                return remark;
            }

            public String getStatus() {
                return status;
            }

            public String getTag() {
                return tag;
            }

            @Bindable
            public String getTitle() {
                return title;
            }

            @Bindable
            public String getUnit() {
                return unit;
            }

            /**
             * Plain Serializable record of image_id, l_ident and s_ident strings, with no binding
             * support.
             */
            public static class ImgBean implements Serializable {

                private String image_id;
                private String l_ident;
                private String s_ident;

                public String getImage_id() {
                    return image_id;
                }

                public String getL_ident() {
                    return l_ident;
                }

                public String getS_ident() {
                    return s_ident;
                }
            }
        }
    }
}
