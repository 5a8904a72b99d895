/*
 * Backs the buyer's return-goods form. init reads the refund order id and list position; the user
 * picks a logistics company from a picker, types a tracking number, and btnClick submits both. The
 * company list is fetched on the first tap and remembered through hasData. A successful submit
 * posts event 919 with the position on the RxBus and closes the screen.
 */
package com.renvovik.market.business.viewmodel.parts.refund;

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
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.ReturnGoodsCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 配件退货：填写退货物流公司和单号
 */
public class ReturnGoodsVM extends BaseVM {
    private ReturnGoodsCallBack callBack;
    private String id;//退款订单id
    private int position = 0;
    /**
     * Becomes true only after a successful company fetch, so a failed fetch is retried on the next
     * tap.
     */
    private boolean hasData = false;//是否已拉取物流公司列表

    public final ObservableField<String> company = new ObservableField<>();//物流公司
    public final ObservableField<String> number = new ObservableField<>();//物流单号
    public final ObservableBoolean isWpvShow = new ObservableBoolean(false);//物流公司选择器是否显示

    public ReturnGoodsVM(ReturnGoodsCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void init() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            id = bundle.getString("DETAIL_ID");
            position = bundle.getInt("POSITION");
        }
    }

    /**
     * 物流公司点击：首次先拉取列表
     */
    public void tvLogisticsCompanyClick(View view) {
        // Once the list is loaded, later taps open the picker straight away with no new request.
        if (hasData) {
            isWpvShow.set(true);
            return;
        }
        // Unlike the submit, this request shows no loading dialog; a network error shows a
        // request-failed toast.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getLogisticsCompany(), new ServiceCallback<LogisticsCompany>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(LogisticsCompany o) {
                if ("1".equals(o.getStatus_code())) {
                    hasData = true;
                    callBack.showLogisticsCompanies(o.getData());
                    isWpvShow.set(true);
                } else {
                    CommonUtils.showToast(o.getMessage());
                }
            }
        });
    }

    /**
     * 提交退货物流
     */
    public void btnClick(View view) {
        // The company is checked before the number, so when both are empty only the company hint
        // appears.
        if (CommonUtils.isEmpty(company.get())) {
            callBack.showToast(callBack.getStringFromId(R.string.please_select_ship_company));
            return;
        }
        if (CommonUtils.isEmpty(number.get())) {
            callBack.showToast(callBack.getStringFromId(R.string.hint_logistic_sn));
            return;
        }
        Map<String, String> map = new HashMap<>();
        // id is null when the screen was opened without a bundle.
        map.put("refund_order_id", id);
        map.put("logistics_company", company.get());
        map.put("logistics_number", number.get());
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).returnGoods(map), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(919, new EventInfo(position));
                    callBack.finishActivity();
                }
                // Toasted for both outcomes; on failure the form stays open for another try.
                CommonUtils.showToast(base.getMessage());
            }
        });
    }
}
