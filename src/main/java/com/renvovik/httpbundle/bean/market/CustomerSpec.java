package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;

/**
 * The data of the BaseData answer of api/product_norms/add_custom_norms
 * (IService.addPartCustomerSpec).
 */
public class CustomerSpec implements Serializable {
}
