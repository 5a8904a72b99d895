/*
 * Two switches backed by preferences: is_open_notice (default on) and is_open_night (default off).
 * Both are read when the view model is built, and each change updates the bound field and the
 * stored value together. Turning notices on or off also connects or disconnects the IM client, and
 * a row opens the system's details screen for this app.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rongyun.RenvovikRongManager;
import com.renvovik.commonlib.util.PreferenceUtil;

/**
 * 消息提醒设置: message notices on or off, no notices at night, and the system's notification
 * settings of the app.
 */
public class NoticeSettingVM extends BaseVM {

    /**
     * Read once at construction, so later changes made elsewhere are not reflected until the
     * screen is rebuilt.
     */
    public final ObservableField<Boolean> is_open_notice = new ObservableField<>(PreferenceUtil.getBoolean("is_open_notice", true));
    public final ObservableField<Boolean> is_open_night = new ObservableField<>(PreferenceUtil.getBoolean("is_open_night", false));

    public NoticeSettingVM(BaseNewViewCallBack callBck) {
        super(callBck);
    }

    public void onCheckedChangedswmesnotice(CompoundButton buttonView, boolean isChecked) {
        // 设置消息提醒: alerts off disconnects the IM, on connects it again with the stored token
        if (isChecked) {
            RenvovikRongManager.getInstance().connect(PreferenceUtil.getString("ry_token", ""));
        } else {
            RenvovikRongManager.getInstance().disconnect();
        }
        is_open_notice.set(isChecked);
        // The stored value is what the next construction reads back as the switch's initial state.
        PreferenceUtil.setBooleanValue("is_open_notice", isChecked);
    }

    public void onCheckedChangedswnightnonotice(CompoundButton buttonView, boolean isChecked) {
        is_open_night.set(isChecked);
        PreferenceUtil.setBooleanValue("is_open_night", isChecked);
    }

    public void onClickrlsettingnotice(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming the app whose
        // details to show.
        intent.setData(Uri.fromParts("package", view.getContext().getPackageName(), null));
        view.getContext().startActivity(intent);
    }
}
