/*
 * Carries order counts per state for a summary view, with every count kept as a string inside
 * data. Each Data getter returns "0" when CommonUtils.isEmpty flags the stored value, and
 * otherwise returns the stored text without parsing it. Data implements Serializable, so it can be
 * placed in an Intent or Bundle extra.
 */
package com.renvovik.market.bean.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.util.CommonUtils;

import java.io.Serializable;

public class OrderNumber extends Base{


    /**
     * data : {"WaitForDeliverCount":0,"WaitForPayCount":0,"WaitForReceiveCount":0,"RefundCount":0,
     * "ForceRefundCount":3,"RefundAndForceRefundCount":3}
     */

    private Data data;

    /**
     * Null until setData is called, so callers must check it before using any Data getter.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Counts per order state as strings. The field names mix lower-case and capitalised starts,
     * and each getter maps to one field.
     */
    public static class Data implements Serializable {
        /**
         * WaitForPayCount : 0
         * waitForCommentCount: 2,
         */
        private String waitForPayCount;
        /**
         * Present in the field comment's sample but not in the data sample above the class; like
         * the others, it reads "0" when empty.
         */
        private String waitForCommentCount;

        /**
         * WaitForDeliverCount : 0
         */
        private String waitForDeliverCount;
        /**
         * WaitForReceiveCount : 0
         */
        private String waitForReceiveCount;
        /**
         * RefundCount : 0
         */
        private String RefundCount;
        /**
         * ForceRefundCount : 3
         */
        private String ForceRefundCount;
        /**
         * RefundAndForceRefundCount : 3
         */
        private String RefundAndForceRefundCount;

        public String getWaitForPayCount() {
            // A stored "5" returns "5", and a value that isEmpty flags returns "0". A non-numeric
            // value passes through as is, because nothing parses it.
            return CommonUtils.isEmpty(waitForPayCount) ? "0": waitForPayCount;
        }

        public void setWaitForPayCount(String waitForPayCount) {
            this.waitForPayCount = waitForPayCount;
        }

        public String getWaitForDeliverCount() {
            return CommonUtils.isEmpty(waitForDeliverCount) ? "0":waitForDeliverCount;
        }

        public void setWaitForDeliverCount(String waitForDeliverCount) {
            this.waitForDeliverCount = waitForDeliverCount;
        }

        public String getWaitForReceiveCount() {
            return CommonUtils.isEmpty(waitForReceiveCount) ? "0" : waitForReceiveCount;
        }

        public void setWaitForReceiveCount(String waitForReceiveCount) {
            this.waitForReceiveCount = waitForReceiveCount;
        }

        public String getRefundCount() {
            return CommonUtils.isEmpty(RefundCount) ? "0" : RefundCount;
        }

        public void setRefundCount(String refundCount) {
            // The field starts with a capital letter and the parameter does not, so the plain
            // assignment is enough without this.
            RefundCount = refundCount;
        }

        public String getForceRefundCount() {
            return CommonUtils.isEmpty(ForceRefundCount) ? "0" : ForceRefundCount;
        }

        public void setForceRefundCount(String forceRefundCount) {
            ForceRefundCount = forceRefundCount;
        }

        public String getRefundAndForceRefundCount() {
            // A separate stored field, not computed here from RefundCount and ForceRefundCount.
            // The sample's 3 equals 0 plus 3, but this class never adds them.
            return CommonUtils.isEmpty(RefundAndForceRefundCount)? "0" : RefundAndForceRefundCount;
        }

        public void setRefundAndForceRefundCount(String refundAndForceRefundCount) {
            RefundAndForceRefundCount = refundAndForceRefundCount;
        }

        public String getWaitForCommentCount() {
            // Returns "0" in place of any value CommonUtils.isEmpty flags, like the other counts.
            return CommonUtils.isEmpty(waitForCommentCount)? "0" : waitForCommentCount;
        }

        public void setWaitForCommentCount(String waitForCommentCount) {
            this.waitForCommentCount = waitForCommentCount;
        }
    }
}
