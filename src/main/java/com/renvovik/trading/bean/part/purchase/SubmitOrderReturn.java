/*
 * Carries one data string that can only be read; nothing in the class assigns it.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;


public class SubmitOrderReturn extends Base {

    private String data;

    public String getData() {
        return data;
    }
}
