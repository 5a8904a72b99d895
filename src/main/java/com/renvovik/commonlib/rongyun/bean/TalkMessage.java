/*
 * Plain holder of one conversation row, filled entirely through the constructor. Only content,
 * update_time and unread_count can change afterwards, through their setters; id, type and
 * create_time are stored but have no getters here.
 */
package com.renvovik.commonlib.rongyun.bean;

/**
 * One private-chat conversation in the message center: the latest text, when it came and how many
 * messages are unread. receiver_id is the other side's IM user id.
 */
public class TalkMessage {

    private String id;
    private String title;
    private int type;
    private String content;
    private String create_time;
    private String update_time;
    private int unread_count;
    private String receiver_id;

    /**
     * Every argument is stored as given, with no null checks or validation.
     */
    public TalkMessage(String id, String title, int type, String content, String create_time,
                       String update_time, int unread_count, String receiver_id) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.content = content;
        this.create_time = create_time;
        this.update_time = update_time;
        this.unread_count = unread_count;
        this.receiver_id = receiver_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public String getReceiver_id() {
        return receiver_id;
    }
}
