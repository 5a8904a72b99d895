/*
 * Models a message center reply: MessageCenter holds a list of Data entries. Each entry has an id,
 * title, numeric type, content, timestamps, unread count, receiver id and an optional type label.
 * Data extends BaseObservable and is Serializable. Each setter stores its value and notifies the
 * BR id of that property, and setType also notifies typeName because getTypeName derives its text
 * from type. The constructors fill the fields directly and send no notification.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

public class MessageCenter extends Base {

    /**
     * The field is package-private rather than private, so classes in this package can read or
     * assign it directly, which skips the notification in setData.
     */
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
        this.notifyPropertyChanged(BR.data);
    }

    public static class Data extends BaseObservable implements Serializable {
        private String id;
        private String title;
        /**
         * These 0 defaults hold only for the no-argument constructor. The other two constructors
         * overwrite type and unread_count with whatever is passed, null included.
         */
        private Integer type = 0;
        private String content;
        private String create_time;
        private String update_time;
        private Integer unread_count = 0;
        private String typeName;
        private String receiver_id;

        public Data() {
        }

        /**
         * Leaves receiver_id and typeName null. The eight-argument constructor below differs only
         * in also setting receiver_id.
         */
        public Data(String id, String title, Integer type, String content, String create_time, String update_time, Integer unread_count) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.content = content;
            this.create_time = create_time;
            this.update_time = update_time;
            this.unread_count = unread_count;

        }

        public Data(String id, String title, Integer type, String content, String create_time, String update_time, Integer unread_count,String receiver_id) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.content = content;
            this.create_time = create_time;
            this.update_time = update_time;
            this.unread_count = unread_count;
            this.receiver_id=receiver_id;
        }

        /**
         * Each getter in Data except getTypeName returns the stored value with no fallback, so
         * unset String fields read as null.
         */
        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            this.notifyPropertyChanged(BR.id);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            this.notifyPropertyChanged(BR.title);
        }

        @Bindable
        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
            // BR.typeName is notified as well. A view bound to typeName, which is derived from type,
            // refreshes only when BR.typeName is notified.
            this.notifyPropertyChanged(BR.type);
            this.notifyPropertyChanged(BR.typeName);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            this.notifyPropertyChanged(BR.content);
        }

        @Bindable
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
            this.notifyPropertyChanged(BR.create_time);
        }

        @Bindable
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
            this.notifyPropertyChanged(BR.update_time);
        }

        @Bindable
        public Integer getUnread_count() {
            return unread_count;
        }

        public void setUnread_count(Integer unread_count) {
            this.unread_count = unread_count;
            this.notifyPropertyChanged(BR.unread_count);
        }

        /**
         * receiver_id is set only by this setter or by the eight-argument constructor.
         */
        @Bindable
        public String getReceiver_id() {
            return receiver_id;
        }

        public void setReceiver_id(String receiver_id) {
            this.receiver_id = receiver_id;
            this.notifyPropertyChanged(BR.receiver_id);
        }

        /**
         * Codes 1 to 6 always yield their fixed label and ignore typeName. Any other code falls
         * back to typeName, which is null until set. An entry that comes without a type keeps
         * the 0 it starts with, an unknown code, so it falls back as well.
         */
        @Bindable
        public String getTypeName() {

//            说明：type 字段
//            1.即时消息
//            2.订单消息
//            3.通知消息
//            4.站内消息
//            5.活动消息
//            6.报价消息

            return type == 1 ? "即时消息" :
                    type == 2 ? "订单消息" :
                            type == 3 ? "通知消息" :
                                    type == 4 ? "站内消息" :
                                            type == 5 ? "活动消息" :
                                                    type == 6 ? "报价消息" :
                                                            typeName;
        }

        /**
         * typeName is stored and notified whatever type holds. With type 2 and typeName "X",
         * getTypeName still returns the fixed label for code 2; the stored name shows only for
         * other codes.
         */
        public void setTypeName(String typeName) {
            this.typeName = typeName;
            this.notifyPropertyChanged(BR.typeName);
        }
    }
}
