/*
 * Shows the installed version, read through CommonUtils, and lets the user start an update check
 * through the UpdateManager singleton. A plain BaseVM fills the base class's view-model slot, and
 * the binding is used only inside initContent.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.UpdateManager;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.ActivityAboutBinding;

/**
 * 关于: the app's version, and a check for a newer one.
 */
public class AboutActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = AboutActivity.class.getSimpleName();

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.about);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    public BaseVM initViewModel() {
        // No screen-specific view model is needed; the base class still expects one.
        return new BaseVM(this);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ActivityAboutBinding binding = (ActivityAboutBinding) baseBinding;
        binding.tvVersion.setText(CommonUtils.getAppVersion(this));
        // the user's own check: "up to date" shows too
        binding.btnVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AboutActivity.this is passed because inside the listener, this refers to the
                // listener itself.
                UpdateManager.getInstance().checkUpdate(AboutActivity.this, true);
            }
        });
    }
}
