/*
 * Runs the monthly-credit home screen: initData reads the stored identity, and getMonthCredit
 * loads the summary for that identity. Unlike the bill VMs, a response with a status other than
 * "1" also reports a failure to the callback, with the server message wrapped as a Throwable. Bus
 * event 113 asks for a reload, while 115 carries an optional PayInfo whose record ID and first
 * amount are stored in public fields and passed to the view after a repayment.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.bean.MonthCredit;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.MonthCreditCallback;
import com.renvovik.publiclib.business.service.credit.MonthCreditService;

/**
 * 月结首页控制器
 */

public class MonthCreditVM extends BaseVM{

    /**
     * Starts as "buyer", so getMonthCredit still sends a value when initData has not run.
     */
    private String identify = "buyer"; //身份标示
    public String relationId = null; //记录ID
    public String firstAmount = null;

    private MonthCreditCallback callback;
    private MonthCreditService service;

    public MonthCreditVM(MonthCreditCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MonthCreditService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(113,this);
        RxBus.getInstance().register(115,this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(113,this);
        RxBus.getInstance().unregister(115,this);
    }

    /**
     * Reads the "identity" preference with "buyer" as its fallback, replacing the field's initial
     * value.
     */
    public void initData() {
        identify = PreferenceUtil.getString("identity", "buyer");
    }


    public void getMonthCredit() {
        service.loadMonthCredit(identify, new ServiceCallback<BaseData<MonthCredit>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
                callback.onLoadFailed(e);
            }

            @Override
            public void onNext(BaseData<MonthCredit> monthCreditBaseData) {
                if ("1".equals(monthCreditBaseData.getStatus_code())) {
                    callback.showMonthCredit(monthCreditBaseData.getData());
                } else {
                    ToastUtil.getInstance().showToast(monthCreditBaseData.getMessage());
                    callback.onLoadFailed(new Throwable(monthCreditBaseData.getMessage()));
                }
            }
        });
    }



    public String getIdentify() {
        return identify;
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()){
            case 113:
                callback.reloadMonthCredit();
                break;
            case 115:
                // With no content the screen just reloads; with content it expects a PayInfo.
                if (info.getContent()!=null){
                    try {
                        PayInfo payInfo = (PayInfo)info.getContent();
                        relationId = payInfo.getRelationId();
                        firstAmount = payInfo.getFirst_amount();
                    }catch (Exception e){
                        callback.reloadMonthCredit();
                    }
                    callback.updateAfterRepayment(relationId,firstAmount);
                }else {
                    callback.reloadMonthCredit();
                }
                break;
        }
    }


}
