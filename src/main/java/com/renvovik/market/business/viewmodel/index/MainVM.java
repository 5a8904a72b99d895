/*
 * Gives the home screen three independent helpers: the user identity read from preferences and
 * cached in a field, a guarded connect call on RenvovikRongManager, and an update check through
 * UpdateManager. None of them depends on another being called first.
 */
package com.renvovik.market.business.viewmodel.index;

import android.app.Activity;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.UpdateManager;

/**
 * 首页 MainActivity 的 view model：用户身份、融云连接、版本更新
 */
public class MainVM extends BaseActivityVM {
    private String identify;    // 缓存的身份：buyer / provider

    public MainVM(Activity activity) {
        super(activity);
    }

    /**
     * 获取用户身份，供应商身份（配件或产能）为 provider，其余为 buyer
     *
     * @param forceRefresh 是否重新读取保存的身份
     */
    public String getIndentify(boolean forceRefresh) {
        // Preferences are read on the first call or when forced; later calls return the cached
        // value. Any saved value containing "provider" maps to "provider", for example
        // "parts_provider"; everything else, including the default, maps to "buyer".
        if (forceRefresh || identify == null) {
            String identity = PreferenceUtil.getString("identity", "buyer");
            identify = identity.contains("provider") ? "provider" : "buyer";
        }
        return identify;
    }

    /**
     * 已登录、新消息提醒开启（提醒设置页保存的 is_open_notice）且未连接时连接融云
     */
    public void connectRongYun() {
        String ryToken = PreferenceUtil.getString("ry_token", "");
        // All four conditions must hold: a login token, a stored connect token, notices not
        // switched off (a missing setting counts as on), and no live connection, which keeps a
        // second connect from being issued.
        if (!CommonUtils.isEmpty(PreferenceUtil.getString("token", "")) && !CommonUtils.isEmpty(ryToken)
                && PreferenceUtil.getBoolean("is_open_notice", true) && !RenvovikRongManager.getInstance().isConnected()) {
            RenvovikRongManager.getInstance().connect(ryToken);
        }
    }

    /**
     * 检查版本更新
     */
    public void getAppUpdate() {
        UpdateManager.getInstance().checkUpdate(activity, false);
    }
}
