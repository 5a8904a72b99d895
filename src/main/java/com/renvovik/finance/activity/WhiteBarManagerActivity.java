/*
 * Shows the available amount of the user's credit line. When the view is set up it opens a loading
 * dialog and asks the server for the credit state on an IO thread. The answer goes to handleMsg on
 * the main thread. The dialog is closed in handleMsg on an answer, or in onError on a failure, so
 * either outcome closes it. The request's disposable is added to the inherited subscription
 * container.
 */
package com.renvovik.finance.activity;

import android.widget.TextView;

import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.finance.R;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.XiMuMsg;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The credit line of a user who has one (the buyer's "mine" page opens it for status "99"): its
 * available amount, from the same answer as the page's credit bar (api/limit/querys).
 */
public class WhiteBarManagerActivity extends BaseTitleActivity {

    /**
     * Bound in initView before the request starts, so it is already set when handleMsg writes the
     * amount.
     */
    private TextView availableText;

    @Override
    public String setTitle() {
        return getString(R.string.ximu_company_credit);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_white_bar_manager;
    }

    @Override
    public void initView() {
        availableText = (TextView) findViewById(R.id.tv_available_bal);
        // Runs after availableText is bound, because the answer's handler writes into that view.
        loadXimuMsg();
    }

    private void loadXimuMsg() {
        LoadingDialog.show(activity, getString(R.string.wait));
        // The service class and the environment number 5 are passed to RxRequest.create as given,
        // and subscribeWith returns the observer for the container.
        subscription.add(
                RxRequest.create(IService.class, 5)
                        .getMyXimuMsg()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                // The cast relies on getMyXimuMsg emitting XiMuMsg answers.
                                handleMsg((XiMuMsg) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // handleMsg never runs after an error, so the dialog is closed
                                // here once the base handler has run.
                                LoadingDialog.dismiss();
                            }
                        }));
    }

    protected void handleMsg(XiMuMsg msg) {
        LoadingDialog.dismiss();
        // Only status code "1" together with a data block counts as success. Any other code, or a
        // missing data block, shows the server's message as a toast instead.
        if ("1".equals(msg.getStatus_code()) && msg.getData() != null) {
            // The amount is trimmed by CommonUtils.renvovikMoneyTrim and shown after a yen sign
            // and a space.
            availableText.setText("\u00a5 " + CommonUtils.renvovikMoneyTrim(msg.getData().getAvailable_bal()));
        } else {
            CommonUtils.showToast(msg.getMessage());
        }
    }
}
