/*
 * View contract for the custom spec page: it shows and hides loading, adds or clears the common
 * and custom spec views, and opens the add-spec dialog.
 */
package com.renvovik.market.business.callback.capacity;

import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 更多规格（自定义规格）页面回调
 */
public interface CapacityMoreKindCallBack extends BaseNewViewCallBack {
    void showLoading(String content);

    void dismissLoading();

    /**
     * 加入常用规格或自定义规格中的一个（另一个为null）
     */
    void addSpecViews(View otherView, View normalView);

    /**
     * 清空常用规格/自定义规格
     */
    void removeSpecViews(boolean clearOther, boolean clearNormal);

    void showAddSpecDialog();

    /**
     * Builds a spec view for the caller to fill in and then pass to addSpecViews.
     */
    View createSpecView();
}
