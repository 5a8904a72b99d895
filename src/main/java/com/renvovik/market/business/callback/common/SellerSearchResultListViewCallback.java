/*
 * Abstract view callback for seller search results. It is a class extending BaseViewCallback, so
 * implementations subclass it rather than implement it. It can show two kinds of list: grade
 * suppliers, and providers that come in pages.
 */
package com.renvovik.market.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.httpbundle.bean.market.Provider;

import java.util.List;

public abstract class SellerSearchResultListViewCallback extends BaseViewCallback {

    public abstract void onSellerListRefresh();

    public abstract void showGradeSuppliers(List<GradeSupplier.DataBean> supplierList);

    /**
     * hasNextPage arrives with each provider page; setSellerLoadMore switches load-more
     * separately.
     */
    public abstract void showProviders(List<Provider.DataBean> providerList, boolean hasNextPage);

    public abstract void setSellerLoadMore(boolean isEnable);

    public abstract void showSellerEmpty();

    public abstract void resetSellerList();
}
