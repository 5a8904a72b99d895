/*
 * The presenter reads the phone's contacts through getLocalContacts, then hands back the users
 * found for display, switches the empty view and hides the loading state.
 */
package com.renvovik.publiclib.business.callback.friend;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * New friends found among the phone's contacts.
 */
public interface AddNewFriendViewCallBack extends BaseNewViewCallBack {
    void showFriends(List<User.Data> data);

    void showNoData(boolean noData);

    void hideLoading();

    List<UserData> getLocalContacts();
}
