package com.renvovik.commonlib.rongyun.bean;

/**
 * A notice pushed through IM (read with Gson from a text message's extra) or fetched from the
 * server: what kind it is, where a tap leads, and the text shown.
 */
public class NotificationMessage {

    // 0、1: 链接  2: 商品  3: 供应商  4、5: 优惠券；为空时为系统消息
    private String msg_type;
    private String msg_title;
    private String msg_url;
    private String msg_img;
    private String record_id;
    // 推送渠道，见 NotificationManager.CHANNEL_*
    private int channel_type;
    private String push_content;

    public String getMsg_type() {
        return msg_type;
    }

    public String getMsg_title() {
        return msg_title;
    }

    public String getMsg_url() {
        return msg_url;
    }

    public String getMsg_img() {
        return msg_img;
    }

    public String getRecord_id() {
        return record_id;
    }

    public int getChannel_type() {
        return channel_type;
    }

    public String getPush_content() {
        return push_content;
    }

    public void setPush_content(String push_content) {
        this.push_content = push_content;
    }
}
