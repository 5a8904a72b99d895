package com.renvovik.commonlib.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Base of every server response and of the beans the layouts observe: the server's status code
 * ("1" is success) and its message.
 */
public class Base extends BaseObservable implements Serializable {

    private String status_code;

    private String message;

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
