/*
 * Holds the list of unread messages: the fields inherited from Base, plus a list of message
 * entries. Each entry is an observable data-binding bean carrying the sender's avatar, company,
 * times, note, title and the related offer id.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/capacityOutgoing/message/unread (OutBoundOrderService.messageUnread).
 */
public class VoiceMessage extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable implements Serializable {

        private String avatar;
        private String company;
        private String createtime;
        private String id;
        private String message_time;
        private String note;
        private String orderOffer_id;
        private String title;

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        @Bindable
        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getMessage_time() {
            return message_time;
        }

        @Bindable
        public String getNote() {
            return note;
        }

        public String getOrderOffer_id() {
            return orderOffer_id;
        }

        @Bindable
        public String getTitle() {
            return title;
        }
    }
}
