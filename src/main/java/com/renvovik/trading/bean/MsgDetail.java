/*
 * One message entry with read and unread ints, content, update time, several id strings and a
 * jump_page int. Only read and unread have setters, so code can change those two after loading
 * while the rest stay as loaded.
 */
package com.renvovik.trading.bean;

import java.io.Serializable;

public class MsgDetail implements Serializable {

    /**
     * The ints default to 0 when never set, while the String fields stay null.
     */
    private int read;
    private int unread;
    private String reference_id;
    private String update_time;
    private String content;
    private int jump_page;
    private String id;
    private String receiver_id;
    private String reference_sn;

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getReference_id() {
        return reference_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getContent() {
        return content;
    }

    public int getJump_page() {
        return jump_page;
    }

    public String getId() {
        return id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public String getReference_sn() {
        return reference_sn;
    }
}
