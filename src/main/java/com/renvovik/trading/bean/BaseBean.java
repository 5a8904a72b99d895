/*
 * Response base holding only a status code and a message. The second constructor fills both so a
 * result can be built locally.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * 旧版接口返回的基类：状态码和信息
 */
public class BaseBean extends Base {

    public BaseBean() {
    }

    public BaseBean(String status_code, String message) {
        setStatus_code(status_code);
        setMessage(message);
    }
}
