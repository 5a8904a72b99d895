package com.renvovik.publiclib.business.callback.lru;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * First login: company name and avatar.
 */
public interface LoginNextCallback extends BaseNewViewCallBack {
    void showAvatarPicker(String filePath);
}
