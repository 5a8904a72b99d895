/*
 * Abstract view callback for a parts home page: categories with a selected index, modules with a
 * title colour and a top flag, module goods with title texts, advertisements and an empty state.
 */
package com.renvovik.market.business.callback.index;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.IndexCategory;
import com.renvovik.httpbundle.bean.market.PartsIndexModule;
import com.renvovik.httpbundle.bean.market.PartsIndexModuleGoods;

import java.util.List;

public abstract class IndexPartsViewCallbak extends BaseViewCallback {
    public abstract void onPartsIndexRefresh();

    public abstract void showPartsCategories(List<IndexCategory> categoryList);

    public abstract void setPartsCategoryIndex(int partsCategoryIndex);

    /**
     * The isTop flag is passed for each module along with its title colour.
     */
    public abstract void showPartsModule(PartsIndexModule indexModule,String titleColor,boolean isTop);

    /**
     * Three text values come with the goods list: a title, a right title and a right text.
     */
    public abstract void showPartsModuleGoods(List<PartsIndexModuleGoods> goodsList,String title,String rightTitle,String rightText);

    public abstract void showPartsEmpty();

    public abstract void showPartsAdvertises(List<IndexAdvertise> adList);
}
