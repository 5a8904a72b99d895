/*
 * Login screen that binds LoginFragmentVM to its layout and carries out the view model's requests
 * through the LoginViewCallBack methods. Saved accounts appear as a horizontal strip of avatars in
 * a scroll view. showHistory builds the strip, its height is animated open and shut, and items are
 * added or removed newest first. Picking an avatar or typing an account fills the bound user from
 * saved records and preferences. Third-party results either pass through an extra
 * LoginNextActivity step or finish the login, and on success the user is stored on the Application
 * and the host LoginActivity closes.
 */
package com.renvovik.publiclib.fragment.lru;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.ApplicationLib;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.database.DBManager;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.social.qq.QQLoginApi;
import com.renvovik.commonlib.social.wx.WXLoginApi;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.lru.LoginNextActivity;
import com.renvovik.publiclib.business.callback.lru.LoginViewCallBack;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;
import com.renvovik.publiclib.databinding.CouponUsageMethodBinding;
import com.renvovik.publiclib.databinding.FragmentLoginBinding;

import java.util.List;

public class LoginFragment extends BaseNewLibBindingFragment implements LoginViewCallBack {

    private final String tag = LoginFragment.class.getSimpleName();
    /**
     * Created in initViewModel and bound in initAll; the callbacks below read and write its user
     * and observable flags.
     */
    private LoginFragmentVM viewModel;
    /**
     * Null until showHistory builds it; the expand, collapse, add and remove callbacks all
     * dereference it.
     */
    private LinearLayout historyLayout;
    private EditText codeEdit;
    private EditText passwordEdit;
    private HorizontalScrollView scrollView;

    public void setSwitchListener(ISwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Set by the host; goToRegister calls it with no null check.
     */
    private ISwitchListener switchListener;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LoginFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        FragmentLoginBinding binding = (FragmentLoginBinding) baseBinding;
        binding.setLoginFragmentVM(viewModel);
        View v = binding.getRoot();
        scrollView = (HorizontalScrollView) v.findViewById(R.id.hsv);
        codeEdit = (EditText) v.findViewById(R.id.et_code);
        passwordEdit = (EditText) v.findViewById(R.id.dret_password);
        // Called after the view lookups because callbacks such as showHistory and setCodeText use
        // scrollView and codeEdit.
        viewModel.setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.registerRxBus();
    }

    /**
     * Opens the strip by animating its height from 0 to 120dp over 400 ms, writing each value into
     * the layout params and requesting layout; at density 3 the end height is 360 px.
     */
    @Override
    public void showEmptyHistory() {
        FastOutLinearInInterpolator interpolator = new FastOutLinearInInterpolator();
        ValueAnimator animator = ValueAnimator.ofInt(0, DensityUtil.dpToPx(getContext(), 120));
        animator.setInterpolator(interpolator);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                historyLayout.getLayoutParams().height = (int) animation.getAnimatedValue();
                historyLayout.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Reverses the opening animation: the height goes from 120dp to 0 over 400 ms, so the strip
     * ends hidden but stays attached.
     */
    @Override
    public void collapseHistory() {
        FastOutLinearInInterpolator interpolator = new FastOutLinearInInterpolator();
        ValueAnimator animator = ValueAnimator.ofInt(DensityUtil.dpToPx(getContext(), 120), 0);
        animator.setInterpolator(interpolator);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                historyLayout.getLayoutParams().height = (int) animation.getAnimatedValue();
                historyLayout.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * 添加历史view
     */
    private void addHistoryViews(List<UserData> userDatas) {
        // The height starts at 0, so the strip stays hidden until it is animated open.
        historyLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        historyLayout.setLayoutParams(params);
        historyLayout.setOrientation(LinearLayout.HORIZONTAL);
        historyLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_history_bg));
        historyLayout.setGravity(Gravity.CENTER);
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // The minimum width is the screen width less 62dp on each side. For example, a 1080 px
        // screen at density 3 gives 1080 - 2 × 186 = 708 px, and the centred gravity places a few
        // avatars in the middle.
        historyLayout.setMinimumWidth(size.x - DensityUtil.dpToPx(getActivity(), 62) * 2);
        // Walks the list backwards so its last entry becomes the first child; addHistoryItem keeps
        // this newest-first order by inserting at index 0.
        for (int i = userDatas.size() - 1; i > -1; i--) {
            View child = createHistoryItem(userDatas.get(i));
            historyLayout.addView(child);
        }
        scrollView.addView(historyLayout);
    }

    /**
     * Inflates one avatar per saved record. The click listener captures that record, so each
     * avatar fills in, or logs in, its own account.
     */
    private View createHistoryItem(UserData data) {
        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_user_img, null, false);
        RenvovikImageView sdv_avatar = (RenvovikImageView) itemView.findViewById(R.id.sdv);
        JLog.i(tag, "avatar:" + data.getAvatar_path());
        String path = data.getAvatar_path();
        // An empty avatar path falls back to a path built from the user_none drawable id. Glide
        // also shows user_none as placeholder and on error, cropped to a circle.
        if (CommonUtils.isEmpty(data.getAvatar_path())) {
            path = new Uri.Builder().scheme("res").path(String.valueOf((R.drawable.user_none))).build().getPath();
        }
        Glide.with(sdv_avatar.getContext()).load(path).apply(new RequestOptions().centerCrop().circleCrop().placeholder(R.drawable.user_none).error(R.drawable.user_none).priority(Priority.HIGH)).into(sdv_avatar);
        sdv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isEmpty(data.getAvatar_path())) {
                    viewModel.user.dbinddata.setAvatar(data.getAvatar_path());
                } else {
                    viewModel.user.dbinddata.setAvatar(new Uri.Builder().scheme("res").path(String.valueOf((R.drawable.user_none))).build().getPath());
                }

                // Only the account that matches the saved login_account preference gets its stored
                // password and an immediate login. Any other account fills just the name and
                // leaves the password empty for the user to type.
                if (PreferenceUtil.getString("login_account", "").equals(data.getLogin_account())) {
                    viewModel.user.dbinddata.setLogin_account(data.getLogin_account());
                    viewModel.user.dbinddata.setPassword(data.getPassword());
                    viewModel.toLogin(v);
                } else {
                    viewModel.user.dbinddata.setLogin_account(data.getLogin_account());
                    viewModel.user.dbinddata.setPassword("");
                }
                // Hides the strip at once, without the collapse animation, then marks history
                // hidden and third-party login visible.
                historyLayout.getLayoutParams().height = 0;
                historyLayout.requestLayout();
                viewModel.is_show_history.set(false);
                viewModel.isThirdPartyLoginVisible.set(true);
            }
        });
        return itemView;
    }

    /**
     * The avatar is first reset to the default, then set from the first record whose account
     * equals the typed text, if that record has an avatar. Each record passed before the match
     * sets the default again. Typing abc against records [x, abc], for example, ends with abc's
     * avatar. Concatenating with "" turns a null Editable into the text null instead of throwing.
     */
    @Override
    public void onAccountChanged(Editable s, List<UserData> userDatas) {
        viewModel.user.dbinddata.setAvatar(new Uri.Builder().scheme("res").path(String.valueOf((R.drawable.user_none))).build().getPath());
        for (UserData data : userDatas) {
            if (("" + s).equals(data.getLogin_account())) {
                if (!CommonUtils.isEmpty(data.getAvatar_path())) {
                    viewModel.user.dbinddata.setAvatar(data.getAvatar_path());
                }
                break;
            }
            viewModel.user.dbinddata.setAvatar(new Uri.Builder().scheme("res").path(String.valueOf((R.drawable.user_none))).build().getPath());
        }
        // The saved password is filled in only when the typed text equals the saved login_account;
        // otherwise the current password stays.
        if (("" + s).equals(PreferenceUtil.getString("login_account", ""))) {
            viewModel.user.dbinddata.setPassword(PreferenceUtil.getString("password", ""));
        }
    }

    @Override
    public void setCodeText(int position, String account) {
        codeEdit.setText(account);
    }

    @Override
    public void hideKeyboard() {
        KeyBoardUtil.closeKeyWords(getActivity());
    }

    @Override
    public void showAccountError() {
        codeEdit.setError(getString(R.string.hint_account));
        codeEdit.requestFocus();
    }

    @Override
    public void showPasswordError() {
        passwordEdit.setError(getString(R.string.hint_password));
        passwordEdit.requestFocus();
    }

    /**
     * Inserting at index 0 keeps the newest account first, matching the reversed order that
     * addHistoryViews builds.
     */
    @Override
    public void addHistoryItem(UserData newUserData) {
        historyLayout.addView(createHistoryItem(newUserData), 0);
    }

    /**
     * position is taken as a child index in the strip, whose order is the reverse of the list
     * given to showHistory.
     */
    @Override
    public void removeHistoryItem(int position) {
        historyLayout.removeViewAt(position);
    }

    /**
     * The null check skips all of this once the fragment has left its activity. The bus event goes
     * out first. The cast requires the host to be a LoginActivity, and the user is stored on the
     * Application before that activity is notified and finished.
     */
    @Override
    public void onLoginSuccess() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            RxBus.getInstance().send(405, null);
            // The app keeps the logged-in user (exitApp puts an empty one in its place).
            ((ApplicationLib) getActivity().getApplication()).setUser(viewModel.user.getData());
            ((LoginActivity) getActivity()).notifyLoginSuccess();
            getActivity().finish();
        }
    }

    @Override
    public void onBack() {
        // The close button leaves the screen the same way as the back key.
        getActivity().onBackPressed();
    }

    @Override
    public void showHistory(List<UserData> userDatas) {
        addHistoryViews(userDatas);
    }

    @Override
    public void goToRegister() {
        switchListener.onSwitch();
    }

    /**
     * Each call builds a new instance tied to this fragment, while getWXLoginApi ties its instance
     * to the activity.
     */
    @Override
    public QQLoginApi getQQLoginApi() {
        return new QQLoginApi(this);
    }

    @Override
    public UserDao getUserDao() {
        return DBManager.getInstance(getActivity()).getDaoSession().getUserDao();
    }

    @Override
    public WXLoginApi getWXLoginApi() {
        return new WXLoginApi(getActivity());
    }

    /**
     * The view model sees the result first, then the bind and extra-step cases are handled here,
     * and the parent runs last.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
        onThirdPartyResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onThirdPartyResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LoginFragmentVM.BINDRESULTCODE) {
                // data and its extras are read without null checks; the bind step returns its User
                // under bindresult.
                User user = (User) data.getExtras().getSerializable("bindresult");
                viewModel.isThirdPartyLogin = true;
                // Status 1 with data whose company is 0 takes the extra step: the user is kept in
                // usertemp, the login button is enabled again, and LoginNextActivity opens with
                // the token, expecting a LOGINNEXT result. Any other response goes straight to
                // getLoginResult with the loading dialog shown.
                if ("1".equals(user.getStatus_code()) && null != user.getData() && "0".equals(user.getData().getCompany())) {
                    LoadingDialog.dismiss();
                    viewModel.usertemp = user;
                    viewModel.isLoginClickable.set(true);
                    Bundle bd = new Bundle();
                    bd.putString("token", user.getData().getToken());
                    doIntentForResult(LoginNextActivity.class, bd, LoginFragmentVM.LOGINNEXT);
                    return;
                } else {
                    showLoaddingDialog();
                    viewModel.getLoginResult(user);
                }
            } else if (requestCode == LoginFragmentVM.LOGINNEXT) {
                // Returning from the extra step resumes the login with the user that the bind
                // branch kept in usertemp.
                showLoaddingDialog();
                viewModel.isLoginClickable.set(true);
                viewModel.getLoginResult(viewModel.usertemp);
            }
        }
    }

    /**
     * Shows a centred consent dialog 270dp wide. Only qq and wechat add a text line and start a
     * login; for any other type, confirming just closes the dialog.
     */
    @Override
    public void showAgreementDialog(final String type) {
        final CouponUsageMethodBinding cBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.coupon_usage_method, null, false);
        cBinding.llTitle.setVisibility(View.GONE);
        final Dialog pickDialog = new Dialog(getActivity());
        pickDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // show() comes before the window setup, so the content view and attributes are applied to
        // a window already on screen.
        pickDialog.show();
        pickDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        pickDialog.getWindow().setContentView(cBinding.getRoot());
        Window dialogWindow = pickDialog.getWindow();
        // getAttributes() returns the same object both times, so this width and the gravity below
        // take effect together in setAttributes.
        ViewGroup.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = DensityUtil.dpToPx(getActivity(), 270);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        if ("qq".equals(type)) {
            addAgreementLine(cBinding, getActivity().getResources().getString(R.string.open_qq));
        } else if ("wechat".equals(type)) {
            addAgreementLine(cBinding, getActivity().getResources().getString(R.string.open_wechat));
        }
        cBinding.btnNegtive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDialog.dismiss();

            }
        });
        cBinding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming saves that provider's consent flag in preferences before starting its
                // login.
                if ("qq".equals(type)) {
                    PreferenceUtil.setBooleanValue("qqagree", true);
                    viewModel.qqLogin();
                } else if ("wechat".equals(type)) {
                    PreferenceUtil.setBooleanValue("wechatagree", true);
                    viewModel.weChatLogin();
                }
                pickDialog.dismiss();
            }
        });
    }

    private void addAgreementLine(CouponUsageMethodBinding CouponUsageMethodBinding, String use) {
        TextView tvuse = new TextView(getActivity());
        tvuse.setTextColor(getActivity().getResources().getColor(R.color.text_black));
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        tvuse.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.font_size_big));
        tvuse.setText(use);
        tvuse.setPadding(0, DensityUtil.dpToPx(getActivity(), 22), 0, DensityUtil.dpToPx(getActivity(), 22));
        tvuse.setGravity(Gravity.CENTER);
        CouponUsageMethodBinding.llContent.addView(tvuse);
    }

    /**
     * The host implements this to switch between login and register; ToRegisterFragment uses it
     * for its back button too.
     */
    public interface ISwitchListener {
        void onSwitch();
    }

}
