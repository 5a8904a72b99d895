package com.renvovik.httpbundle.bean;

import java.io.Serializable;

/**
 * The data of the BaseData answer of /api/account/bindcode (IService.sendBindCode).
 */
public class BindCodeResult implements Serializable {

    private String avatar;
    private String exist;

    public String getAvatar() {
        return avatar;
    }

    public String getExist() {
        return exist;
    }
}
