package com.renvovik.httpbundle.bean;

import java.io.Serializable;

/**
 * The data of the BaseData answer of api/member/check_security_code (IService.checkSafePassword).
 */
public class CheckSafePassword implements Serializable {

    private String checked;

    public String getChecked() {
        return checked;
    }
}
