package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/capacityOutgoing/order/leaveMessage
 * (OutBoundOrderService.getLeaveMessageList).
 */
public class LeaveMessageList extends Base {

    public static class DataBean extends BaseObservable implements Serializable {

        private String avatar;
        private String co_area;
        private String company;
        private String createtime;
        private String fabulous_sum;
        private String is_fabulous;
        private String note;

        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public String getCo_area() {
            return co_area;
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        @Bindable
        public String getFabulous_sum() {
            return fabulous_sum;
        }

        @Bindable
        public String getIs_fabulous() {
            return is_fabulous;
        }

        @Bindable
        public String getNote() {
            return note;
        }
    }
}
