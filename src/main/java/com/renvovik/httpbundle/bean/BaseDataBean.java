package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseData answer of api/member/verifyphone (IService.verifyPhone).
 */
public class BaseDataBean extends Base {

    private String status;

    public String getStatus() {
        return status;
    }
}
