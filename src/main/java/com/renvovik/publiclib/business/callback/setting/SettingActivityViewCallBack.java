/*
 * Lets logic read the cache size text, refresh the cache display and report a finished cache
 * clear.
 */
package com.renvovik.publiclib.business.callback.setting;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface SettingActivityViewCallBack extends BaseNewViewCallBack{
    void showClearCacheResult();
    String getCacheSize();
    void refreshCacheView();
}
