/*
 * Adds a single status string to Base, returned unchanged by getStatus.
 */
package com.renvovik.trading.bean.counpon;

import com.renvovik.commonlib.bean.Base;

public class NumberBean extends Base {

    private String status;

    public String getStatus() {
        return status;
    }
}
