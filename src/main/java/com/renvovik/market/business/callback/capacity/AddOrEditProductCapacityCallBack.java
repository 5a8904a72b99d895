/*
 * Lists what a publish or edit capacity product screen must provide to its logic: loading and
 * title control, image count, upload and image state, and the status text of the store, attribute,
 * standard and type sections. It also has a reset for when the category changes and a call to
 * refresh the type wheel.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 发布/编辑产能商品页面回调
 */
public interface AddOrEditProductCapacityCallBack extends BaseNewViewCallBack {
    void showLoading(String loadMessage);

    void hideLoading();

    void setTitle(String title);

    /**
     * Lets logic check how many images are chosen before uploading.
     */
    int getImageCount();

    /**
     * 价格库存的设置状态
     */
    String getSaleStore();

    /**
     * Paired with getSaleStore so logic can read back the status text it set.
     */
    void setSaleStore(String store);

    /**
     * 属性的设置状态
     */
    void setSaleAttributes(String attribute);

    /**
     * 规格的设置状态
     */
    void setSaleStandard(String standard);

    /**
     * 材质
     */
    String getSaleType();

    void setSaleType(String type);

    /**
     * 换了分类：清空属性、材质、规格、价格库存
     */
    void resetSaleHints();

    /**
     * Two parallel lists; the id and URL at the same index describe the same image.
     */
    void setImages(List<String> imageIds, List<String> imageUrls);

    void setPartCategory(String partCategory);

    /**
     * The screen performs the upload; results are then read through getImageUrls.
     */
    void uploadImages();

    /**
     * 上传后的图片id
     */
    String[] getImageUrls();

    /**
     * 刷新材质滚轮
     */
    void showWheelPicker();
}
