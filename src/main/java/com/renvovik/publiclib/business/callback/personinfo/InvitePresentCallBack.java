/*
 * Defines what the invite-present view must hand to its logic: the WeChat and QQ share APIs, the
 * package manager and a listener for share results.
 */
package com.renvovik.publiclib.business.callback.personinfo;

import android.content.pm.PackageManager;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.social.ShareCallbackListener;
import com.renvovik.commonlib.social.qq.QQShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;

public interface InvitePresentCallBack extends BaseNewViewCallBack{
    WXShareApi getWxShareApi();
    QQShareApi getQqShareApi();
    PackageManager getPackageManager();
    ShareCallbackListener getShareCallbackListener();
}
