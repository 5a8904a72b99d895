package com.renvovik.market.business.callback.parts.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 配件退款申诉页面回调
 */
public interface AppealCallBack extends BaseNewViewCallBack {
    /**
     * 申诉理由已加载，填入选择器
     */
    void showAppealReasons(List<String> reasons);

    /**
     * 已选凭证图片数
     */
    int getImageCount();

    /**
     * 上传凭证图片，上传完后调用AppealVM.appeal(图片地址)
     */
    void uploadImages();
}
