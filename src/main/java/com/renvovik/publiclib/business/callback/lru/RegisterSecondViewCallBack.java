package com.renvovik.publiclib.business.callback.lru;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.database.UserDao;

/**
 * Registering, second step: the password twice and the company; the new account is logged in.
 */
public interface RegisterSecondViewCallBack extends BaseNewViewCallBack {
    UserDao getUserDao();

    void onLoginSuccess(User user);

    void showPasswordHint(String hint);

    void focusPasswordInput();

    void showRepeatPasswordHint(String hint);

    void focusRepeatPassword();

    void showCompanyHint(String hint);

    void focusCompany();
}
