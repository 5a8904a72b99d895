/*
 * Collects the profile details for a new account (name, company, password, region and one business
 * role) for a mobile number and code passed in from the previous screen, then chains three
 * requests: c() submits the profile, login2() signs in with the same mobile and password, and
 * loadPersonalInfo() fetches the user record. Each step runs only when the previous response has
 * status code "1"; any failure dismisses the loading dialog and re-enables the complete button.
 * Login credentials and tokens go to preferences, and the returned user goes into a local table
 * trimmed to the most recent logins. The four role checkboxes behave as a single choice that is
 * mirrored in 0/1 int flags. On full success it opens RegisterSuccessActivity with the role flags
 * and finishes.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.database.DBManager;
import com.renvovik.trading.database.UserDao;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.fenbetec.RenvovikWheelArea;

public class RegisterActivity extends BaseTitleActivity {
    public static final int REQUEST_CODE = 0x1227;
    /**
     * Used as the log tag for the login response message.
     */
    private final String tag = this.getClass().getSimpleName();
    private UserDao userDao;
    // 注册码
    private String code = "";
    // 手机号码
    private String mobile = "";
    // 真实姓名
    private String realName = "";
    // 公司名称
    private String companyName = "";
    // 密码
    private String password = "";
    // 重复密码
    private String repeatPassword = "";
    // 邀请码
    private String inviteCode = "";
    // 所处地域
    private String selectedArea;
    // 类型
    private int isProvider = 0;
    /**
     * Each role flag, with isProvider above, is 0 or 1 and is kept in step with its checkbox by
     * the listeners below; c() sends only the flags equal to 1, and loadPersonalInfo() forwards
     * all four as strings.
     */
    private int isBuyer = 0;
    private int isCapacityProvider = 0;
    private int isCapacityBuyer = 0;
    //身份标识[capacity_buyer:产能需求方,capacity_provider:产能供给方,buyer:普通需求方,provider:普通供给方,noner:无]
    private String[] roleTypes = {"buyer", "provider", "capacity_buyer", "capacity_provider"};

    // 密码的正则表达式
    private Pattern passwordPattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");
    private EditText repeatPasswordEdit;
    private EditText inviteCodeEdit;
    private EditText realNameEdit;
    private EditText companyNameEdit;
    private EditText passwordEdit;
    private Button completeButton;
    private View areaLayout;
    private View addressView;
    private TextView areaText;
    private RenvovikWheelArea wheelArea;
    private MultiSwipeRefreshLayout refreshLayout;
    /**
     * The bundle from the launching intent, which holds mobile and code; it is reused to carry the
     * role flags to the success screen.
     */
    private Bundle extras;
    private View okWheelView;
    private View cancelWheelView;
    private CheckBox orgDemandCheck;
    private CheckBox orgSupplyCheck;
    private CheckBox capacityBuyerCheck;
    private CheckBox capacityProviderCheck;

    @Override
    public String setTitle() {
        return getString(R.string.register_add_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_register;
    }

    /**
     * Looks up the views, attaches the area wheel to areaLayout with its district column hidden,
     * reads mobile and code, binds listeners and preselects ordinary demand.
     */
    @Override
    public void initView() {
        activity = this;
        realNameEdit = (EditText) findViewById(R.id.dret_real_name);
        companyNameEdit = (EditText) findViewById(R.id.dret_company_name);
        realNameEdit = (EditText) findViewById(R.id.dret_real_name);
        passwordEdit = (EditText) findViewById(R.id.dret_password);
        repeatPasswordEdit = (EditText) findViewById(R.id.dret_repeat_password);
        inviteCodeEdit = (EditText) findViewById(R.id.dret_invite_code);
        orgDemandCheck = (CheckBox) findViewById(R.id.cb_org_demand); // 普通需求
        orgSupplyCheck = (CheckBox) findViewById(R.id.cb_org_supply); // 普通供应
        capacityBuyerCheck = (CheckBox) findViewById(R.id.cb_capacity_demand); // 产能求购
        capacityProviderCheck = (CheckBox) findViewById(R.id.cb_capacity_supply); // 产能供应
        completeButton = (Button) findViewById(R.id.btn_complete);
        areaText = (TextView) findViewById(R.id.tv_area);
        areaLayout = findViewById(R.id.ll_area);
        okWheelView = findViewById(R.id.ok_wheel);
        cancelWheelView = findViewById(R.id.cancle_wheel);
        addressView = findViewById(R.id.rl_address);
        refreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        refreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        wheelArea = new RenvovikWheelArea(activity, areaLayout);
        wheelArea.setDistrict_visibilty(View.GONE);

        // With no extras, mobile and code stay "" and are sent that way.
        extras = getIntent().getExtras();
        if (null != extras) {
            mobile = extras.getString("mobile");
            code = extras.getString("code");
        }
        // Listeners are bound before the preselection below, so setChecked(true) runs
        // OrgDemandListener when the box starts unchecked.
        b();

        // The text, colour and flag are also set directly, so the preselected state holds even
        // when the box is already checked in the layout and no change callback fires.
        orgDemandCheck.setText("√" + getString(R.string.org_demand));
        orgDemandCheck.setTextColor(getResources().getColor(R.color.orange));
        orgDemandCheck.setChecked(true);
        isBuyer = 1;
        orgSupplyCheck.setText(getString(R.string.org_supply));
        orgSupplyCheck.setChecked(false);

        capacityBuyerCheck.setText(getString(R.string.capacity_buyer));
        capacityBuyerCheck.setChecked(false);
        capacityProviderCheck.setText(getString(R.string.capacity_provider));
        capacityProviderCheck.setChecked(false);

        // This DAO is shared by cacheUser() and loadUsersFromDb().
        userDao = DBManager.getInstance(activity).getDaoSession().getUserDao();
    }

    /**
     * Sends each checkbox to its single-choice listener, and sends the complete button, the area
     * row and the wheel's OK and cancel views to onClick().
     */
    private void b() {
        orgDemandCheck.setOnCheckedChangeListener(new OrgDemandListener());
        orgSupplyCheck.setOnCheckedChangeListener(new OrgSupplyListener());
        capacityBuyerCheck.setOnCheckedChangeListener(new CapacityBuyerListener());
        capacityProviderCheck.setOnCheckedChangeListener(new CapacityProviderListener());
        completeButton.setOnClickListener(this);
        addressView.setOnClickListener(this);
        okWheelView.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
    }

    /**
     * Reads all fields, then runs the checks in a fixed order; only the first failing check shows
     * an error, and nothing is sent until every check passes.
     */
    private void c() {
        realName = realNameEdit.getText() + "";
        companyName = companyNameEdit.getText() + "";
        password = passwordEdit.getText() + "";
        repeatPassword = repeatPasswordEdit.getText() + "";
        inviteCode = inviteCodeEdit.getText() + "";
        if (CommonUtils.isEmpty(realName)) {
            realNameEdit.setError(getString(R.string.hint_real_name));
            realNameEdit.requestFocus();
        } else if (CommonUtils.isEmpty(companyName)) {
            companyNameEdit.setError(getString(R.string.hint_company_name));
            companyNameEdit.requestFocus();
        } else if (!passwordPattern.matcher(password).matches()) {
            passwordEdit.setError(getString(R.string.hint_password));
            passwordEdit.requestFocus();
        } else if (!password.equals(repeatPassword)) {
            repeatPasswordEdit.setError(getString(R.string.repeat_password_error));
            repeatPasswordEdit.requestFocus();
        } else if (CommonUtils.isEmpty(selectedArea)) {
            CommonUtils.showToast(activity, getString(R.string.select_now_location));
        } else {
            // An area string "P D" gives province "P" and district "D"; a single-part string sends
            // only the province.
            String[] temp = selectedArea.split(" ");
            Map<String, Object> map = new HashMap<>();
            map.put("code", code);
            map.put("mobile", mobile);
            map.put("name", realName);
            map.put("company", companyName);
            map.put("password_one", password);
            map.put("password_two", password);
            if (temp.length > 0) {
                map.put("province", temp[0]);
            }
            if (temp.length > 1) {
                map.put("district", temp[1]);
            }
            // Because the listeners allow only one box to be checked, at most one of these role
            // keys is sent.
            if (isProvider == 1) {
                map.put("is_provider", isProvider);
            }
            if (isBuyer == 1) {
                map.put("is_buyer", isBuyer);
            }
            if (isCapacityProvider == 1) {
                map.put("is_capacity_provider", isCapacityProvider);
            }
            if (isCapacityBuyer == 1) {
                map.put("is_capacity_buyer", isCapacityBuyer);
            }
            // The invite code is sent even when it is empty.
            map.put("invite_code", inviteCode);
            // Disabling the button blocks a second submit while the request runs; every failure
            // path below re-enables it.
            completeButton.setEnabled(false);
            LoadingDialog.show(activity, getString(R.string.wait));
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // views can be touched.
            subscription.add(RxRequest.create(5)
                    .completeUserInfo(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {

                        @Override
                        public void onNext(Object o) {
                            handleResponse((User) o);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Restores the button and closes the dialog before the base observer
                            // handles the error.
                            completeButton.setEnabled(true);
                            LoadingDialog.dismiss();
                            super.onError(throwable);
                        }

                        public void handleResponse(User user) {
                            LoadingDialog.dismiss();
                            // On success the loading dialog has already been dismissed here, and
                            // login2() shows a new one.
                            if (user.getStatus_code().equals("1")) {
                                login2();
                            } else {
                                completeButton.setEnabled(true);
                                CommonUtils.showToast(RegisterActivity.this.activity, user.getMessage());
                            }
                        }
                    }));
        }
    }


    /**
     * @desc 登录
     */
    private void login2() {
        // Signs in with the mobile and password just registered; the dialog stays open on success
        // until loadPersonalInfo() finishes.
        LoadingDialog.show(activity, getString(R.string.loading));
        subscription.add(RxRequest.create(4)
                .login(mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((User) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // After the base handling, shows a generic error and resets the dialog,
                        // the refresh indicator and the button.
                        super.onError(throwable);
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(RegisterActivity.this.activity, getString(R.string.init_error));
                        refreshLayout.setRefreshing(false);
                        completeButton.setEnabled(true);
                    }

                    public void handleResponse(User user) {
                        JLog.d(tag, user.getMessage());
                        // On success the dialog is left open and the UI is not reset here;
                        // loadPersonalInfo(), called through saveLoginInfo(), does that.
                        if ("1".equals(user.getStatus_code())) {
                            saveLoginInfo(user);
                            MobclickAgent.onProfileSignIn(mobile);
                        } else {
                            LoadingDialog.dismiss();
                            refreshLayout.setRefreshing(false);
                            completeButton.setEnabled(true);
                            CommonUtils.showToast(RegisterActivity.this.activity, user.getMessage());
                        }

                    }
                }));
    }

    /**
     * @desc 保存登录信息
     */
    private void saveLoginInfo(User user) {
        // commit() writes synchronously, so account, password and both tokens are stored before
        // loadPersonalInfo() sends its request.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("login_account", mobile);
        editor.putString("password", password);
        editor.putString("token", user.getData().getToken());
        editor.putString("ry_token", user.getData().getRy_token());
        editor.commit();
        loadPersonalInfo();
    }

    /**
     * @description 获取个人信息
     */
    private void loadPersonalInfo() {
        // The last step of the chain: it stores the user on the application, opens the success
        // screen, caches the user and closes this screen.
        subscription.add(RxRequest.create(4)
                .getPersonalCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((User) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        CommonUtils.showToast(RegisterActivity.this.activity, getString(R.string.init_error));
                        LoadingDialog.dismiss();
                        refreshLayout.setRefreshing(false);
                        completeButton.setEnabled(true);
                    }

                    public void handleResponse(User user) {
                        LoadingDialog.dismiss();
                        refreshLayout.setRefreshing(false);
                        completeButton.setEnabled(true);
                        if ("1".equals(user.getStatus_code())) {
                            application.setUser(user.getData());
                            Intent intent = new Intent(RegisterActivity.this.activity, RegisterSuccessActivity.class);
                            // extras is null when this screen was started without extras, so a
                            // fresh bundle carries the flags.
                            if (null == extras) {
                                extras = new Bundle();
                            }
                            // The flags travel as strings; for example, a demand-only choice gives
                            // is_buyer "1" and the other three "0".
                            extras.putString("is_provider", isProvider + "");
                            extras.putString("is_buyer", isBuyer + "");
                            extras.putString("is_capacity_provider", isCapacityProvider + "");
                            extras.putString("is_capacity_buyer", isCapacityBuyer + "");
                            intent.putExtras(extras);
                            startActivity(intent);
                            // Resets the stored identity to "noner" and posts event 407 with no
                            // payload on the RxBus.
                            PreferenceUtil.setStringValue("identity", "noner");
                            RxBus.getInstance().post(407, null);
                            // The login time is stored as a millisecond string; loadUsersFromDb()
                            // sorts the cached rows by this field.
                            user.getData().setLogin_time(System.currentTimeMillis() + "");
                            user.getData().setPassword(password);
                            user.getData().setLogin_account(mobile);
                            cacheUser(user.getData());
                            // Finishing removes this screen, so going back from the success screen
                            // does not return to the form.
                            finish();
                        } else {
                            refreshLayout.setRefreshing(false);
                            completeButton.setEnabled(true);
                            LoadingDialog.dismiss();
                            CommonUtils.showToast(RegisterActivity.this.activity, user.getMessage());
                        }
                    }
                }));
    }


    /**
     * Handles the complete button, the area row and the wheel's OK and cancel views.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_complete:
                // Submits only when a role is chosen; unchecking the only checked box leaves all
                // four unchecked, which ends here.
                if (!capacityBuyerCheck.isChecked()
                        && !capacityProviderCheck.isChecked()
                        && !orgDemandCheck.isChecked()
                        && !orgSupplyCheck.isChecked()) {
                    CommonUtils.showToast(activity, "请至少选择一项主营产品业务");
                } else {
                    c();
                }
                break;
            case R.id.rl_address:
                // The wheel panel and the complete button are never shown together; OK, cancel and
                // back all reverse this.
                closeKeyWords();
                areaLayout.setVisibility(View.VISIBLE);
                completeButton.setVisibility(View.GONE);
                break;
            case R.id.ok_wheel:
                areaLayout.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
                // Stores the full wheel value for c() but shows only its first two space-separated
                // parts; for example "A B C" shows "A B".
                selectedArea = wheelArea.getArea();
                String[] areas = selectedArea.split(" ");
                if (areas.length > 1) {
                    areaText.setText(areas[0] + " " + areas[1]);
                } else {
                    areaText.setText(selectedArea);
                }
                break;
            case R.id.cancle_wheel:
                areaLayout.setVisibility(View.GONE);
                completeButton.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * @description toolbar返回处理
     */
    @Override
    protected void onNavigationClick(View view) {
        // While the wheel is open, back only closes the wheel and restores the button instead of
        // leaving the screen.
        if (areaLayout.getVisibility() == View.VISIBLE) {
            areaLayout.setVisibility(View.GONE);
            completeButton.setVisibility(View.VISIBLE);
        } else {
            super.onNavigationClick(view);
        }
    }

    /**
     * Turns ordinary demand into the only selected role: resetCheckBoxes() clears every box and
     * flag, then this box and its flag are set again. Calling setChecked on this same box from
     * inside its own listener does not call the listener again, because CompoundButton does not
     * re-notify while it is already notifying, so this does not loop.
     */
    private class OrgDemandListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                resetCheckBoxes();
                orgDemandCheck.setChecked(true);
                isBuyer = 1;
                orgDemandCheck.setText("√" + getString(R.string.org_demand));
                orgDemandCheck.setTextColor(getResources().getColor(R.color.orange));
            } else {
                isBuyer = 0;
                orgDemandCheck.setText(getString(R.string.org_demand));
                orgDemandCheck.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * Works like OrgDemandListener for ordinary supply, and unchecks capacity supply once more
     * after the reset.
     */
    private class OrgSupplyListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                resetCheckBoxes();
                orgSupplyCheck.setChecked(true);
                isProvider = 1;
                orgSupplyCheck.setText("√" + getString(R.string.org_supply));
                orgSupplyCheck.setTextColor(getResources().getColor(R.color.orange));
                capacityProviderCheck.setChecked(false);
            } else {
                isProvider = 0;
                orgSupplyCheck.setText(getString(R.string.org_supply));
                orgSupplyCheck.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * Works like OrgDemandListener for capacity demand, with the checked text in light blue.
     */
    private class CapacityBuyerListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                resetCheckBoxes();
                capacityBuyerCheck.setChecked(true);
                isCapacityBuyer = 1;
                capacityBuyerCheck.setText("√" + getString(R.string.capacity_buyer));
                capacityBuyerCheck.setTextColor(getResources().getColor(R.color.blue_light));
            } else {
                isCapacityBuyer = 0;
                capacityBuyerCheck.setText(getString(R.string.capacity_buyer));
                capacityBuyerCheck.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * Unchecks all four boxes, restores their plain text and black colour, and zeroes all four
     * flags. A box that was checked also fires its listener with false, and that listener also
     * zeroes its flag.
     */
    void resetCheckBoxes() {
        orgDemandCheck.setText(getString(R.string.org_demand));
        orgDemandCheck.setChecked(false);
        orgSupplyCheck.setText(getString(R.string.org_supply));
        orgSupplyCheck.setChecked(false);
        capacityBuyerCheck.setText(getString(R.string.capacity_buyer));
        capacityBuyerCheck.setChecked(false);
        capacityProviderCheck.setText(getString(R.string.capacity_provider));
        capacityProviderCheck.setChecked(false);
        isCapacityBuyer = 0;
        capacityBuyerCheck.setText(getString(R.string.capacity_buyer));
        capacityBuyerCheck.setTextColor(getResources().getColor(R.color.text_black));
        isCapacityProvider = 0;
        capacityProviderCheck.setText(getString(R.string.capacity_provider));
        capacityProviderCheck.setTextColor(getResources().getColor(R.color.text_black));
        isBuyer = 0;
        orgDemandCheck.setText(getString(R.string.org_demand));
        orgDemandCheck.setTextColor(getResources().getColor(R.color.text_black));
        isProvider = 0;
        orgSupplyCheck.setText(getString(R.string.org_supply));
        orgSupplyCheck.setTextColor(getResources().getColor(R.color.text_black));
    }

    /**
     * Works like OrgDemandListener for capacity supply, and unchecks ordinary supply once more
     * after the reset.
     */
    private class CapacityProviderListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                resetCheckBoxes();
                capacityProviderCheck.setChecked(true);
                isCapacityProvider = 1;
                capacityProviderCheck.setText("√" + getString(R.string.capacity_provider));
                capacityProviderCheck.setTextColor(getResources().getColor(R.color.blue_light));
                orgSupplyCheck.setChecked(false);
            } else {
                isCapacityProvider = 0;
                capacityProviderCheck.setText(getString(R.string.capacity_provider));
                capacityProviderCheck.setTextColor(getResources().getColor(R.color.text_black));
            }
        }
    }

    /**
     * @param user 将最近登录用户对象保存到数据库
     */
    private void cacheUser(User.Data user) {
        // insertOrReplace keeps a single row per key, so logging in again with the same user does
        // not add a row.
        userDao.insertOrReplace(user);
        List<User.Data> all = loadUsersFromDb();
        // Only the first row (the oldest login time) is removed, one per call; for example, six
        // cached rows drop to five. The delete runs asynchronously after this method returns.
        if (null != all && all.size() > 5) {
            deleteAsync(userDao, all.get(0));
        }
    }

    /**
     * @return 加载数据库中缓存好的最近登录的用户对象
     */
    private List<User.Data> loadUsersFromDb() {
        QueryBuilder<User.Data> queryBuilder = userDao.queryBuilder();
        // Skips rows without a login account and orders the rest by ascending login time, so index
        // 0 is the oldest.
        queryBuilder.where(UserDao.Properties.Login_account.isNotNull()).orderAsc(UserDao.Properties.Login_time);
        return queryBuilder.list();
    }

    /**
     * insert object
     */
    private <T> void insertAsync(final AbstractDao<T, Long> dao, T entity) {
        // Runs insertOrReplace on the io scheduler and only prints exceptions. The emitter never
        // emits or completes, so the empty observer callbacks only start the work.
        Observable.create(new ObservableOnSubscribe() {

            @Override
            public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
                try {
                    if (entity != null) {
                        dao.insertOrReplace(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * delete object
     */
    private <T> void deleteAsync(final AbstractDao<T, Long> dao, T entity) {
        // Like insertAsync, but deletes the entity on the io scheduler; errors are printed and do
        // not reach cacheUser().
        Observable.create(new ObservableOnSubscribe() {

            @Override
            public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
                try {
                    if (entity != null) {
                        dao.delete(entity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
