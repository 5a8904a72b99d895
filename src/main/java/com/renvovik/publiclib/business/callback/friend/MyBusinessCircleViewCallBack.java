package com.renvovik.publiclib.business.callback.friend;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.BusinessList;

import java.util.List;

/**
 * My business circle: the buyer's or the seller's list of partners.
 */
public interface MyBusinessCircleViewCallBack extends BaseNewViewCallBack {
    void initSellerList(boolean showCredit);

    void initBuyerList();

    void showBusinesses(List<BusinessList.Endity> data, String identity);

    void hideRefresh();

    void showNoData(boolean showNoData);

    boolean hasContactPermission();
}
