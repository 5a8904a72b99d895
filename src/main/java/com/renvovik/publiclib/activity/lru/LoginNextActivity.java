package com.renvovik.publiclib.activity.lru;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.LoginNextCallback;
import com.renvovik.publiclib.business.viewmodel.lru.LoginNextVM;
import com.renvovik.publiclib.databinding.ActivityLoginNextBinding;

import java.util.ArrayList;

/**
 * 首次登录页面: the company name and an avatar are asked for before the first login ends.
 */
public class LoginNextActivity extends BaseNewLibBindingActivity implements LoginNextCallback {
    private final static String TAG = LoginNextActivity.class.getSimpleName();

    private LoginNextVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_next;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LoginNextVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        ((ActivityLoginNextBinding) baseBinding).setVm(viewModel);
    }

    @Override
    public void showAvatarPicker(String filePath) {
        CommonUtils.showAddImageDialog(this, 1, filePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the camera, which writes to the path given to the picker. Request 11010 is
        // the gallery, which returns the chosen paths under "datas".
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2) {
            viewModel.img.set("file://" + viewModel.getFilePath());
        } else if (requestCode == 11010 && data != null) {
            ArrayList<String> paths = data.getExtras().getStringArrayList("datas");
            // Only the first gallery path is used; an empty or null list leaves img unchanged.
            if (paths != null && paths.size() > 0) {
                viewModel.img.set("file://" + paths.get(0));
            }
        }
    }
}
