/*
 * Restores a QQ session from a token, open id and expiry obtained elsewhere, such as QQLoginApi's
 * getters, and asks QQ for the user's profile with it. The callback gets onNext with QQ's raw
 * response, or onError with QQ's message or a CancellationException.
 */
package com.renvovik.commonlib.social.qq;

import android.content.Context;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.social.SocialConfig;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.concurrent.CancellationException;

/**
 * Fetches the QQ profile (nickname, avatar) of a user signed in with QQ.
 */
public class QQUserInfoApi {
    private final Context context;
    private final Tencent tencent;

    public QQUserInfoApi(Context context, String accessToken, String openId, String expiresIn) {
        this.context = context;
        tencent = Tencent.createInstance(SocialConfig.QQ_APP_ID, context);
        // Token and open id must be set before qqGetUserInfo, because getQQToken carries them into
        // the UserInfo request.
        tencent.setAccessToken(accessToken, expiresIn);
        tencent.setOpenId(openId);
    }

    /**
     * On success the callback gets QQ's JSON answer.
     */
    public void qqGetUserInfo(final ServiceCallback<Object> callback) {
        // A new UserInfo is made on each call from the session set in the constructor. The answer
        // arrives later through this listener, not as a return value.
        new UserInfo(context, tencent.getQQToken()).getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                callback.onNext(response);
            }

            @Override
            public void onError(UiError uiError) {
                callback.onError(new Exception(uiError.errorMessage));
            }

            @Override
            public void onCancel() {
                callback.onError(new CancellationException());
            }
        });
    }
}
