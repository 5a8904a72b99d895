/*
 * Abstract view callback for a capacity home page built from modules. Four factory methods each
 * turn one CapacityIndexModule and a title colour into a ViewDataBinding. The other members show
 * headlines, clear modules, scroll, set the tab index and loading state, and navigate with an
 * Intent.
 */
package com.renvovik.market.business.callback.index;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.CapacityIndexModule;
import com.renvovik.httpbundle.bean.market.Headline;

import java.util.List;

public abstract class IndexCapacityViewCallback extends BaseViewCallback {
    public abstract void onIndexCapacityRefresh();

    /**
     * The grid, list, topic and banner factories share the same parameters and each returns the
     * binding for one module.
     */
    public abstract ViewDataBinding createGridModuleView(CapacityIndexModule indexModule, String titleColor);

    public abstract void showHeadlines(List<Headline> headlineList);

    public abstract void setHeadlineVisible(boolean isVisible);

    public abstract ViewDataBinding createListModuleView(CapacityIndexModule indexModule,String titleColor);

    public abstract void setCapacityTabIndex(int capacityTabIndex);

    public abstract void clearIndexModules();

    public abstract void scrollToModule(int targetViewPosition);

    public abstract void setIndexLoadingVisible(boolean isIndexLoading);

    public abstract ViewDataBinding createTopicModuleView(CapacityIndexModule indexModule,String titleColor);

    public abstract ViewDataBinding createBannerModuleView(CapacityIndexModule indexModule,String titleColor);

    /**
     * The caller builds the Intent and passes it in.
     */
    public abstract void navigateToCapacity(Intent intent);
}
