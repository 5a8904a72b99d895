/*
 * Backs the parts-order refund form. initBundle reads the order id and position, puts the reason
 * hint into refundReason as a placeholder, and loads the refund details and reason list. toApply
 * checks that a reason was chosen. It then either asks the view to upload proof images or submits
 * at once through applyRefund. On success, applyRefund sends RxBus event 117 with the position and
 * finishes. The loading dialog and the submit button are set before each request and restored on
 * both outcomes.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ApplyRefundResult;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.ApplyRefundCallBack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 配件订单申请退款VM
 */
public class ApplyRefundVM extends BaseVM {
    private ApplyRefundCallBack callBack;
    private String order_id = "";//申请退款的订单id
    private int position = 0;

    /**
     * This field is final and bound, so fetched data is copied into this instance rather than
     * replacing it.
     */
    public final ApplyRefundResult applyRefundResult = new ApplyRefundResult();//退款信息
    public final ObservableField<String> goodAllAmount = new ObservableField<>("0");//商品总额
    public final ObservableField<String> refundReason = new ObservableField<>("");//退款原因
    public final ObservableField<String> refundDesc = new ObservableField<>("");//退款说明
    public final ObservableBoolean refundBtnEnable = new ObservableBoolean(true);
    public final ObservableBoolean whellShow = new ObservableBoolean(false);//原因选择器是否显示

    public ApplyRefundVM(ApplyRefundCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 初始化数据，拉取退款信息和退款原因
     */
    public void initBundle() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("ORDER_ID");
            // getInt without a default gives 0 when the key is missing.
            position = bundle.getInt("POSITION");
        }
        // The hint text doubles as the "nothing chosen" value that toApply checks for.
        refundReason.set(callBack.getStringFromId(R.string.hint_select_refund_reason));
        getRefundInfo();
        getRefundReason();
    }

    /**
     * 获取退款信息
     */
    public void getRefundInfo() {
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).applyRefundShow(order_id), new ServiceCallback<BaseData<ApplyRefundResult>>() {
            @Override
            public void onNext(BaseData<ApplyRefundResult> info) {
                LoadingDialog.dismiss();
                if ("1".equals(info.getStatus_code())) {
                    try {
                        // A failed copy is only printed; notifyChange and goodAllAmount still run
                        // with whatever was copied.
                        PropertyCopy.copyProperties(info.getData(), applyRefundResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Refreshes every binding on applyRefundResult after the copy.
                    applyRefundResult.notifyChange();
                    goodAllAmount.set(applyRefundResult.getOrder_amount());
                } else {
                    CommonUtils.showToast(info.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取退款原因
     */
    public void getRefundReason() {
        // "1" is passed as the reason type. Reasons are shown only on status "1" with data, and
        // errors are ignored.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getRefundReason("1"), new ServiceCallback<BaseDatas>() {
            @Override
            public void onNext(BaseDatas baseDatas) {
                if ("1".equals(baseDatas.getStatus_code()) && baseDatas.getData() != null) {
                    callBack.showRefundReasons(baseDatas.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 提交申请退款：有凭证图片时先上传
     */
    public void toApply(View v) {
        // An untouched form still holds the hint, so the toast appears; an empty reason is
        // rejected the same way.
        if (callBack.getStringFromId(R.string.hint_select_refund_reason).equals(refundReason.get()) || CommonUtils.isEmpty(refundReason.get())) {
            callBack.showToast(callBack.getStringFromId(R.string.hint_select_refund_reason));
        } else if (callBack.getImageCount() > 0) {
            // With images, the button is disabled and the upload is left to the view; applyRefund
            // is not called on this path.
            refundBtnEnable.set(false);
            callBack.uploadImages();
        } else {
            // With no images the form is submitted directly, and proof_imgs becomes "".
            applyRefund(null);
        }
    }

    /**
     * 申请退款
     *
     * @param imgArray 凭证地址数组
     */
    public void applyRefund(String[] imgArray) {
        Map<String, String> params = new HashMap<>();
        params.put("id", order_id);
        // The amount comes from the fetched refund info, not from user input.
        params.put("refund_amount", applyRefundResult.getRefund_amount());
        params.put("refund_reason", refundReason.get());
        params.put("refund_explain", refundDesc.get());
        StringBuilder images = new StringBuilder();
        if (imgArray != null) {
            for (String img : imgArray) {
                if (!CommonUtils.isEmpty(img)) {
                    // Blank entries are skipped and commas go only between kept ones: {"a", "",
                    // "b"} gives "a,b". A null or all-blank array gives "".
                    images.append(images.length() == 0 ? "" : ",").append(img);
                }
            }
        }
        params.put("proof_imgs", images.toString());
        // The button may already be off from toApply; both callbacks turn it back on.
        refundBtnEnable.set(false);
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).applyRefund(params), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                refundBtnEnable.set(true);
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(117, new EventInfo(position));
                    callBack.finishActivity();
                }
                // The server message is shown as a toast on success and failure alike.
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                refundBtnEnable.set(true);
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 金额显示为 ¥money
     */
    public String getMoney(String money) {
        return "¥" + CommonUtils.renvovikMoneyTrim(money);
    }

    /**
     * 扣除金额显示为 -¥money
     */
    public String getDeductionMoney(String money) {
        // money must be a decimal string, since the BigDecimal constructor throws
        // NumberFormatException otherwise. abs makes "3" and "-3" produce the same output.
        BigDecimal deductionMoney = new BigDecimal(money).abs();
        return "-¥" + CommonUtils.getPointValueTrimZero(deductionMoney.toString(), 2);
    }
}
