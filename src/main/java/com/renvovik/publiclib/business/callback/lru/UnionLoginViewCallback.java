package com.renvovik.publiclib.business.callback.lru;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.social.qq.QQUserInfoApi;

/**
 * Binds a QQ or WeChat login to a phone number.
 */
public interface UnionLoginViewCallback extends BaseNewViewCallBack {
    QQUserInfoApi createQqUserInfoApi(String accessToken, String openId, String expiresIn);

    void onIdentifyRequested();

    void onIdentifySent();
}
