package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.CapacityClassField;

import java.util.List;

/**
 * 产能分类页面回调
 */
public interface CapacityPurchaseClassifiedViewCallback extends BaseNewViewCallBack {
    /**
     * 停止下拉刷新
     */
    void stopRefresh();

    /**
     * 显示分类
     *
     * @param data          全部分类
     * @param childList     选中一级分类下的二、三级分类
     * @param checkPosition 选中的一级分类下标
     */
    void refreshCategories(CapacityClassField data, List<CapacityClassField.DataBean> childList, int checkPosition);
}
