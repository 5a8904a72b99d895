/*
 * Validates and submits a supplier's quote on an outbound order. iniData must run first. It reads
 * orderId from the intent bundle and pre-fills the unit with the piece-unit string and the phone
 * with the stored login account. tvOnClick changes the bound unit index and unit text. doQuote
 * checks four required fields in order and posts the form as a string map through
 * OutBoundOrderService. On status code "1" it returns the result data to the caller as "quoteData"
 * with RESULT_OK and closes the screen.
 */
package com.renvovik.outboundorder.viewmodel;

import android.app.Activity;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.QuoteResult;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.bean.QuoteRequestEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 给外发订单报价；成功后把报价以quoteData返回
 */
public class QuoteActivityVM extends BaseVM {
    /**
     * 选中的单位：1个、2对、3打
     */
    public final ObservableInt index = new ObservableInt(1);
    /**
     * Holds the form values. The view binds to it through getQuoteRequestEntity, and doQuote reads
     * the same instance back when submitting.
     */
    private QuoteRequestEntity quoteRequestEntity = new QuoteRequestEntity();
    private String orderId;

    public QuoteActivityVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }

    public QuoteRequestEntity getQuoteRequestEntity() {
        return quoteRequestEntity;
    }

    public void iniData() {
        Bundle bundle = baseCallBck.getIntentData();
        if (bundle != null) {
            // orderId is only set when the screen was started with extras; otherwise it stays null
            // when doQuote builds the map.
            orderId = bundle.getString("orderId");
        }
        quoteRequestEntity.setUnit(baseCallBck.getStringFromId(R.string.unit_piece));
        quoteRequestEntity.setPhone(PreferenceUtil.getString("login_account", ""));
    }

    /**
     * 选择单位
     */
    public void tvOnClick(View view, int i) {
        // index drives the highlighted unit in the layout. The unit value is copied from the
        // tapped TextView's own label, so the text sent is whatever that view shows.
        index.set(i);
        quoteRequestEntity.setUnit(((TextView) view).getText().toString());
    }

    public void closeQuoteView(View view) {
        baseCallBck.finishActivity();
    }

    public void doQuote(View view) {
        // Checks stop at the first empty field, so one tap shows at most one toast. Unit is not
        // checked here.
        if (CommonUtils.isEmpty(quoteRequestEntity.getPrice())) {
            CommonUtils.showToast("请输入单价");
        } else if (CommonUtils.isEmpty(quoteRequestEntity.getStore())) {
            CommonUtils.showToast("请输入起订量");
        } else if (CommonUtils.isEmpty(quoteRequestEntity.getValidity_time())) {
            CommonUtils.showToast("请输入报价有效期");
        } else if (CommonUtils.isEmpty(quoteRequestEntity.getPhone())) {
            CommonUtils.showToast("请输入联系电话");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("order_id", orderId);
            map.put("price", quoteRequestEntity.getPrice());
            map.put("unit", quoteRequestEntity.getUnit());
            map.put("store", quoteRequestEntity.getStore());
            map.put("validity_time", quoteRequestEntity.getValidity_time());
            map.put("phone", quoteRequestEntity.getPhone());
            // instructions is optional and is left out of the map entirely when empty, rather than
            // sent as an empty value.
            if (!CommonUtils.isEmpty(quoteRequestEntity.getInstructions())) {
                map.put("instructions", quoteRequestEntity.getInstructions());
            }
            // The loading dialog is dismissed in both onNext and onError, so each path must keep
            // its dismiss call.
            baseCallBck.showLoaddingDialog();
            // The request is registered with the inherited subscription, and the service is
            // created with the argument 6 as given.
            HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).doQuote(map), new ServiceCallback<QuoteResult>() {
                @Override
                public void onNext(QuoteResult data) {
                    baseCallBck.dismissLoaddingDialog();
                    // The server message is shown whatever the status. Only status code "1"
                    // returns the data and closes the screen; any other code leaves the form open
                    // for another try.
                    CommonUtils.showToast(data.getMessage());
                    if ("1".equals(data.getStatus_code())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("quoteData", data.getData());
                        baseCallBck.setResultCode(Activity.RESULT_OK, bundle);
                        baseCallBck.finishActivity();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the dialog goes away. No toast is shown here, and the form
                    // keeps what was entered.
                    baseCallBck.dismissLoaddingDialog();
                }
            });
        }
    }
}
