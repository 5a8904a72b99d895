/*
 * Response with a list of message summaries, each holding an unread count, a type, an update time
 * and content, all kept as strings. MessageList is Serializable so an entry can go into an Intent
 * or Bundle. Counts must be parsed before comparing them as numbers.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class CommonMessage extends Base {

    private List<MessageList> data;

    public List<MessageList> getData() {
        return data;
    }

    public static class MessageList implements Serializable {

        private String unread_count;
        private String type;
        private String update_time;
        private String content;

        public String getUnread_count() {
            return unread_count;
        }

        public String getType() {
            return type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getContent() {
            return content;
        }
    }
}
