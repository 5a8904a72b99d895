/*
 * Hosts the account-binding form. UnionLoginVM is bound to the layout, drives the flow, and calls
 * back here for platform objects and UI steps. It obtains a QQUserInfoApi built from the token,
 * open id and expiry it passes in. Around the verification-code request, the keyboard is hidden
 * when the code is requested and focus moves to the code input once it has been sent.
 */
package com.renvovik.publiclib.activity.lru;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.social.qq.QQUserInfoApi;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.UnionLoginViewCallback;
import com.renvovik.publiclib.business.viewmodel.lru.UnionLoginVM;
import com.renvovik.publiclib.databinding.ActivityUnionLoginBinding;

/**
 * Binds a QQ or WeChat account to a phone number. The result goes back to the login screen under
 * "bindresult" (see UnionLoginVM).
 */
public class UnionLoginActivity extends BaseNewLibTitleBindingActivity implements UnionLoginViewCallback {
    private final static String TAG = UnionLoginActivity.class.getSimpleName();

    private ActivityUnionLoginBinding binding;
    private UnionLoginVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.union_login);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_union_login;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new UnionLoginVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityUnionLoginBinding) baseBinding;
        binding.setVm(viewModel);
    }

    @Override
    public QQUserInfoApi createQqUserInfoApi(String accessToken, String openId, String expiresIn) {
        // Builds a new instance on every call, with this activity as its context.
        return new QQUserInfoApi(this, accessToken, openId, expiresIn);
    }

    @Override
    public void onIdentifyRequested() {
        // Hides the soft keyboard as the code request starts.
        KeyBoardUtil.closeKeyWords(this);
    }

    @Override
    public void onIdentifySent() {
        // Once the code is sent, the cursor waits in the code input.
        binding.dretIdentify.requestFocus();
    }
}
