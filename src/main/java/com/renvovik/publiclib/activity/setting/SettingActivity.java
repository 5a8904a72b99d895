/*
 * Settings page. The SettingActivityVM is bound to the layout and given the app version. As the
 * view callback, this activity clears app data and reports the cache size: the byte total of every
 * file under the app's cache directory, shown in megabytes on the clear-cache row.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DataCleanManager;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.setting.SettingActivityViewCallBack;
import com.renvovik.publiclib.business.viewmodel.setting.SettingActivityVM;
import com.renvovik.publiclib.databinding.ActivitySettingBinding;

import java.io.File;

/**
 * 设置页
 */
public class SettingActivity extends BaseNewLibTitleBindingActivity implements SettingActivityViewCallBack {
    private final static String TAG = SettingActivity.class.getSimpleName();

    private ActivitySettingBinding binding;
    private SettingActivityVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.setting);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SettingActivityVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivitySettingBinding) baseBinding;
        binding.setSettingActivityVM(viewModel);
        // The version from CommonUtils.getAppVersion is passed once, at start, for the view model
        // to show.
        viewModel.initData(CommonUtils.getAppVersion(this));
        // Called after binding is assigned, because refreshCacheView writes through it.
        refreshCacheView();
    }

    @Override
    public void showClearCacheResult() {
        // DataCleanManager clears the app data, then a toast confirms it. The size text changes
        // only when refreshCacheView runs again.
        DataCleanManager.cleanApplicationData(this);
        showToast(getString(R.string.clear_cache_success));
    }

    @Override
    public String getCacheSize() {
        // Bytes are divided by 1024 twice and printed with two decimals. For example, 3,670,016
        // bytes gives "3.50M".
        return String.format("%.2fM", sizeOf(getCacheDir()) / 1024f / 1024f);
    }

    @Override
    public void refreshCacheView() {
        binding.hvClearMemory.setRightTextValue(getCacheSize());
    }

    /**
     * Recurses through directories and adds up file lengths; a directory adds only what it
     * contains. listFiles gives null for a path it cannot list, and that case counts as 0.
     */
    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
