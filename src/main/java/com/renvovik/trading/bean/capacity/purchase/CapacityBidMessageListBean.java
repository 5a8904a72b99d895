/*
 * Holds a list of bid-message entries, each a CapacityBidMessageBean of twelve string fields. read
 * is the only field with a setter, so a caller can update an entry's read state in memory while
 * every other value stays as filled.
 */
package com.renvovik.trading.bean.capacity.purchase;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class CapacityBidMessageListBean extends Base {

    private List<CapacityBidMessageBean> data;

    public List<CapacityBidMessageBean> getData() {
        return data;
    }

    public static class CapacityBidMessageBean implements Serializable {

        /**
         * Kept as a String rather than a boolean, so code must compare its text. setRead changes
         * only this object and sends nothing anywhere.
         */
        private String read;
        private String thumbnail_pic;
        private String company;
        private String avatar;
        private String title;
        private String created_time;
        /**
         * The bulk and sample amounts and periods are separate strings. Parse them before
         * arithmetic, and handle null or non-numeric text.
         */
        private String bulk_amount;
        private String bulk_period;
        private String sample_amount;
        private String sample_period;
        private String order_num;
        private String id;

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getThumbnail_pic() {
            return thumbnail_pic;
        }

        public String getCompany() {
            return company;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_time() {
            return created_time;
        }

        public String getBulk_amount() {
            return bulk_amount;
        }

        public String getBulk_period() {
            return bulk_period;
        }

        public String getSample_amount() {
            return sample_amount;
        }

        public String getSample_period() {
            return sample_period;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getId() {
            return id;
        }
    }
}
