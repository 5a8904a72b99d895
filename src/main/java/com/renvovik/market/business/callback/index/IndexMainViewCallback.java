/*
 * Abstract view callback for the main home page. Modules and advertisements both arrive wrapped in
 * BaseListData, next to a notice string, a badge count and an advertisement error message.
 */
package com.renvovik.market.business.callback.index;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexMain;

public abstract class IndexMainViewCallback extends BaseViewCallback {
    public abstract void onIndexMainRefresh();

    public abstract void showIndexMainModules(BaseListData<IndexMain> indexMainData);

    public abstract void showMainNotice(String notice);

    public abstract void showIndexAdvertises(BaseListData<IndexAdvertise> indexAdvertiseData);

    public abstract void setMainBadgeCount(int count);

    /**
     * Advertisement failures get their own method, separate from the module data.
     */
    public abstract void showAdvertiseError(String errorMessage);
}
