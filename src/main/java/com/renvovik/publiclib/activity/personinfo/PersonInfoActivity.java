/*
 * Profile page backed entirely by ActivityPersonalVM. The layout binds to it, and results from the
 * editors it opens come back through onActivityResult to the same view model. Apart from that
 * reference, the activity holds no state.
 */
package com.renvovik.publiclib.activity.personinfo;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.personinfo.ActivityPersonalVM;
import com.renvovik.publiclib.databinding.ActivityPersonalInfoBinding;

/**
 * 个人信息: avatar, name, phone, addresses, QR code and main products; each row opens its editor.
 */
public class PersonInfoActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = PersonInfoActivity.class.getSimpleName();

    private ActivityPersonalVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.person_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ActivityPersonalVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityPersonalInfoBinding) baseBinding).setVm(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on without checking the request or result code, so any filtering on them happens
        // in the view model.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
