/*
 * Controls the detail screen for one bill, which is loaded from either the current or the history
 * endpoint. initData must run first, because it reads billId, relationId and is_pay from the
 * intent and the identity from preferences, and both load methods send billId. A successful load
 * copies the response into the bound detail object and also hands it to the callback. The repay
 * button asks PayService which payment flow is enabled and opens one of three payment screens. Bus
 * event 113 reloads the current detail, while 115 closes the screen.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CreditBillDetail;
import com.renvovik.httpbundle.bean.LLPayInitResult;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.credit.PrepaymentActivity;
import com.renvovik.publiclib.business.callback.credit.CreditBillDetailCallback;
import com.renvovik.publiclib.business.service.credit.MonthCreditService;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.CreditPayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 已还账单详情控制器
 */

public class AlreadyCreditBillDetailVM extends BaseVM {

    /**
     * Set from the intent's "Is_Pay" flag, which is true when the key is missing; it stays false
     * when no bundle arrives at all.
     */
    public final ObservableBoolean is_pay = new ObservableBoolean();
    /**
     * Final and filled by copying properties rather than by replacing the object, so anything
     * bound to this instance keeps the same reference across reloads.
     */
    public final CreditBillDetail detail = new CreditBillDetail();
    private String billId; //账单ID
    private String identify;//身份标示
    private String relationId; //记录ID


    private CreditBillDetailCallback callback;
    private MonthCreditService service;
    private PayService payService;


    public AlreadyCreditBillDetailVM(CreditBillDetailCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MonthCreditService(subscription);
        payService = new PayService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(113, this);
        RxBus.getInstance().register(115,this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(113, this);
        RxBus.getInstance().unregister(115, this);
    }

    public void initData() {
        Bundle bundle = callback.getIntentData();
        if (bundle != null) {
            billId = bundle.getString("id");
            relationId = bundle.getString("relation_id");
            is_pay.set(bundle.getBoolean("Is_Pay", true));
        }
        // Falls back to "buyer" when no identity is stored; getIdentify exposes this value to the
        // view.
        identify = PreferenceUtil.getString("identity", "buyer");
    }


    public void getCreditDetail() {
        service.loadAlreadyCreditDetail(billId, new ServiceCallback<BaseData<CreditBillDetail>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
                callback.onDetailError(e);
            }

            @Override
            public void onNext(BaseData<CreditBillDetail> detailBaseData) {
                if ("1".equals(detailBaseData.getStatus_code())) {
                    try {
                        // A failed copy is only logged: the callback still receives the fresh data
                        // while the bound detail keeps its old values.
                        PropertyCopy.copyProperties(detailBaseData.getData(), detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onDetailLoaded(detailBaseData.getData());
                } else {
                    ToastUtil.getInstance().showToast(detailBaseData.getMessage());
                }
            }
        });
    }


    /**
     * 已还账单详情
     * */
    public void getHistoryCreditDetail(){
        // Same handling as getCreditDetail but against the history endpoint; bus event 113 still
        // reloads through getCreditDetail, not through this method.
        service.loadHistoryCreditDetail(billId, new ServiceCallback<BaseData<CreditBillDetail>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
                callback.onDetailError(e);
            }

            @Override
            public void onNext(BaseData<CreditBillDetail> detailBaseData) {
                if ("1".equals(detailBaseData.getStatus_code())) {
                    try {
                        PropertyCopy.copyProperties(detailBaseData.getData(), detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callback.onDetailLoaded(detailBaseData.getData());
                } else {
                    ToastUtil.getInstance().showToast(detailBaseData.getMessage());
                }
            }
        });
    }


    //按钮点击事件
    public void onBtnRepayClick(View view) {
        //进入支付页面
        callback.showLoaddingDialog();
        // The loading dialog opened just above is dismissed on both success and error, so it is
        // never left showing.
        payService.loadPayInit(new ServiceCallback<LLPayInitResult>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(LLPayInitResult llPayInitResult) {
                LoadingDialog.dismiss();
                if (llPayInitResult.getStatus_code().equals("1")) {
                    // Only "1" and "0" lead anywhere; any other value, or a status code other than
                    // "1", closes the dialog without navigation or message.
                    if (llPayInitResult.getData().getIs_lianlianpay().equals("1")) {
                        toNewCreditPayActivity();
                    } else if (llPayInitResult.getData().getIs_lianlianpay().equals("0")) {
                        toOldCreditPayActivity();
                    }
                }
            }
        });
    }

    //如果进入的是新支付页面
    private void toNewCreditPayActivity() {
        Bundle bundle = new Bundle();
        List<String> ids = new ArrayList<>();
        ids.add(billId);
        // The single bill ID is sent as a JSON array, so an ID of 42 becomes ["42"]; both payment
        // paths build the same list.
        bundle.putString("ids", new Gson().toJson(ids));
        // The new flow gets an int type 0 and the record ID, while the old flow gets the string
        // "credit_repayment" and no record ID.
        bundle.putInt("type", 0);
        bundle.putString("relation_id", relationId);
        callback.doIntent(PrepaymentActivity.class, bundle);
    }

    //如果进入的是老支付页面
    private void toOldCreditPayActivity() {
        Bundle bundle = new Bundle();
        List<String> ids = new ArrayList<>();
        ids.add(billId);
        bundle.putString("ids", new Gson().toJson(ids));
        bundle.putString("type", "credit_repayment");
        // Depends on detail having been filled by an earlier successful load: a bill with
        // repayment entries goes to the repeated-payment screen, and any other bill goes to the
        // single credit payment screen.
        if (detail.getRepayment_log() != null && detail.getRepayment_log().size() > 0) {
            callback.doIntent(RepeatedlyPayActivity.class, bundle);
        } else {
            callback.doIntent(CreditPayActivity.class, bundle);
        }
    }


    public String getIdentify() {
        return identify;
    }

    /**
     * 113 refetches through the current-bill endpoint even when the screen was opened from
     * history, and 115 closes the screen.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 113:
                getCreditDetail();
                break;
            case 115:
                callback.finishActivity();
                break;
        }
    }


}
