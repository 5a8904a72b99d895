/*
 * View contract for a hot-theme goods list with a title, a pull-refresh state, separate calls to
 * replace or append goods, and an empty state.
 */
package com.renvovik.market.business.callback.index;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.IndexPromotion;

import java.util.List;

public interface IndexHotThemeGoodsViewCallback extends BaseNewViewCallBack {
    void showHotThemeGoods(List<IndexPromotion.DataBean.InfoBean> infoBeanList);

    void showHotThemeEmpty();

    void showThemeTitle(String title);

    void setHotThemeRefreshing(boolean isRefreshing);

    void appendHotThemeGoods(List<IndexPromotion.DataBean.InfoBean> infoBeanList);


}
