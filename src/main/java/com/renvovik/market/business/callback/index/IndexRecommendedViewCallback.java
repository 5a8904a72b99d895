/*
 * View contract for a recommended goods list, with a refresh call and goods that arrive as
 * BaseListData of PartsIndexModuleGoods.
 */
package com.renvovik.market.business.callback.index;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;

public interface IndexRecommendedViewCallback extends BaseNewViewCallBack {
    void onRecommendRefresh();

    void showRecommendedGoods(BaseListData<PartsIndexModuleGoods> indexGoodsData);

}
