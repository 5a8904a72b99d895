/*
 * Signs a user in and moves on to the matching main screen. The form is prefilled from
 * preferences; on submit, toLogin checks both fields. login, setPreferences, getPersonCenterInfo
 * and getMsgRequest then run as a chain, each starting the next only after a "1" status. On
 * success the unread-message total goes to NoticeManager and the activity is replaced. A failure
 * at any step goes through finishRequestError, and all requests share one CompositeSubscription
 * that is unsubscribed in onDestroy.
 */
package com.renvovik.trading.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.ForgetPasswordActivity;
import com.renvovik.trading.activity.lru.RegisterOneActivity;
import com.renvovik.trading.activity.sku.DemandMainActivity;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.CommonMessage;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.net.retrofit.request.IMessageRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.trading.rongyun.RongContext;
import com.renvovik.trading.rongyun.listener.RongyOnReceiveMessageListener;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.trading.view.LoadingToast;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginFragment extends BaseFragment{
    private CompositeSubscription subscription = new CompositeSubscription();

    private DrawableRightEditText dret_account;
    private DrawableRightEditText dret_password;
    private TextView tv_forget_password;
    private TextView tv_regiseter;
    private String account;
    private String password;
    private IUserRequest user_request = RxRequest.createRequest(IUserRequest.class);
    /**
     * Built in onCreateView with the activity passed in, unlike the other request objects.
     */
    private ILruRequest lru_request;
    /**
     * Stays null until setPreferences creates it, which is why getMsgRequest is only reached after
     * a successful login.
     */
    private IMessageRequest message_request;
    private Button btn_login;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        super.initView(rootView);
        lru_request = RxRequest.createRequestSafe(ILruRequest.class,getActivity());
        btn_login = (Button) rootView.findViewById(R.id.btn_login);
        dret_account = (DrawableRightEditText) rootView.findViewById(R.id.dret_account);
        dret_password = (DrawableRightEditText) rootView.findViewById(R.id.dret_password);
        tv_regiseter = (TextView) rootView.findViewById(R.id.tv_regiseter);
        tv_forget_password = (TextView) rootView.findViewById(R.id.tv_forget_password);
        setListener();
        setData();
        return rootView;
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Values written by setPreferences after an earlier successful login; if none are stored,
        // both fields start empty.
        account = preferences.getString("login_account", "");
        password = preferences.getString("password", "");
        dret_account.setText(account);
        // Puts the cursor at the end of the prefilled account text.
        dret_account.setSelection(account.length());
        dret_password.setText(password);
    }

    /**
     * 设置监听器
     */
    private void setListener() {
        btn_login.setOnClickListener(this);
        tv_regiseter.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);
    }

    /**
     * 登录
     */
    private void toLogin() {
        closeKeyWords();
        // Concatenating with "" turns the Editable text into a String.
        account = dret_account.getText()+"";
        password = dret_password.getText()+"";
        // Only the first empty field gets the error and focus; the request is sent only when both
        // fields are filled.
        if (CommonUtils.isEmpty(account)) {
            dret_account.setError(getString(R.string.hint_account));
            dret_account.requestFocus();
        } else if (CommonUtils.isEmpty(password)) {
            dret_password.setError(getString(R.string.hint_password));
            dret_password.requestFocus();
        } else {
            login();
        }
    }



    //登录
    private void login() {
        // The button stays disabled through the whole chain; only finishRequestError or the final
        // success in getMsgRequest enables it again, which blocks duplicate logins.
        btn_login.setEnabled(false);
        try {
            LoadingToast.showLoadingToast(activity,getString(R.string.wait));
            // The request runs on a new thread and its callbacks on the main thread, so onNext and
            // onError can touch views.
            subscription.add(lru_request.login(account, password)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure gets the same handling as a non-"1" status,
                            // except that no server message is shown.
                            finishRequestError();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(User user) {
                            JLog.i(TAG, user.getMessage());
                            // On "1" the chain continues in setPreferences, and the loading toast
                            // stays up until getMsgRequest finishes.
                            if ("1".equals(user.getStatus_code())) {
                                setPreferences(user);
                            }else{
                                finishRequestError();
                                CommonUtils.showToast(activity,user.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            finishRequestError();
        }
    }




    /**
     * 获取个人信息
     */
    private void getPersonCenterInfo(){
        try {
            subscription.add(user_request.getPersonalCenterInfo()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG,"onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            finishRequestError();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(User user) {

                            if("1".equals(user.getStatus_code())){
                                // The user part of the response is stored on the application
                                // before messages are requested.
                                application.setUser(user.getData());
                                getMsgRequest();
                            }else{
                                finishRequestError();
                                CommonUtils.showToast(activity,user.getMessage());
                            }
                        }
                    }));


        } catch (Exception e) {
            e.printStackTrace();
            finishRequestError();
        }


    }

    /**
     * Shared failure path for every step: re-enables the login button and calls
     * LoadingToast.error.
     */
    private void finishRequestError(){
        btn_login.setEnabled(true);
        LoadingToast.error();
    }

    /**
     * 获取消息
     */
    private void getMsgRequest(){
        try{
            subscription.add( message_request.obtainMessage()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonMessage>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            finishRequestError();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(CommonMessage data) {
                            if (data.getStatus_code().equals("1")) {
                                btn_login.setEnabled(true);
                                LoadingToast.cancelLoadingToast();
                                NoticeManager.getInstance().setTotalNumber(getMsgCount(data));

                                // The buyer flag wins when both flags are "1"; a user with neither
                                // flag also goes to DemandMainActivity.
                                if("1".equals(application.getUser_2().getIs_buyer())){
                                    startActivity(new Intent(activity, DemandMainActivity.class));
                                }else if("1".equals(application.getUser_2().getIs_provider())){
                                    startActivity(new Intent(activity, SupplyMainActivity.class));
                                }else{
                                    startActivity(new Intent(activity, DemandMainActivity.class));
                                }

                                // Finishing the host activity takes the login screen off the back
                                // stack.
                                activity.finish();
                            } else {
                                finishRequestError();
                            }
                        }
                    }));


        } catch (Exception e) {
            e.printStackTrace();
            finishRequestError();
        }
    }


    /**
     * 从message 中获取未读消息总数
     */
    private int getMsgCount(CommonMessage data) {
        // Example: two entries with unread counts "2" and "3" plus a listener list of one item
        // give 6. Integer.parseInt expects each unread_count to be a decimal integer string.
        int count = 0;
        for (CommonMessage.MessageList obj : data.getData()) {
            count += Integer.parseInt(obj.getUnread_count());
        }

        RongyOnReceiveMessageListener listener = RongyOnReceiveMessageListener.initialize(application);
        count += listener.getList().size();

        return count;
    }

    private void initRongyu(String ry_token) {
        // Connects with the token from the login response, then starts the user provider's request
        // setup.
        RongContext.getInstance().connectRongy(ry_token);
        RongContext.getInstance().getUserprovider().initRequest();
    }

    private void setPreferences(User user) {
        // Account, password and both tokens are written together, and commit stores them
        // synchronously before the follow-up request objects are created.
        SharedPreferences.Editor eidtor = preferences.edit();
        eidtor.putString("login_account", account);
        eidtor.putString("password", password);
        eidtor.putString("token", user.getData().getToken());
        eidtor.putString("ry_token", user.getData().getRy_token());
        eidtor.commit();

        // Both request objects are created after the commit, and user_request replaces the
        // instance built at field initialisation.
        user_request = RxRequest.createRequest(IUserRequest.class);
        message_request = RxRequest.createRequest(IMessageRequest.class);
        // getPersonCenterInfo only subscribes and returns, so initRongyu runs before that response
        // arrives.
        getPersonCenterInfo();
        initRongyu(user.getData().getRy_token());
    }

    @Override
    public void onClick(View v) {
        // All branches share one intent with an empty extras bundle; only the two link taps use
        // it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        switch (v.getId()) {
            case R.id.btn_login:
                toLogin();
                break;
            case R.id.tv_regiseter:
                intent.setClass(activity,RegisterOneActivity.class);
                // Both links start their activity for a result, each with its own request code.
                startActivityForResult(intent, 4646);
                break;
            case R.id.tv_forget_password:
                intent.setClass(activity,ForgetPasswordActivity.class);
                startActivityForResult(intent, Config.REGISTER_REQUEST);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests so that no callback touches the views or the activity after
        // destruction.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
