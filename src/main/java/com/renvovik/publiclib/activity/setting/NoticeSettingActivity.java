/*
 * Frame for the notice settings screen. It gives the base activity its title and layout, creates a
 * NoticeSettingVM and binds it to the layout as "vm", so the switches and their requests live in
 * that view model.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.NoticeSettingVM;
import com.renvovik.publiclib.databinding.ActivityNoticeSettingBinding;

/**
 * 消息提醒设置
 */
public class NoticeSettingActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = NoticeSettingActivity.class.getSimpleName();

    private NoticeSettingVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.remind_set);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_notice_setting;
    }

    @Override
    public BaseVM initViewModel() {
        // Kept in a field so initContent binds the very instance that the base activity gets back.
        viewModel = new NoticeSettingVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityNoticeSettingBinding) baseBinding).setVm(viewModel);
    }
}
