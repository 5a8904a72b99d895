/*
 * Second registration step: binds RegisterSecondVM to the layout, lets it read its own starting
 * data, and acts as its view callback. Each field problem arrives as a pair of calls: a show-hint
 * method that puts the error text on that input, and a focus method that moves the cursor to it.
 * The view model asks here for a UserDao. Once the account exists, onLoginSuccess records the user
 * on the application object.
 */
package com.renvovik.publiclib.activity.lru;

import android.os.Bundle;

import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.database.DBManager;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.RegisterSecondViewCallBack;
import com.renvovik.publiclib.business.viewmodel.lru.RegisterSecondVM;
import com.renvovik.publiclib.databinding.ActivityRegisterBinding;

/**
 * 注册第二步: password, company and invite code for the checked phone number ("mobile", "code");
 * the new account is logged in at once.
 */
public class RegisterActivity extends BaseNewLibTitleBindingActivity implements RegisterSecondViewCallBack {
    private final static String TAG = RegisterActivity.class.getSimpleName();

    private ActivityRegisterBinding binding;
    private RegisterSecondVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.register);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new RegisterSecondVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityRegisterBinding) baseBinding;
        binding.setRegisterSecondVM(viewModel);
        // Needs viewModel, which initViewModel assigns, and uses this activity's intent as its
        // source.
        viewModel.getIntent();
    }

    @Override
    public UserDao getUserDao() {
        // Each call looks the DAO up again through the DBManager instance for this context rather
        // than caching it.
        return DBManager.getInstance(this).getDaoSession().getUserDao();
    }

    @Override
    public void onLoginSuccess(User user) {
        ((ApplicationLib) getApplication()).setUser(user.getData());
        // Only the result code is set; this method does not close the screen.
        setResult(RESULT_OK);
    }

    @Override
    public void showPasswordHint(String hint) {
        // setError shows the hint on the password field itself. Focus is a separate call, so the
        // view model decides whether to move the cursor too.
        binding.dretPassword.setError(hint);
    }

    @Override
    public void focusPasswordInput() {
        binding.dretPassword.requestFocus();
    }

    @Override
    public void showRepeatPasswordHint(String hint) {
        binding.dretRepeatPassword.setError(hint);
    }

    @Override
    public void focusRepeatPassword() {
        binding.dretRepeatPassword.requestFocus();
    }

    @Override
    public void showCompanyHint(String hint) {
        binding.dretCompanyName.setError(hint);
    }

    @Override
    public void focusCompany() {
        binding.dretCompanyName.requestFocus();
    }
}
