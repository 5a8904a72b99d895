/*
 * Runs a login screen. It pre-fills the account and password saved in shared preferences and shows
 * past accounts, read from a local user table, as tappable avatars in a collapsible horizontal
 * strip. It then submits the credentials through a chain of network calls. A successful login
 * request starts a personal-info request and a status post. When the info arrives, the user is
 * written to the history table; then either the session is saved and the main screen opened, or,
 * for an account other than the saved one, a verification screen opens and the session is saved
 * later when bus event 408 arrives. The fields account, password, isOldAccount and loginData carry
 * state between these steps.
 */
package com.renvovik.trading.fragment.lru;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.activity.lru.ForgetPasswordActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.trading.activity.lru.LoginVerifyActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.database.DBManager;
import com.renvovik.trading.database.UserDao;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginFragment extends BaseFragment {
    /**
     * Length in milliseconds of both the expand and the collapse animation of the history strip.
     */
    private static final int animationDuration = 400;
    /**
     * Once a save pushes the history list past this size, the oldest entry is dropped from the
     * list, the strip and the table, so saving keeps the count at or below five.
     */
    private static final int maxHistoryCount = 5;

    /**
     * Past logins ordered oldest first, as loadHistory sorts by login time ascending; index 0 is
     * therefore the entry saveHistory evicts. Cleared in onAttach so a reattached fragment starts
     * with an empty list.
     */
    private List<User.Data> historyUsers = new ArrayList<>();

    /**
     * Whether the history strip is currently open; the choose icon toggles it, and tapping a
     * history avatar resets it to false.
     */
    private boolean historyExpanded = false;

    private LinearLayout historyLayout;
    private HorizontalScrollView historyScroll;

    /**
     * Filled with the display size in buildHistoryLayout and used only to compute the strip's
     * minimum width.
     */
    private Point screenSize = new Point();
    /**
     * Read from the "vistor_index" argument and passed on in goToMain, where 5 selects the message
     * center instead of the main screen.
     */
    private int visitorIndex = 0;
    /**
     * True when the account being submitted equals the account saved in preferences; it decides
     * whether the verification screen is skipped and how the stored identity is recomputed.
     */
    private boolean isOldAccount = false;

    private EditText accountInput, passwordInput;
    private Button loginButton;
    private TextView registerText, forgetPasswordText;
    private ImageView closeImage, chooseImage;
    private SimpleDraweeView avatarView;

    private String account, password;
    /**
     * Profile returned by the personal-info request, kept so that persistSession can run later
     * from onRxEvent after verification.
     */
    private User.Data loginData;

    private UserDao userDao;

    private ISwitchListener switchListener;

    private String[] ids = {"buyer", "provider", "capacity_buyer", "capacity_provider"};

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        historyExpanded = false;
        historyUsers.clear();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        super.initView(view);
        // Defaults to 0 when no arguments or no such key are present, which makes goToMain open
        // the main screen.
        if (getArguments() != null) visitorIndex = getArguments().getInt("vistor_index", 0);
        loginButton = (Button) view.findViewById(R.id.btn_login);
        accountInput = (EditText) view.findViewById(R.id.et_code);
        passwordInput = (EditText) view.findViewById(R.id.dret_password);
        registerText = (TextView) view.findViewById(R.id.tv_regiseter);
        forgetPasswordText = (TextView) view.findViewById(R.id.tv_forget_password);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.sdv_head);
        closeImage = (ImageView) view.findViewById(R.id.iv_close);
        chooseImage = (ImageView) view.findViewById(R.id.iv_choose);
        historyScroll = (HorizontalScrollView) view.findViewById(R.id.hsv);
        // Listeners are bound before loadSavedState fills the account field, so the account text
        // watcher also runs for the pre-filled text and sets the avatar to match.
        bindListeners();
        loadSavedState();
        // Subscribes this fragment to bus event 408, which onRxEvent handles by finishing the
        // login; the matching unregister is in onDestroyView.
        RxBus.getInstance().register(408, this);
        return view;
    }

    /**
     * 显示数据
     */
    private void loadSavedState() {
        // Restores the fields from preferences, then builds the history strip. The DAO must be
        // obtained before loadHistory, which queries it.
        isOldAccount = false;
        account = preferences.getString("login_account", "");
        accountInput.setText(account);
        password = preferences.getString("password", "");
        passwordInput.setText(password);
        // Places the cursor after the restored account text; with an empty saved account this is
        // position 0.
        accountInput.setSelection(account.length());
        String avatarPath = preferences.getString("AVATAR", "");
        if (!CommonUtils.isEmpty(avatarPath))
            avatarView.setImageURI(Uri.parse(avatarPath));

        userDao = DBManager.getInstance(activity).getDaoSession().getUserDao();
        loadHistory();
        buildHistoryLayout();
        // The choose icon that opens the strip is shown only when at least one past login exists,
        // so an empty history leaves nothing to expand.
        if (historyUsers.size() > 0) chooseImage.setVisibility(View.VISIBLE);
        else chooseImage.setVisibility(View.GONE);
    }

    /**
     * 绑定事件监听
     */
    private void bindListeners() {
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) toLogin();
                // Returning false leaves the Done action to its default handling after the login
                // is started.
                return false;
            }
        });
        closeImage.setOnClickListener(this);
        chooseImage.setOnClickListener(this);

        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /**
                 * 判断是否在历史记录中
                 */
                avatarView.setImageURI(new Uri.Builder().scheme("res")
                        .path(String.valueOf(R.drawable.user_none)).build());
                for (User.Data data : historyUsers) {
                    if (!(s + "").equals(data.getLogin_account())) {
                        avatarView.setImageURI(new Uri.Builder().scheme("res")
                                .path(String.valueOf(R.drawable.user_none)).build());
                    } else {
                        if (!CommonUtils.isEmpty(data.getAvatar_path()))
                            avatarView.setImageURI(Uri.parse(data.getAvatar_path()));
                        break;
                    }
                }
                // Only the account saved in preferences restores a password here; typing any other
                // known account leaves the password field as it is.
                if ((s + "").equals(preferences.getString("login_account", ""))) {
                    passwordInput.setText(preferences.getString("password", ""));
                }
            }
        });
    }

    /**
     * 从数据库中读取历史数据
     */
    private List<User.Data> loadHistory() {
        QueryBuilder<User.Data> query = userDao.queryBuilder();
        query.where(UserDao.Properties.Login_account.isNotNull()).orderAsc(UserDao.Properties.Login_time);
        List<User.Data> users = query.list();
        historyUsers.addAll(users);

        for (User.Data data : historyUsers)
            JLog.d(tag, "user account:" + data.getLogin_account() + ",time:" + data.getLogin_time());
        return users;
    }

    /**
     * 构建用户头像选择示例
     */
    private void buildHistoryLayout() {
        historyLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        historyLayout.setLayoutParams(params);
        historyLayout.setOrientation(LinearLayout.HORIZONTAL);

        historyLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.user_history_bg));
        historyLayout.setGravity(Gravity.CENTER);

        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The minimum width is the screen width less twice the app_margin_ddouble dimension; with
        // Gravity.CENTER this centers a short row of avatars across the scroll view.
        historyLayout.setMinimumWidth(screenSize.x - (int) getResources().getDimension(R.dimen.app_margin_ddouble) * 2);
        // Walks the list from the last index down to 0, so the most recent login becomes the
        // leftmost avatar.
        for (int i = historyUsers.size() - 1; i > -1; i--)
            historyLayout.addView(createHistoryItem(historyUsers.get(i)));
        historyScroll.addView(historyLayout);
    }

    /**
     * 创建用户头像Item
     */
    private View createHistoryItem(final User.Data data) {
        View imgView = LayoutInflater.from(activity).inflate(R.layout.item_user_img, null, false);
        SimpleDraweeView imageDrawee = (SimpleDraweeView) imgView.findViewById(R.id.sdv);
        JLog.d(tag, "avatar:" + data.getAvatar_path());
        if (!CommonUtils.isEmpty(data.getAvatar_path()))
            imageDrawee.setImageURI(Uri.parse(data.getAvatar_path()));
        imageDrawee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isEmpty(data.getAvatar_path()))
                    avatarView.setImageURI(Uri.parse(data.getAvatar_path()));
                else
                    avatarView.setImageURI(new Uri.Builder().scheme("res")
                            .path(String.valueOf(R.drawable.user_none)).build());
                // If the tapped entry is the account saved in preferences, its stored password is
                // filled in and the login is submitted at once. Otherwise the password is cleared
                // so the user must type it, and the cursor moves to the end of the account.
                if (preferences.getString("login_account", "").equals(data.getLogin_account())) {
                    accountInput.setText(data.getLogin_account());
                    passwordInput.setText(data.getPassword());
                    toLogin();
                } else {
                    accountInput.setText(data.getLogin_account());
                    passwordInput.setText("");
                    accountInput.setSelection(data.getLogin_account().length());
                }

                // Closes the strip at once by setting the height to 0 without animation, and marks
                // it closed so the next choose tap expands it.
                historyLayout.getLayoutParams().height = 0;
                historyLayout.requestLayout();
                historyExpanded = false;
            }
        });
        return imgView;
    }

    /**
     * Hides the keyboard, reads both fields and checks them in order: an empty account shows an
     * error on the account field and stops; an empty password does the same on the password field.
     * Only when both are filled does it record whether this is the saved account and send the
     * request.
     */
    private void toLogin() {
        JLog.d(tag, "toLogin");

        closeKeyWords();
        //判断输入合理性
        account = accountInput.getText() + "";
        password = passwordInput.getText() + "";

        if (CommonUtils.isEmpty(account)) {
            accountInput.setError(getString(R.string.hint_account));
            accountInput.requestFocus();
        } else if (CommonUtils.isEmpty(password)) {
            passwordInput.setError(getString(R.string.hint_password));
            passwordInput.requestFocus();
        } else {
            isOldAccount = false;
            if (account.equals(preferences.getString("login_account", "")))
                isOldAccount = true;
            login3();
        }

    }

    /**
     * Shows the loading dialog and posts the login request on the IO scheduler, handling the
     * result on the main thread. The disposable goes into subscription so it can be disposed with
     * the fragment.
     */
    private void login3() {
        LoadingDialog.show(activity, getString(R.string.wait));
        JLog.d(tag, "subscription:" + subscription + ",account:" + account);
        subscription.add(RxRequest.create(4)
                .login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object object) {
                        handleLogin((User) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoginFailed();
                    }

                    public void handleLogin(User user) {
                        // Success requires status code "1" and a non-null data object. The
                        // personal-info fetch and the status post with flag 0 then both start with
                        // the returned token, independently of each other.
                        if ("1".equals(user.getStatus_code()) && user.getData() != null) {
                            fetchPersonalInfo(user.getData());
                            postStatus2(0, user.getData().getToken());
                        } else {
                            // A non-success status re-enables the button, dismisses the dialog and
                            // shows the server's message.
                            onLoginFailed();
                            CommonUtils.showToast(activity, user.getMessage());
                        }
                    }
                }));
    }


    /**
     * 拉去个人信息
     */
    private void fetchPersonalInfo(final User.Data data) {
        subscription.add(RxRequest.create(4, data.getToken())
                .getPersonalCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object object) {
                        handlePersonalInfo((User) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onLoginFailed();
                    }


                    public void handlePersonalInfo(User user) {
                        // Runs for every response, success or not, to re-enable the login button
                        // and dismiss the loading dialog before any screen change.
                        onLoginFailed();
                        if ("1".equals(user.getStatus_code())) {
                            // The profile response carries neither the login token nor the second
                            // token, so both are copied from the login result before the record is
                            // saved.
                            user.getData().setToken(data.getToken());
                            user.getData().setRy_token(data.getRy_token());
                            // The login time is stored as a millisecond string; loadHistory sorts
                            // on this column to put the oldest first.
                            user.getData().setLogin_time(System.currentTimeMillis() + "");
                            user.getData().setPassword(password);
                            user.getData().setAvatar_path(user.getData().getAvatar());
                            user.getData().setLogin_account(account);
                            saveHistory(user.getData());
                            loginData = user.getData();
                            navigateAfterLogin();
                            JLog.d(tag, "is_old_account:" + isOldAccount + "," +
                                    "login:" + preferences.getString("identity", "0"));
                        } else {
                            CommonUtils.showToast(activity, user.getMessage());
                        }
                    }
                }));
    }

    /**
     * 保存历史记录
     */
    private void saveHistory(User.Data data) {
        boolean isContains = false;
        for (int i = 0; i < historyUsers.size(); i++) {
            // Compares against the account field rather than data's account; the two are equal
            // here because fetchPersonalInfo set data's account from that field.
            if (historyUsers.get(i).getLogin_account().equals(account)) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            historyUsers.add(data);
            historyLayout.addView(createHistoryItem(data), 0);
        }
        insertUser(userDao, data);
        if (historyUsers.size() > maxHistoryCount) {
            deleteUser(userDao, historyUsers.get(0));
            historyUsers.remove(0);
            // the layout lists the newest first, so the oldest item is the last child
            historyLayout.removeViewAt(historyLayout.getChildCount() - 1);
        }
    }

    /**
     * Sends the given status flag with the token; the response is only checked for code "1" and
     * nothing further is done with it.
     */
    private void postStatus2(int flag, String token) {
        subscription.add(RxRequest.create(4, token).postStatus(flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object object) {
                        handleStatus((Base) object);
                    }

                    public void handleStatus(Base base) {
                        if ("1".equals(base.getStatus_code())) {
                        }
                    }
                }));
    }

    /**
     * Returns the screen to an idle state after a request ends; it also runs on success in
     * handlePersonalInfo.
     */
    private void onLoginFailed() {
        loginButton.setEnabled(true);
        LoadingDialog.dismiss();
    }

    private void navigateAfterLogin() {
        // The saved account, or a first login with no saved account, goes straight to the main
        // flow. A different account opens the verification screen with the account, and the
        // session is saved only when event 408 later reaches onRxEvent.
        if (isOldAccount || CommonUtils.isEmpty(preferences.getString("login_account", ""))) {
            persistSession(loginData);
            goToMain();
            getActivity().finish();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("login_account", account);
            intent.setClass(activity, LoginVerifyActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void goToMain() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Index 5 opens the message center; every other value opens the main screen.
        switch (visitorIndex) {
            case 5:
                intent.setClass(activity, MessageCenterActivity.class);
                break;
            default:
                intent.setClass(activity, MainActivity.class);
                break;
        }
        // Event 402 is posted before the new screen starts and carries the visitor index and
        // whether the saved account was used.
        RxBus.getInstance().post(402, new EventInfo(visitorIndex, isOldAccount));
        startActivity(intent);
    }


    /**
     * Stores the user in the application object and writes tokens, credentials, member id, avatar,
     * a creation timestamp and the four role flags to preferences, then picks the "identity"
     * value.
     */
    private void persistSession(User.Data data) {
        application.setUser(data);

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("token", data.getToken());
        editor.putString("ry_token", data.getRy_token());
        editor.putString("login_account", account);
        editor.putString("password", password);
        editor.putString("MEMBER_ID", data.getMember_id());
        editor.putString("AVATAR", data.getAvatar());
        editor.putLong("CREATE_TIME", System.currentTimeMillis());

        editor.putString("buyer", data.getIs_buyer());
        editor.putString("provider", data.getIs_provider());
        editor.putString("capacity_buyer", data.getIs_capacity_buyer());
        editor.putString("capacity_provider", data.getIs_capacity_provider());

        Map<String, String> statuses = new HashMap<>();
        statuses.put("buyer", data.getIs_buyer());
        statuses.put("provider", data.getIs_provider());
        statuses.put("capacity_buyer", data.getIs_capacity_buyer());
        statuses.put("capacity_provider", data.getIs_capacity_provider());
        String[] ids = {"buyer", "provider", "capacity_buyer", "capacity_provider"};
        // For the saved account, identity is recomputed only when it is "noner" or "visitor", or
        // when the flag for the stored identity is now "0". An empty or unknown stored identity
        // looks up null, so it is left unchanged. A new account always gets a freshly computed
        // identity.
        if (isOldAccount) {
            String identity = preferences.getString("identity", "");
            if ("noner".equals(identity) || "visitor".equals(identity)) {
                String i = findIdentity(statuses, ids);
                editor.putString("identity", i);
            } else {
                if ("0".equals(statuses.get(identity))) {
                    String i = findIdentity(statuses, ids);
                    editor.putString("identity", i);
                }
            }
        } else {
            String i = findIdentity(statuses, ids);
            editor.putString("identity", i);
        }
        // commit writes synchronously, so the log line below and any screen started afterwards
        // read the new values.
        editor.commit();
        JLog.d(tag, "identify:" + preferences.getString("identity", ""));
    }

    /**
     * Returns the first id, in array order, whose flag is exactly "1", or "noner" if none is. For
     * example, buyer "0" and provider "1" gives "provider"; buyer and provider both "1" gives
     * "buyer".
     */
    private String findIdentity(Map<String, String> statuses, String[] ids) {
        String identify = "noner";
        for (String id : ids) {
            if ("1".equals(statuses.get(id))) {
                identify = id;
                break;
            }
        }
        return identify;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        switch (v.getId()) {
            // Close posts event 405 with no payload, opens the main screen and finishes the host
            // activity; the null check skips all of this when the fragment is detached.
            case R.id.iv_close:
                if (getActivity() == null) return;
                RxBus.getInstance().post(405, null);
                intent.setClass(activity, MainActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.iv_choose:
                // Toggles the strip: the arrow icon and the flag change first, then the height
                // animation runs in the matching direction.
                if (historyExpanded) {
                    historyExpanded = false;
                    chooseImage.setImageDrawable(getResources().getDrawable(R.drawable.choose_down));
                    collapseHistory();
                } else {
                    historyExpanded = true;
                    chooseImage.setImageDrawable(getResources().getDrawable(R.drawable.choose_up));
                    expandHistory();
                }
                break;
            case R.id.btn_login:
                toLogin();
                break;
            case R.id.tv_regiseter:
                // setSwitchListener must have been called before the register text can be tapped,
                // since the listener is used without a null check.
                switchListener.onRegisterClick();
                break;
            case R.id.tv_forget_password:
                intent.setClass(activity, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
        }
    }


    public void setSwitchListener(ISwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Animates the strip height from 0 to 120 dp over animationDuration, requesting a layout on
     * each frame so the change is visible while it runs.
     */
    private void expandHistory() {
        FastOutLinearInInterpolator interpolator = new FastOutLinearInInterpolator();
        ValueAnimator animator = ValueAnimator.ofInt(0, DensityUtil.dpToPx(getContext(), 120.0F));
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                historyLayout.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                historyLayout.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Mirror of expandHistory, animating the height from 120 dp back to 0; it always starts from
     * 120 dp, whatever the current height is.
     */
    private void collapseHistory() {
        FastOutLinearInInterpolator interpolator = new FastOutLinearInInterpolator();
        ValueAnimator animator = ValueAnimator.ofInt(DensityUtil.dpToPx(getContext(), 120.0F), 0);
        animator.setInterpolator(interpolator);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                historyLayout.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                historyLayout.requestLayout();
            }
        });
        animator.start();
    }


    /**
     * Runs insertOrReplace on the IO scheduler so the database write stays off the main thread. A
     * null entity is skipped, any exception is only printed, and the observer ignores every
     * signal, so callers get no result or error.
     */
    private <T> void insertUser(final AbstractDao<T, Long> abstractDao, final T entity) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) {
                try {
                    {
                        if (entity != null) {
                            abstractDao.insertOrReplace(entity);
                            JLog.d(tag, "database operation");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Deletes the entity on the IO scheduler in the same way as insertUser: a null entity is
     * skipped, exceptions are printed, and no result reaches the caller.
     */
    private <T> void deleteUser(final AbstractDao<T, Long> abstractDao, final T entity) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) {
                try {
                    {
                        if (entity != null) {
                            abstractDao.delete(entity);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Object object) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Receives bus events registered in onCreateView. For 408 it completes the deferred login from
     * navigateAfterLogin, which relies on loginData having been set by handlePersonalInfo.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(tag, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 408:
                persistSession(loginData);
                goToMain();
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the register in onCreateView, so a destroyed view no longer
        // receives event 408.
        RxBus.getInstance().unregister(408, this);
        super.onDestroyView();
    }

    /**
     * Implemented by the host to react when the register text is tapped; it is set through
     * setSwitchListener.
     */
    public interface ISwitchListener {
        void onRegisterClick();
    }

}
