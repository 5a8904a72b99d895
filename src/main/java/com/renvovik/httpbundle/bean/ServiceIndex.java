package com.renvovik.httpbundle.bean;

import java.io.Serializable;

/**
 * The data of the BaseListData answer of api/member/service_open/index
 * (IService.getOpenServiceList).
 */
public class ServiceIndex implements Serializable {
}
