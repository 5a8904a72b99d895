/*
 * Holds a product's price and stock inputs: spec rows, quote form, a spec flag, an input type,
 * store and price, and ladder prices both as the text field ladderprices_json and as a list. No
 * accessors are shown, and both lists start empty rather than null.
 */
package com.renvovik.trading.bean.capacity.supply;

import com.renvovik.market.bean.capacity.SpecificationInfo;
import com.renvovik.market.bean.capacity.Ladderprices;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置产品价格和库存
 */
public class SetPriceStoreInfo {
    /**
     * 记录输入的规格信息
     */
    private List<SpecificationInfo> specificationInfos = new ArrayList<SpecificationInfo>();

    //1 阶梯报价 2 固定报价
    /**
     * 报价形式
     */
    private String quote_type;
    /**
     * 是否包含规格
     */
    private boolean has_spec;
    // 1 直接输入 2获取已有的规则
    private String type;
    private String store;
    private String price;

    private String ladderprices_json;

    //阶梯报价
    private List<Ladderprices> ladderprices = new ArrayList<Ladderprices>();

}
