/*
 * Shows the app version stored in preferences and lets the user start an update check through the
 * update button. Back navigation is held back while a forced update is running; otherwise leaving
 * the screen calls cancel on the shared UpdateManager before closing.
 */
package com.renvovik.trading.activity.common;

import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.util.UpdateManager;

public class AboutActivity extends BaseTitleActivity {
    private TextView versionText;
    private View updateButton;

    @Override
    public String setTitle() {
        return getString(R.string.about);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        versionText = (TextView) findViewById(R.id.tv_version);
        updateButton = findViewById(R.id.btn_version_update);
        showVersion();
        bindUpdateClick();
    }

    private void showVersion() {
        // Shows empty text if APP_VERSION was never stored.
        versionText.setText(PreferenceUtil.getString("APP_VERSION", ""));
    }

    private void bindUpdateClick() {
        // The activity itself is the listener, so clicks are dispatched through onClick by view
        // id.
        updateButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_version_update:
                UpdateManager.getInstance().checkUpdate(activity, true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        UpdateManager updateManager = UpdateManager.getInstance();
        // Back is swallowed only when an update is running and it is forced; for example
        // updating=true with force=false still cancels and closes, and updating=false closes
        // whatever the force flag says.
        if (!updateManager.isUpdating() || !updateManager.isForceUpdate()) {
            UpdateManager.getInstance().cancel();
            super.onBackPressed();
        }
    }

    @Override
    protected void onNavigationClick(View view) {
        // The toolbar navigation button cancels and finishes in every case, even during a forced
        // update, unlike onBackPressed.
        UpdateManager.getInstance().cancel();
        finish();
    }
}
