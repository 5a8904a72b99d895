/*
 * Response bean that adds a list of MessageListBean entries to the status code and message held in
 * Base. The overridden accessors only call the Base versions, so their behaviour matches Base.
 * getData returns the stored list itself, which is null until set.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.util.ArrayList;

public class MessageBean extends Base {

    private ArrayList<MessageListBean> data;

    @Override
    public String getStatus_code() {
        return super.getStatus_code();
    }

    @Override
    public void setStatus_code(String status_code) {
        super.setStatus_code(status_code);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    @Override
    public void setMessage(String message) {
        super.setMessage(message);
    }

    public ArrayList<MessageListBean> getData() {
        return data;
    }

    public void setData(ArrayList<MessageListBean> data) {
        this.data = data;
    }
}
