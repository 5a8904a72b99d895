package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 配件申请退款页面回调
 */
public interface ApplyRefundCallBack extends BaseNewViewCallBack {
    /**
     * 退款原因已加载，填入选择器
     */
    void showRefundReasons(List<String> reasons);

    /**
     * 已选凭证图片数
     */
    int getImageCount();

    /**
     * 上传凭证图片，上传完后调用ApplyRefundVM.applyRefund(图片地址)
     */
    void uploadImages();
}
