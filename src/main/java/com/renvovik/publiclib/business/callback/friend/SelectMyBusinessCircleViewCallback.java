package com.renvovik.publiclib.business.callback.friend;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.BusinessList;

import java.util.List;

/**
 * Choosing a business friend to give a coupon to.
 */
public interface SelectMyBusinessCircleViewCallback extends BaseNewViewCallBack {
    void setRefreshing(boolean refresh);

    void showFriends(List<BusinessList.Endity> data);

    void onSelectClick();
}
