/*
 * Runs the apply-refund screen. initBundle reads the order id and position, sets the reason to the
 * hint text as a placeholder, and starts two separate requests. One fills refund_info; the other
 * fetches a list that the view shows as required proof images. toApply refuses until refund info
 * has loaded and a real reason is chosen, then disables the button. It either leaves image upload
 * to the view or calls applyRefund directly. applyRefund posts the amount from refund_info with
 * the reason, explanation and joined image addresses; on status "1" it sends RxBus event 117 with
 * the position and closes. getMoney and getDeductionMoney format amounts for display.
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
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.bean.market.RefundInfo;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityApplyRefundCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityApplyRefundService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产能商申请退款的VM
 */
public class CapacityApplyRefundVM extends BaseVM {

    private CapacityApplyRefundCallBack callBack;
    private CapacityApplyRefundService service;

    /**
     * Keeps these defaults when there is no bundle. If the bundle lacks the keys, Android's Bundle
     * gives null for the id and 0 for the position.
     */
    private String order_id = "";//申请退款的id
    private int position = 0;//申请退款的position
    /**
     * Filled by getRefundReason on status "1" and only passed on to the view.
     */
    private List<String> arr_reason;//退款原因集合
    /**
     * The gate for toApply. A failed or erroring info request leaves it false, so no refund can be
     * submitted.
     */
    private boolean refundInfoLoaded = false;//退款信息是否已成功获取

    /**
     * Final and filled in place by copyProperties, so views bound to this object see the loaded
     * values without a new reference.
     */
    public final RefundInfo.Data refund_info = new RefundInfo.Data();//退款信息
    public final ObservableField<String> refundReason = new ObservableField<>("");//退款原因
    public final ObservableField<String> refundDesc = new ObservableField<>("");//申请说明
    /**
     * Cleared by toApply and set again only when applyRefund gets a response or error. On the
     * image path it stays false until the view leads to applyRefund.
     */
    public final ObservableBoolean refundBtnEnable = new ObservableBoolean(true);
    public final ObservableBoolean whellShow = new ObservableBoolean(false);// whell picker view show 滑轮是否显示

    public CapacityApplyRefundVM(CapacityApplyRefundCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new CapacityApplyRefundService(subscription);
    }

    /**
     * 初始化数据
     */
    public void initBundle() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION");
        }

        // The hint text is the "nothing chosen" value; toApply rejects a reason equal to it.
        refundReason.set(callBack.getStringFromId(R.string.hint_select_refund_reason));

        // The two requests run independently, and either response may arrive first.
        getRefundInfo();//获取退款信息
        getRefundReason();
        // Called straight after starting the requests, before either has answered.
        callBack.onApplyRefundSuccess();
    }

    /**
     * 获取退款信息
     */
    public void getRefundInfo() {
        // Both callbacks dismiss the dialog through LoadingDialog.dismiss, so it closes whether
        // the request succeeds or fails.
        callBack.showLoaddingDialog();
        service.getRefundInfo(order_id, new ServiceCallback<RefundInfo>() {
            @Override
            public void onNext(RefundInfo info) {

                LoadingDialog.dismiss();
                if ("1".equals(info.getStatus_code())) {
                    try {
                        PropertyCopy.copyProperties(info.getData(), refund_info);
                        // The flag is set before the amount arithmetic. A goods or dispatching
                        // amount that BigDecimal cannot parse still leaves it true, with the
                        // exception only printed.
                        refundInfoLoaded = true;
                        // Goods and dispatching amounts are added exactly, for example "100.00" +
                        // "8.50" = 108.50.
                        BigDecimal order_original_total_amount = new BigDecimal(refund_info.getGoods_amount()).add(new BigDecimal(refund_info.getDispatching_amount()));
                        String order_original_total_amount_str = order_original_total_amount.toString(); // 订单原始总价格
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 提交申请退款
     *
     * @param v v
     */
    public void toApply(View v) {
        // Only the loaded flag can block here, since refund_info is assigned once and never null.
        if (refund_info == null || !refundInfoLoaded) {
            CommonUtils.showToast("退款金额获取失败，不能进行退款申请");
        } else {
            // Same reason check as the appeal screen: empty or still equal to the hint text means
            // no reason was chosen.
            if (callBack.getStringFromId(R.string.hint_select_refund_reason).equals(refundReason.get()) || CommonUtils.isEmpty(refundReason.get())) {
                /*退款理由不能为空的处理*/
                callBack.showToast(callBack.getStringFromId(R.string.hint_select_refund_reason));
            } else {
                callBack.showLoaddingDialog();
                refundBtnEnable.set(false);

                // A positive reason type means proof images must be uploaded first, which is left
                // to the view.
                if (callBack.getRefundReasonType() > 0) {
                    /*申请退款图片上传*/
                    callBack.refreshApplyRefundPage();
                } else {
                    /*直接提交申请退款*/
                    applyRefund(null);
                }
            }
        }
    }

    /**
     * 申请退款
     *
     * @param imgArray 凭证地址数组
     */
    public void applyRefund(String[] imgArray) {
        Map params = new HashMap<>();
        params.put("id", order_id);
        // The amount sent is the one copied from the refund info response, not anything the user
        // typed.
        params.put("refund_amount", refund_info.getRefund_amount());
        params.put("refund_reason", refundReason.get());
        params.put("refund_explain", refundDesc.get());

        if (imgArray == null) {
            params.put("proof_imgs", "");
        } else {
            // Blank addresses are dropped. For example, ["x.png", null, "y.png"] joins to
            // "x.png,y.png" once the trailing comma is cut.
            StringBuffer sb = new StringBuffer("");
            for (String temp : imgArray) {
                if (!CommonUtils.isEmpty(temp))
                    sb.append(temp + ",");
            }
            //去除最后一个字符（,）
            params.put("proof_imgs", sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
        }

        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).capacityapplyRefund(params), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                // The button is re-enabled and loading dismissed on every response, before the
                // status is checked.
                refundBtnEnable.set(true);
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    //发送刷新广播通知列表
                    RxBus.getInstance().send(117, new EventInfo(position));
                    callBack.finishActivity();
                }
                // The server message is shown whatever the status.
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                refundBtnEnable.set(true);
                // Errors only restore the button and dialog; no message is shown.
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取需提供的凭证信息
     */
    public void getRefundReason() {
        service.getRefundReason(new ServiceCallback<BaseDatas>() {
            @Override
            public void onNext(BaseDatas baseDatas) {
                //解析
                if ("1".equals(baseDatas.getStatus_code())) {
                    // Unlike the appeal screen, the data is passed on even when null.
                    arr_reason = baseDatas.getData();
                    callBack.showRefundImages(arr_reason);
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 设置退款理由
     *
     * @param reason reason
     */
    public void setRefundReson(String reason) {
        refundReason.set(reason);
    }

    /**
     * 格式化退款金额为money格式
     *
     * @param money 原始钱币
     * @return 返回动态传递的钱币处理结果
     */
    public String getMoney(String money) {
        // Trims the amount through renvovikMoneyTrim and prefixes the yuan sign.
        return "¥" + CommonUtils.renvovikMoneyTrim(money);
    }

    /**
     * 获取扣除金额  （-money）
     *
     * @param money money
     * @return 返回动态传递的钱币处理结果
     */
    public String getDeductionMoney(String money) {
        // A null amount, as bound before the refund info has loaded, counts as 0. Throws on
        // non-numeric input.
        BigDecimal deductionMoney = new BigDecimal(money == null ? "0" : money); //扣除金额
        // The absolute value is taken in BigDecimal, so "-12.30" becomes 12.30, and is then cut to
        // two places. The output always starts with "-¥", whatever the input sign.
        deductionMoney = deductionMoney.abs();
        return "-¥" + CommonUtils.getPointValueTrimZero(deductionMoney.toString(), 2);
    }
}
