/*
 * Carries a single data string that can only be read; nothing here assigns it.
 */
package com.renvovik.trading.bean.part.sku;

import com.renvovik.commonlib.bean.Base;

public class PartProductData extends Base {

    private String data;

    public String getData() {
        return data;
    }
}
