/*
 * Bindable model of one conversation row in the message center. Each setter stores its value and
 * then calls notifyPropertyChanged, inherited through Base, with the BR id of the matching
 * @Bindable getter, so views bound to that field redraw at once. For example, setUnread_count(0)
 * makes a view bound to unread_count show 0.
 */
package com.renvovik.publiclib.bean.message;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;

/**
 * One chat conversation of the message center: the other side (title, receiver_id), the latest
 * text and its time, the avatar url and the unread count.
 */
public class MessageRealtime extends Base {

    private String title;
    private String content;
    private String create_time;
    private String url;
    /**
     * Integer rather than int, so the count may be null.
     */
    private Integer unread_count;
    private String receiver_id;

    /**
     * The constructor assigns fields directly and sends no notifications.
     */
    public MessageRealtime(String title, String content, String create_time, String url, Integer unread_count, String receiver_id) {
        this.title = title;
        this.content = content;
        this.create_time = create_time;
        this.url = url;
        this.unread_count = unread_count;
        this.receiver_id = receiver_id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The BR id must match the getter's property name; with a different id, views bound to
        // title would not update.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(BR.create_time);
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    @Bindable
    public Integer getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(Integer unread_count) {
        this.unread_count = unread_count;
        notifyPropertyChanged(BR.unread_count);
    }

    @Bindable
    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
        notifyPropertyChanged(BR.receiver_id);
    }
}
