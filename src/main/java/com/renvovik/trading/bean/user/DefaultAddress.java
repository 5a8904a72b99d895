/*
 * Response bean that adds a single Address.Data payload to the fields inherited from Base.
 */
package com.renvovik.trading.bean.user;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:设置默认地址
 * <p>
 */
public class DefaultAddress extends Base {

    private Address.Data data;

    public Address.Data getData() {
        return data;
    }

    public void setData(Address.Data data) {
        this.data = data;
    }
}
