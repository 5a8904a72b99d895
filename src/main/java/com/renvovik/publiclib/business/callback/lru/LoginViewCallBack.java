/*
 * Connects the login presenter to the form. The presenter edits the saved-account history by
 * position, reports account and password errors, and moves on to register or back. It gets the QQ
 * and WeChat login APIs and the user DAO from the screen rather than building them itself.
 */
package com.renvovik.publiclib.business.callback.lru;

import android.text.Editable;

import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.commonlib.social.qq.QQLoginApi;
import com.renvovik.commonlib.social.wx.WXLoginApi;

import java.util.List;

/**
 * Login form: account history, input errors, third-party login and the move to register.
 */
public interface LoginViewCallBack extends BaseNewViewCallBack {
    void showEmptyHistory();

    void collapseHistory();

    void onAccountChanged(Editable s, List<UserData> userDatas);

    void setCodeText(int position, String account);

    void hideKeyboard();

    void showAccountError();

    void showPasswordError();

    void addHistoryItem(UserData newUserData);

    void removeHistoryItem(int position);

    void onLoginSuccess();

    void showHistory(List<UserData> userDatas);

    void goToRegister();

    void onBack();

    QQLoginApi getQQLoginApi();

    UserDao getUserDao();

    WXLoginApi getWXLoginApi();

    /**
     * The type string selects which agreement the dialog shows.
     */
    void showAgreementDialog(String type);
}
