/*
 * Resets the force_close flag, stores the app's English name and version name in preferences, and
 * then fills fl_content with SplashMainFragment on the first launch or StartFragment on later
 * ones.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.fragment.lru.SplashMainFragment;
import com.renvovik.trading.fragment.lru.StartFragment;

public class FirstActivity extends BaseActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_first;
    }

    @Override
    public void initBaseView() {
        activity = this;
        simpleName = this.getClass().getSimpleName();
        // Clear the force_close flag at every start.
        PreferenceUtil.setBooleanValue("force_close", false);
        preferences.edit().putString("APP_NAME", getString(R.string.app_name_en)).commit();
        // Stores the version name, or "2.0.0" if the lookup fails.
        preferences.edit().putString("APP_VERSION", getVersionName()).commit();

        showInitialFragment();
    }

    /**
     * 配置初始显示的Fragment
     */
    private void showInitialFragment(){
        // "isfirst" is true when missing and is written false before the splash is shown, so only
        // the first launch sees SplashMainFragment.
        if (preferences.getBoolean("isfirst", true)) {
            preferences.edit().putBoolean("isfirst", false).commit();
            showFragment(new SplashMainFragment());
        }
        else {
            showFragment(new StartFragment());
        }
    }

    private void onInitialStart(){

    }

    private void showFragment(Fragment fragment){
        FragmentManager fm = getSupportFragmentManager();
        fragment.setArguments(new Bundle());
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        fm.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 得到版本名
     */
    private String getVersionName() {
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback when the package lookup throws.
            versionName = "2.0.0";
        }
        return versionName;
    }
}
