package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseData answer of api/member/check_security_code (IService.checkSafePassword).
 */
public class CheckSafePassword extends Base {

    private String checked;

    public String getChecked() {
        return checked;
    }
}
