/*
 * Holds one pushed message in Data: text, title, type, record id, link and image as strings, and
 * channel_type as an int. Every field has a getter and a setter. The copy constructor lets a
 * caller take an independent Data before editing it.
 */
package com.renvovik.trading.bean.message;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * 功能:推送的平台消息
 */
public class MessagePush extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String push_content;
        private String msg_title;
        /**
         * The only numeric field. It defaults to 0 when nothing sets it, unlike the string fields,
         * which default to null.
         */
        private int channel_type;
        private String msg_type;
        private String record_id;
        private String msg_url;
        private String msg_img;

        public Data() {
        }

        /**
         * Copies each of the seven fields. The strings are shared but immutable, so later setter
         * calls on either object leave the other unchanged. Passing null throws
         * NullPointerException on the first field read.
         */
        public Data(Data other) {
            push_content = other.push_content;
            msg_title = other.msg_title;
            channel_type = other.channel_type;
            msg_type = other.msg_type;
            record_id = other.record_id;
            msg_url = other.msg_url;
            msg_img = other.msg_img;
        }

        public String getPush_content() {
            return push_content;
        }

        public void setPush_content(String push_content) {
            this.push_content = push_content;
        }

        public String getMsg_title() {
            return msg_title;
        }

        public void setMsg_title(String msg_title) {
            this.msg_title = msg_title;
        }

        public int getChannel_type() {
            return channel_type;
        }

        public void setChannel_type(int channel_type) {
            this.channel_type = channel_type;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getMsg_url() {
            return msg_url;
        }

        public void setMsg_url(String msg_url) {
            this.msg_url = msg_url;
        }

        public String getMsg_img() {
            return msg_img;
        }

        public void setMsg_img(String msg_img) {
            this.msg_img = msg_img;
        }
    }
}
