package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseListData answer of api/homepage/popularStyle (IService.getPopularStyle).
 */
public class PopularStyle extends Base {

    private String id;
    private String img_src;
    private String name;

    public String getId() {
        return id;
    }

    public String getImg_src() {
        return img_src;
    }

    public String getName() {
        return name;
    }
}
