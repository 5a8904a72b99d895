/*
 * Holds a message list as DataBean rows with avatar, area, company, createtime, fabulous_sum,
 * is_fabulous, note, time and type. Each row has two mutable fields: setFabulous_sum and
 * setIs_fabulous store the new value and call notifyPropertyChanged with the matching BR id, so
 * bound views refresh. LeaveMessageResult reuses this same DataBean type for a single message.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of /api/capacityOutgoing/order/leaveMessage
 * (OutBoundOrderService.getLeaveMessageList).
 */
public class LeaveMessageList extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        private String avatar;
        private String co_area;
        private String company;
        private String createtime;
        private String fabulous_sum;
        private String id;
        private String is_fabulous;
        private String note;
        private String time;
        private String type;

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

        public void setFabulous_sum(String fabulous_sum) {
            this.fabulous_sum = fabulous_sum;
            notifyPropertyChanged(BR.fabulous_sum);
        }

        public String getId() {
            return id;
        }

        @Bindable
        public String getIs_fabulous() {
            return is_fabulous;
        }

        /**
         * Same pattern as setFabulous_sum; the string is stored as given, with no check of its
         * content.
         */
        public void setIs_fabulous(String is_fabulous) {
            this.is_fabulous = is_fabulous;
            notifyPropertyChanged(BR.is_fabulous);
        }

        @Bindable
        public String getNote() {
            return note;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
