/*
 * Lists inquiry orders as DataBean rows, each with area, counts, times, id, images, release flag,
 * note, quantity, title, unit and view count. Every field is a string except img, a list of
 * common-library Image objects. Rows extend BaseObservable and mark seven getters @Bindable. No
 * setter exists, though, so bound views only ever see the values present at binding.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.Image;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of /api/capacityOutgoing/order/list (OutBoundOrderService.getInquiryOrderList).
 */
public class InquiryOrder extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        private String co_area;
        /**
         * count and nums are separate string fields; neither is parsed here, so convert them
         * before comparing or adding.
         */
        private String count;
        private String create_time;
        private String delivery_time;
        private String id;
        private List<Image> img;
        /**
         * Kept as a string, not a boolean; callers interpret its content themselves.
         */
        private String is_release;
        private String note;
        private String nums;
        private String title;
        private String unit;
        private String views;

        @Bindable
        public String getCo_area() {
            return co_area;
        }

        @Bindable
        public String getCount() {
            return count;
        }

        @Bindable
        public String getCreate_time() {
            return create_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the stored list reference, null unless populated.
         */
        public List<Image> getImg() {
            return img;
        }

        @Bindable
        public String getIs_release() {
            return is_release;
        }

        @Bindable
        public String getNote() {
            return note;
        }

        public String getNums() {
            return nums;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        @Bindable
        public String getViews() {
            return views;
        }
    }
}
