/*
 * Stand-in for the QQ SDK profile request com.tencent.connect.UserInfo (not served): there is no QQ
 * service here, so a profile request answers its listener with an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE, "QQ is not available"));
    }
}
