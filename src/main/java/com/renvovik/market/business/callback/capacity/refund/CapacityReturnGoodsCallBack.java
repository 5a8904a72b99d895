/*
 * View contract for a return-goods form with two outputs: the list of images shown and whether
 * submit is enabled.
 */
package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

public interface CapacityReturnGoodsCallBack extends BaseNewViewCallBack {

    void showReturnGoodsImages(List<String> imageList);

    void setReturnSubmitEnabled(boolean isEnable);
}
