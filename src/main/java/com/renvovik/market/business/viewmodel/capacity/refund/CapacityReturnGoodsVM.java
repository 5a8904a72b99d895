/*
 * Collects a logistics company and a tracking number for returning goods and submits them for one
 * refund order. init reads the order id and the list position from a bundle. A submit tap
 * validates both fields, then posts them; on success it broadcasts event 919 with the position and
 * closes the screen. The company list is fetched on the first tap of the company field. After a
 * successful fetch, later taps only show the picker again.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityReturnGoodsCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityReturnGoodsService;

import java.util.HashMap;
import java.util.Map;

public class CapacityReturnGoodsVM extends BaseVM {
    private static final String TAG = CapacityReturnGoodsVM.class.getSimpleName();

    /**
     * 回调类
     */
    private CapacityReturnGoodsCallBack callBack;

    /**
     * 服务类
     */
    private CapacityReturnGoodsService service;

    /**
     * Bundle
     */
    private Bundle prebundle;

    /**
     * 详情ID
     */
    private String id;

    /**
     * Stays 0 when no bundle is given or the bundle lacks POSITION.
     */
    private int position = 0;

    /**
     * 物流公司
     */
    public final ObservableField<String> company = new ObservableField<>();

    /**
     * 物流单号
     */
    public final ObservableField<String> number = new ObservableField<>();

    /**
     * 物流公司选择器是否显示
     */
    public final ObservableBoolean isWpvShow = new ObservableBoolean(false);

    /**
     * 是否拉取过物流公司列表
     */
    private boolean hasData = false;

    public CapacityReturnGoodsVM(CapacityReturnGoodsCallBack c) {
        super(c);
        callBack = c;
        service = new CapacityReturnGoodsService(subscription);
    }


    public void init(Bundle bundle){
        prebundle = bundle;
        if(prebundle != null){
            // getString has no default here, so a missing DETAIL_ID leaves id null, and the posted
            // map then carries null for refund_order_id.
            id = prebundle.getString("DETAIL_ID");
            position = prebundle.getInt("POSITION");
        }
        JLog.i(TAG, "id:" + id);
    }

    /**
     * 提交
     */
    public void btnClick(View view){
       toRequest();
    }

    /**
     * 填写退货物流信息
     */
    private void toRequest(){
        // Company is checked first, so at most one toast shows per tap.
        if(company.get() == null || "".equals(company.get())){
            callBack.showToast(callBack.getStringFromId(R.string.please_select_ship_company));
        }else if(CommonUtils.isEmpty(number.get())){
            callBack.showToast(callBack.getStringFromId(R.string.hint_logistic_sn));
        }else {
            doPost();
        }
    }

    private void doPost() {
        // The submit button stays disabled while the request runs, so repeat taps can't post
        // twice. It is enabled again on both error and response.
        callBack.setReturnSubmitEnabled(false);
        // The server reads the keys refund_order_id, logistics_company and logistics_number.
        Map<String, String> map = new HashMap<>();
        map.put("refund_order_id", id);
        map.put("logistics_company", company.get());
        map.put("logistics_number", number.get());
        service.submitReturnLogistics(map, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                callBack.setReturnSubmitEnabled(true);
            }

            @Override
            public void onNext(Base base) {
                callBack.setReturnSubmitEnabled(true);
                // The server message is toasted on any status; only "1" sends the event and
                // finishes the activity.
                if("1".equals(base.getStatus_code())){
                    RxBus.getInstance().send(919, new EventInfo(position));
                    callBack.finishActivity();
                }
                CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * 拉取物流公司列表
     */
    public void getLogisticsCompany(){
        service.getLogisticsCompany( new ServiceCallback<LogisticsCompany>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(LogisticsCompany o) {
                JLog.i(TAG, "message:"+o.getMessage());
                // hasData is set only on status "1", so a failed or rejected fetch is tried again
                // on the next tap of the company field.
                if("1".equals(o.getStatus_code())){
                    hasData = true;
                    isWpvShow.set(true);
                    callBack.showReturnGoodsImages(o.getData());
                }else {
                    CommonUtils.showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * 物流公司点击事件
     */
    public void tvLogisticsCompanyClick(View view){
        // Once a fetch has succeeded, the picker is shown again with no new request.
        if(hasData){
            isWpvShow.set(true);
        }else {
            getLogisticsCompany();
        }
    }
}
