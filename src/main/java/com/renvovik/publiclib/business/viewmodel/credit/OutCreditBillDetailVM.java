/*
 * Loads one bill's details for a credit-bill screen and decides whether the repay button is
 * clickable and visible. initData takes the relation id and pay flag from the intent, plus the
 * stored identity. getCreditDetail fetches the bill, copies it into the bound detail object and
 * then calls getLLPayInit, whose result sets the button's visibility. Event 128 on RxBus reloads
 * the detail, and a button click opens the prepayment screen for this bill.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.bean.LLPayInitResult;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.credit.PrepaymentActivity;
import com.renvovik.publiclib.business.callback.credit.OutCreditBillDetailCallback;
import com.renvovik.publiclib.business.service.credit.MonthCreditService;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.math.BigDecimal;

/**
 * 账单详情ViewModel
 * 1. 取出Base界面传入的参数
 * 2. 数据绑定
 */
public class OutCreditBillDetailVM extends BaseVM{

    private OutCreditBillDetailCallback callback;

    private MonthCreditService service;

    private PayService payService;

    /** 账单详情数据 */
    public final OutCreditBillDetail detail = new OutCreditBillDetail();
    //点击按钮是否可点
    public final ObservableBoolean isBtnCLickable = new ObservableBoolean();
    /** 是否显示确认支付按钮 */
    public final ObservableBoolean isBtnVisible= new ObservableBoolean(false);

    /** 账单的关系Id */
    private String relation_id;

    // 是否显示还款按钮
    public boolean is_pay = true;

    /**
     * Identity read from preferences in initData, with buyer as the default; returned by
     * getIdentify.
     */
    private String identify;

    public OutCreditBillDetailVM(OutCreditBillDetailCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MonthCreditService(subscription);
        payService = new PayService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to event 128 so onRxEvent can reload the bill; unRegisterRxBus removes this
        // subscription.
        RxBus.getInstance().register(128, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(128, this);
    }

    /**
     * 页面数据初始化
     */
    public void initData(){
        Bundle bundle = callback.getIntentData();
        if(bundle != null){
            relation_id = bundle.getString("id");
            is_pay = bundle.getBoolean("Is_Pay", true);
        }

        identify = PreferenceUtil.getString("identity", "buyer");

    }

    /**
     * 获取账单详情
     */
    public void getCreditDetail(){

        service.loadOutCreditDetail(relation_id, new ServiceCallback<BaseData<OutCreditBillDetail>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
                callback.onLoadFailed(e);
            }

            @Override
            public void onNext(BaseData<OutCreditBillDetail> outCreditBillDetailBaseData) {
                if("1".equals(outCreditBillDetailBaseData.getStatus_code())) {

                    try {
                        // A failed copy is only logged, so detail may be partly filled while the
                        // rest of the handler still runs.
                        PropertyCopy.copyProperties(outCreditBillDetailBaseData.getData(), OutCreditBillDetailVM.this.detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int payFlag;
                    // done_count must be an integer string, because valueOf throws otherwise.
                    int done_count = Integer.valueOf(outCreditBillDetailBaseData.getData().getDone_count());
                    int res = 0;
                    // res is the sign of remaining repayments minus undone credit sale, and an
                    // empty remaining value leaves it 0. For example, 500 minus 300 gives 1, and
                    // with done_count 2 the button becomes clickable; 300 minus 300 gives 0, so it
                    // does not.
                    if (!TextUtils.isEmpty(outCreditBillDetailBaseData.getData().getRemaining_repayments()))
                        res = (new BigDecimal(outCreditBillDetailBaseData.getData().getRemaining_repayments())).subtract(new BigDecimal(outCreditBillDetailBaseData.getData().getUndone_credit_sale())).compareTo(new BigDecimal("0"));
                    if (res > 0 && done_count > 0) {
                        payFlag = 1;
                    } else
                        payFlag = 0;
                    isBtnCLickable.set(payFlag > 0);

                    callback.onDetailLoaded(outCreditBillDetailBaseData.getData());
                    // Runs only after a successful detail load, because visibility reads the
                    // done_count copied into detail above.
                    getLLPayInit();
                }else{
                    ToastUtil.getInstance().showToast(outCreditBillDetailBaseData.getMessage());
                    callback.onLoadFailed(null);
                }
            }
        });
    }

    private void getLLPayInit(){
        payService.loadPayInit(new ServiceCallback<LLPayInitResult>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
            }

            @Override
            public void onNext(LLPayInitResult outCreditBillDetailBaseData) {
                if("1".equals(outCreditBillDetailBaseData.getStatus_code())) {

                    String identity = PreferenceUtil.getString("identity", "");

                    // Visible only when done_count is positive, the identity is neither provider
                    // nor capacity_provider, and the pay init reports is_lianlianpay "1"; this
                    // identity defaults to empty, unlike identify.
                    isBtnVisible.set(Integer.valueOf(detail.getDone_count())>0 && !identity.equals("provider")
                            && !identity.equals("capacity_provider")
                            && "1".equals((outCreditBillDetailBaseData.getData().getIs_lianlianpay())));
                    // An is_pay of false from the intent hides the button, whatever the checks
                    // above gave.
                    if (!is_pay){
                        isBtnVisible.set(false);
                    }
                }else{
                    ToastUtil.getInstance().showToast(outCreditBillDetailBaseData.getMessage());
                }
            }
        });
    }

    public String getIdentify() {
        return identify;
    }


    public void onBtnClick(View view){
        Bundle bundle = new Bundle();
        // Passes the bill id as a one-element array string, e.g. bill 42 becomes ["42"], with type
        // 1.
        bundle.putString("ids", "["+"\""+detail.getBill_id()+"\""+"]");
        bundle.putInt("type", 1);
        callback.doIntent(PrepaymentActivity.class, bundle);
    }


    public void onRxEvent(RxEvent event, EventInfo input) {
        // Only event type 128 is handled; other types fall through and are ignored.
        switch (event.getType()) {
            case 128:
                getCreditDetail();
                break;
        }
    }

}
