/*
 * Lists what a production info screen offers its logic: showing the info, adding product images
 * and experience tags, wiring text watchers, refreshing units, and reporting whether anything was
 * entered.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.ProductInfo;

import java.util.List;

/**
 * 生产信息页面的回调
 */
public interface ProductInfoActivityCallback extends BaseNewViewCallBack {

    void showProductInfo();

    void addProductImages(List<ProductInfo.DataBean.ProductImgBean> imagePaths);

    /**
     * @param experience        全部生产经验
     * @param productExperience 其中已选的
     */
    void addExperienceTags(List<String> experience, List<String> productExperience);

    void bindTextWatchers();

    void refreshUnits();

    boolean hasAnyInput();
}
