package com.renvovik.httpbundle.bean;

import java.io.Serializable;

/**
 * The data of the BaseData answer of api/member/verifyphone (IService.verifyPhone).
 */
public class BaseDataBean implements Serializable {
}
