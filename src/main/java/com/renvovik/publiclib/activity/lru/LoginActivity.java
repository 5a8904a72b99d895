/*
 * Hosts the login and register fragments in one container and routes the back key between them.
 * Each fragment gets a switch listener that calls switchFragment, which pops the current
 * back-stack entry before adding the target, so at most one entry from these switches sits on the
 * stack. currentTag records which fragment that entry holds. onBackPressed reads currentTag to
 * choose between cancelling the login through the view model and going back to the login fragment,
 * and notifyLoginSuccess sets the result the caller receives.
 */
package com.renvovik.publiclib.activity.lru;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.LoginVM;
import com.renvovik.publiclib.fragment.lru.LoginFragment;
import com.renvovik.publiclib.fragment.lru.ToRegisterFragment;

/**
 * Login screen host. It swaps the login and register fragments inside R.id.f_content and closes
 * itself when event 407 or 1207 arrives on the RxBus (see LoginVM, registered by the base).
 */
public class LoginActivity extends BaseNewLibBindingActivity {
    private final static String TAG = LoginActivity.class.getSimpleName();

    /**
     * Starts as the login tag, so a back press before any switch counts as a back press on the
     * login fragment.
     */
    private String currentTag = LoginFragment.class.getSimpleName();

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    private LoginFragment loginFragment;
    private ToRegisterFragment registerFragment;

    /**
     * Kept as well as returned, so that onBackPressed can reach it.
     */
    private LoginVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LoginVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        // 进入登录界面时清空令牌
        PreferenceUtil.setStringValue("token", "");

        // Must be set before initFragments, because switchFragment uses it on its first call.
        fragmentManager = getSupportFragmentManager();
        initFragments();
    }

    private void initFragments() {
        loginFragment = new LoginFragment();
        loginFragment.setArguments(getIntent().getExtras());
        // The listener reads the registerFragment field when it fires, not now, so creating
        // registerFragment below is early enough.
        loginFragment.setSwitchListener(new LoginFragment.ISwitchListener() {
            @Override
            public void onSwitch() {
                switchFragment(registerFragment, true, ToRegisterFragment.class.getSimpleName());
            }
        });

        registerFragment = new ToRegisterFragment();
        registerFragment.setSwitchListener(new LoginFragment.ISwitchListener() {
            @Override
            public void onSwitch() {
                switchFragment(loginFragment, false, LoginFragment.class.getSimpleName());
            }
        });

        switchFragment(loginFragment, false, LoginFragment.class.getSimpleName());
    }

    private void switchFragment(Fragment fragment, boolean isStack, String tag) {
        // Popping the previous entry first makes a switch replace the shown fragment rather than
        // stack on it; on the very first call there is nothing to pop. The pop is queued and runs
        // before the commit below.
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            fragmentManager.popBackStack();
        }

        fragmentTransaction = fragmentManager.beginTransaction();
        // isStack only picks the slide animations: true for the move to register, false for the
        // plain return to login.
        if (isStack) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_close,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_close);
        }
        fragmentTransaction.add(R.id.f_content, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();

        // onBackPressed branches on this tag, so it must match the tag just added.
        currentTag = tag;
    }

    @Override
    public void onBackPressed() {
        // Back on the login fragment ends the screen as a cancelled login. Back on any other
        // fragment returns to login without animation.
        if (currentTag.equals(LoginFragment.class.getSimpleName())) {
            viewModel.toCancleLogin();
        } else {
            switchFragment(loginFragment, false, LoginFragment.class.getSimpleName());
        }
    }

    /**
     * Called by the login fragment just before it finishes this screen after a login.
     */
    public void notifyLoginSuccess() {
        // Without this the caller gets the default cancelled result.
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog still showing so it doesn't outlive the screen.
        LoadingDialog.dismiss();
        super.onDestroy();
        JLog.d(TAG, "LoginActivity onDestroy");
    }
}
