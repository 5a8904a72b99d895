/*
 * Starts payment for one order by asking the pay service for its initial settings, then opening
 * one of three pay screens. Each screen gets the order id, the list position and a payment
 * category string. The loading dialog is shown before the request and dismissed on every outcome
 * that reaches the callback. Which screen opens depends first on the server's is_lianlianpay flag
 * and then on the caller's mode.
 */
package com.renvovik.market.utils;

import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.LLPayInitResult;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.LLPayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;

import java.util.ArrayList;
import java.util.List;

public class LLPayUtils {
    //type 1为零件列表2为零件详情 3为机器产能列表4机器产能详情, 5为月度订单还款
    public static final int PART_LIST_TYPE = 1;
    public static final int PART_DETAIL_TYPE = 2;
    public static final int CAPACITY_LIST_TYPE = 3;
    public static final int CAPACITY_DETAIL_TYPE = 4;
    public static final int MONTH_TYPE = 5;

    public static void getLLPayInit(final BaseNewViewCallBack callBack, final PayService service, final int type, final int mode, final int position, final String order_id) {
        // Types 1 and 2 map to part_pay, 3 and 4 to capacity_pay and 5 to credit_repayment; any
        // other type leaves the category empty.
        String typeName = "";
        if (type == PART_LIST_TYPE || type == PART_DETAIL_TYPE) {
            typeName = "part_pay";
        } else if (type == CAPACITY_LIST_TYPE || type == CAPACITY_DETAIL_TYPE) {
            typeName = "capacity_pay";
        } else if (type == MONTH_TYPE) {
            typeName = "credit_repayment";
        }
        // A final copy is needed because typeName is reassigned, and the anonymous callback can
        // only capture effectively final locals.
        final String payType = typeName;
        callBack.showLoaddingDialog();
        service.loadPayInit(new ServiceCallback<LLPayInitResult>() {

            @Override
            public void onError(Throwable e) {
                // On a request error the dialog is closed, no message is shown and no screen
                // opens.
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(LLPayInitResult llPayInitResult) {
                // Any status code other than "1" shows the server message and stops here, so
                // getData is read only after this check passes.
                if (!"1".equals(llPayInitResult.getStatus_code())) {
                    LoadingDialog.dismiss();
                    CommonUtils.showToast(llPayInitResult.getMessage());
                    return;
                }
                if ("1".equals(llPayInitResult.getData().getIs_lianlianpay())) {
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(order_id);
                    LoadingDialog.dismiss();
                    Bundle bundle = new Bundle();
                    List<String> ids = new ArrayList<String>();
                    ids.add(order_id);
                    // ids is a JSON array holding just this order, e.g. order 123 gives ["123"];
                    // every pay screen receives the same three extras.
                    bundle.putString("ids", new Gson().toJson(ids));
                    bundle.putInt("POSITION", position);
                    bundle.putString("type", payType);
                    callBack.doIntent(LLPayActivity.class, bundle);
                } else {
                    LoadingDialog.dismiss();
                    // Mode 0 opens the integrated pay screen and mode 1 the repeated pay screen;
                    // any other mode closes the dialog and opens nothing.
                    if (mode == 0) {
                        Bundle bundle = new Bundle();
                        List<String> ids = new ArrayList<String>();
                        ids.add(order_id);
                        bundle.putString("ids", new Gson().toJson(ids));
                        bundle.putInt("POSITION", position);
                        bundle.putString("type", payType);
                        callBack.doIntent(IntegratePayActivity.class, bundle);
                    } else if (mode == 1) {
                        Bundle bundle = new Bundle();
                        List<String> ids = new ArrayList<String>();
                        ids.add(order_id);
                        bundle.putString("ids", new Gson().toJson(ids));
                        bundle.putInt("POSITION", position);
                        bundle.putString("type", payType);
                        callBack.doIntent(RepeatedlyPayActivity.class, bundle);
                    }
                }
            }

        });
    }
}
