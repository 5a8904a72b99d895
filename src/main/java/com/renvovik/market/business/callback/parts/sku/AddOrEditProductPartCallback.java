/*
 * Abstract callback for publishing or editing a parts product. It supplies the chosen images,
 * shows product details, uploads the images, and reports failure or the saved product.
 */
package com.renvovik.market.business.callback.parts.sku;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.PartProductDetail;

import java.util.List;

/**
 * 发布/编辑配件商品页面回调
 */
public abstract class AddOrEditProductPartCallback extends BaseViewCallback {
    /**
     * 已选的商品图片
     */
    public abstract List<String> getSelectedImages();

    /**
     * Fills the form from an existing product.
     */
    public abstract void showProductDetail(PartProductDetail detail);

    /**
     * 上传图片，完成后提交商品
     */
    public abstract void uploadImages();

    /**
     * Receives the error from a failed request.
     */
    public abstract void onRequestFailed(Throwable e);

    /**
     * Receives the product as saved.
     */
    public abstract void onProductSaved(PartProductDetail detail);
}
