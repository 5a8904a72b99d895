/*
 * Models a message list reply: MessageList holds a list of Data items. Each item has an id, scene
 * title, content, a jump_page code, reference_id and reference_sn, read and unread values, a
 * creation time, an image and a URL. Each Data extends BaseObservable, is Serializable, and every
 * setter notifies the BR id of its own property, so a bound item refreshes field by field. The
 * list holder has no @Bindable getter, and its setData sends no notification.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

import java.io.Serializable;
import java.util.List;

public class MessageList extends Base {


    /**
     * Returns the stored list, which is null until setData is called. Swapping the list or editing
     * it sends no change notification.
     */
    public List<MessageList.Data> getData() {
        return data;
    }

    public void setData(List<MessageList.Data> data) {
        this.data = data;
    }

    private List<MessageList.Data> data;

    public static class Data extends BaseObservable implements Serializable {
        private String id;//唯一标识
        private String scene_title;//场景标题
        private String content;//消息主内容
        /**
         * Kept as the Integer received and null until set; nothing here maps the code to a page.
         */
        private Integer jump_page; //跳转页面
        private String reference_id;//参考id
        private String reference_sn;//参考id
        /**
         * read has no default and reads null until set, while unread starts at 0. The two are
         * separate fields, and no code here keeps them consistent.
         */
        private Integer read;//是否已读
        private Integer unread = 0;
        private String create_time;
        private String msg_img;//消息图片
        private String msg_url;//消息URL地址

        /**
         * Getters in Data return the stored value with no fallback, so apart from unread, unset
         * fields read as null.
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
        public String getScene_title() {
            return scene_title;
        }

        public void setScene_title(String scene_title) {
            this.scene_title = scene_title;
            this.notifyPropertyChanged(BR.scene_title);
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
        public Integer getJump_page() {
            return jump_page;
        }

        public void setJump_page(Integer jump_page) {
            this.jump_page = jump_page;
            this.notifyPropertyChanged(BR.jump_page);
        }

        @Bindable
        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
            this.notifyPropertyChanged(BR.reference_id);
        }

        @Bindable
        public String getReference_sn() {
            return reference_sn;
        }

        public void setReference_sn(String reference_sn) {
            this.reference_sn = reference_sn;
            this.notifyPropertyChanged(BR.reference_sn);
        }

        @Bindable
        public Integer getRead() {
            return read;
        }

        public void setRead(Integer read) {
            this.read = read;
            this.notifyPropertyChanged(BR.read);
        }

        @Bindable
        public Integer getUnread() {
        return unread;
    }

        public void setUnread(Integer unread) {
        this.unread = unread;
        this.notifyPropertyChanged(BR.unread);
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
        public String getMsg_img() {
            return msg_img;
        }

        public void setMsg_img(String msg_img) {
            this.msg_img = msg_img;
            this.notifyPropertyChanged(BR.msg_img);
        }

        @Bindable
        public String getMsg_url() {
            return msg_url;
        }

        public void setMsg_url(String msg_url) {
            this.msg_url = msg_url;
            this.notifyPropertyChanged(BR.msg_url);
        }
    }
}
