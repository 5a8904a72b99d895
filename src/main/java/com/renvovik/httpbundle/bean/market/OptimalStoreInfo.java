/*
 * Plain holder for one contract flag string, with no superclass and no change notification.
 */
package com.renvovik.httpbundle.bean.market;

/**
 * 已优选的店铺信息面页面数据bean实体类
 */
public class OptimalStoreInfo {
    //用户是否签合同：'1' 已签'0'未签或初签
    private String protocol_state;

    public String getProtocol_state() {
        return protocol_state;
    }

    public void setProtocol_state(String protocol_state) {
        this.protocol_state = protocol_state;
    }
}
