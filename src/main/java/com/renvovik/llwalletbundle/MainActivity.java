/*
 * Entry screen for the wallet module. On creation it registers on the RxBus for event type 401,
 * wires four buttons and fetches the buyer home data into the shared home field. Button clicks and
 * bus events then lead to the login page, phone verification, the forgot-password screen, or the
 * wallet main page, which is built from whatever the home request stored. The request's
 * subscription lives in disposables, and the bus registration lasts until onDestroy, which
 * releases both.
 */
package com.renvovik.llwalletbundle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.llwalletbundle.activity.LLForgotPasswordActivity;
import com.renvovik.llwalletbundle.activity.LLPackageMainActivity;
import com.renvovik.llwalletbundle.activity.LLPhoneVerificationActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 连连钱包模块主函数入口
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts as an empty Home so that clicks before the request finishes still find an object; its
     * data is filled only when a response reports success.
     */
    private Home home = new Home();

    /**
     * Holds the home request's subscription so that onDestroy can cancel it if the activity goes
     * away before the response arrives.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registering under type 401 is what lets onRxEvent receive login-or-verification
        // requests; onDestroy must undo it with the same type.
        RxBus.getInstance().register(401, MainActivity.this);

        /**
         * 到登录页面
         */
        findViewById(R.id.btn_login).setOnClickListener(this);

        /**
         * 直接进行实名制待认证页面
         */
        findViewById(R.id.btn_tophoneverification).setOnClickListener(this);
        findViewById(R.id.btn_main).setOnClickListener(this);


        findViewById(R.id.btn_forgot_password).setOnClickListener(this);

        loadHome();
    }

    private void loadHome() {
        // The loading dialog is closed on both the success path and the error path of the
        // callback.
        LoadingDialog.show(this, R.string.wait);
        HttpUtils.request(disposables, RxRequest.createService(IService.class, 7).memberHome("buyer"), new ServiceCallback(){
            @Override
            public void onNext(Object value) {
                handleHome((Home) value);
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
            public void handleHome(Home home) {
                LoadingDialog.dismiss();
                // The payload is copied only when HttpUtils.isSuccess accepts the status code;
                // otherwise the field keeps its previous data.
                if (HttpUtils.isSuccess(home.getStatus_code())){
                    MainActivity.this.home.setData(home.getData());
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        RxBus.getInstance().unregister(401, MainActivity.this);
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        if (event.getType() == 401) {
            openLoginOrVerification();
        }
    }


    /**
     * 未登录时打开登录页面,否则打开手机验证页面
     */
    private void openLoginOrVerification() {

        // An empty or absent token (the default is "") counts as logged out.
        if (TextUtils.isEmpty(PreferenceUtil.getString("token", ""))) {
            Intent intent = new Intent();
            // The login screen is addressed by a class-name string instead of a class reference.
            intent.setClassName(this, "com.renvovik.publiclib.activity.lru.LoginActivity");
            startActivity(intent);
        }else{
            Intent intent = new Intent();
            intent.setClass(this, LLPhoneVerificationActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.renvovik.publiclib.activity.lru.LoginActivity");
            startActivity(intent);
        }else if (v.getId() == R.id.btn_tophoneverification) {
            openLoginOrVerification();
        } else if (v.getId() == R.id.btn_main) {
            // This needs a successful home load; without the wallet info nothing is launched and a
            // toast reports the data error.
            if (home.getData().getLlpay_wallet_info()==null) {
                CommonUtils.showToast("连连数据错误");
            }else{
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The balance string and the serializable wallet info travel as the extras
                // "wallet_balance" and "ll_package_info".
                bundle.putString("wallet_balance",home.getData().getWallet_balance());
                bundle.putSerializable("ll_package_info", home.getData().getLlpay_wallet_info());
                intent.putExtras(bundle);
                intent.setClass(this, LLPackageMainActivity.class);
                startActivity(intent);
            }

        } else if (v.getId() == R.id.btn_forgot_password) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // An empty bundle is attached, so the forgot-password screen starts with no extras of
            // its own.
            intent.putExtras(bundle);
            intent.setClass(this, LLForgotPasswordActivity.class);
            startActivity(intent);
        }
    }
}
