/*
 * Runs a QQ sign-in from a fragment and keeps the open id, access token and expiry from QQ's JSON
 * answer in fields for later reads, e.g. to build a QQUserInfoApi. qqlogin builds the listener and
 * starts the SDK login. The result comes back through the host's activity result, which
 * onActivityResult hands to that same listener, so qqlogin must run first. Failure and
 * cancellation both reach the callback's onError, cancellation as a CancellationException.
 */
package com.renvovik.commonlib.social.qq;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.social.SocialConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

import java.util.concurrent.CancellationException;

/**
 * Signs the user in with QQ and keeps the open id and access token QQ returns. The host fragment
 * must pass its activity results to onActivityResult.
 */
public class QQLoginApi {
    private final Fragment fragment;
    private final Tencent tencent;
    /**
     * Replaced on each qqlogin, so only the latest login's callback receives results.
     */
    private IUiListener listener;
    private String openId;
    private String accessToken;
    private String expires_in;

    public QQLoginApi(Fragment fragment) {
        this.fragment = fragment;
        // The fragment must already be attached, since its activity is read here.
        tencent = Tencent.createInstance(SocialConfig.QQ_APP_ID, fragment.getActivity());
    }

    /**
     * On success the callback gets QQ's JSON answer; the ids are then readable here.
     */
    public void qqlogin(final ServiceCallback<Object> callback) {
        listener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // The cast expects a JSON object. optString gives an empty string, not null, for a
                // missing key.
                JSONObject json = (JSONObject) response;
                openId = json.optString("openid");
                accessToken = json.optString("access_token");
                expires_in = json.optString("expires_in");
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
        };
        tencent.login(fragment, "all", listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    /**
     * Null until a login completes. The three getters only hold values once callback.onNext has
     * run.
     */
    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpires_in() {
        return expires_in;
    }
}
