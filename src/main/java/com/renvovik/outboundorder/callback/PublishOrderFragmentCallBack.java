/*
 * Declares the hooks an order publishing screen exposes: listener setup, submission, the phone
 * visibility flag and material selection.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 发布订单的回调
 */
public interface PublishOrderFragmentCallBack extends BaseNewViewCallBack {

    void initListeners();

    /**
     * 校验通过后提交（有图片时先上传）
     */
    void submitOrder();

    /**
     * @return 是否公开手机号，"1"或"0"
     */
    String getShowPhoneFlag();

    void selectMaterial();
}
