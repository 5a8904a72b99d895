/*
 * Confirms receipt of a purchase order whose id comes in the launching intent. The user retypes a
 * password, and check compares it with the one stored in preferences; only a match sends
 * confirmReceipt, with the progress overlay shown meanwhile. A success status asks the
 * NeedMainActivity handler held by the application to refresh, then closes the screen.
 * Subscriptions are dropped in onPause and renewed in onResume.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ReceiptActivity extends BaseTitleActivity {
    private static final String TAG = "ReceiptActivity";
    private EditText password;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();
    private RelativeLayout progress;
    private String orderId;
    private Context context;
    private Button sure;

    @Override
    public String setTitle() {
        return getString(R.string.sure_receipt);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_receipt;
    }

    @Override
    public void initView() {
        // The order id must be in the intent, because confirmReceipt is sent with whatever value
        // is read here.
        orderId = getIntent().getStringExtra(Config.ORDER_ID);
        context = this;
        password = (EditText) findViewById(R.id.et_receipt_pas);
        sure = (Button) findViewById(R.id.btn_receipt_sure);
        progress = (RelativeLayout) findViewById(R.id.rl_progress_rece);
        sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_receipt_sure:
                if (check()) {
                    progress.setVisibility(View.VISIBLE);
                    // The request runs on a new thread and its callbacks on the main thread
                    // because they update views. It is added to subscription so onPause can cancel
                    // it.
                    subscription.add(api.confirmReceipt(orderId).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ConfirmBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    progress.setVisibility(View.GONE);
                                    // When handleError returns 0, the screen closes one second
                                    // later.
                                    if (CommonUtils.handleError(e, context) == 0) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                finish();
                                            }
                                        }, 1000);
                                    }

                                }

                                @Override
                                public void onNext(ConfirmBean confirmBean) {
                                    progress.setVisibility(View.GONE);
                                    // The server message is shown whether or not the confirmation
                                    // succeeded.
                                    CommonUtils.showToast(context, confirmBean.getMessage());
                                    if (confirmBean.getStatus_code().equals("1")) {
                                        // Finds NeedMainActivity's handler by its simple class
                                        // name in the application's map and sends refresh code 2
                                        // before closing.
                                        CommonUtils.sendFreshMessage((Handler) application.
                                                getHandler_map().get(NeedMainActivity.class.
                                                getSimpleName()), 2);
                                        finish();
                                    }
                                }
                            }));
                }
                break;
        }
    }

    /**
     * Returns true only when the field is non-empty and equals the stored password. A mismatch
     * clears the field so the user retypes from scratch.
     */
    private boolean check() {
        boolean ok = false;
        String pwd = PreferenceUtil.getString("password", "");
        if (password.getText().toString().equals("")) {
            CommonUtils.showToast(context, getString(R.string.input_pwd));
        } else if (!pwd.equals(password.getText().toString())) {
            CommonUtils.showToast(context, getString(R.string.error_login_pwd));
            password.setText("");
        } else {
            ok = true;
        }
        return ok;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An unsubscribed CompositeSubscription would cancel new calls as soon as they are added,
        // so a fresh one is taken after a pause.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
    }

}
