package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * The data of the BaseData answer of api/pickup/getshoplist (IService.getShops).
 */
public class ShopList extends Base {

    private List<Shop.Data> list;
    private Shop.Data self;

    public List<Shop.Data> getList() {
        return list;
    }

    public Shop.Data getSelf() {
        return self;
    }
}
