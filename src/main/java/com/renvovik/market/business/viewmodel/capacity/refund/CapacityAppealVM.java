/*
 * Runs the appeal form for one refund order. initData reads the order id and list position from
 * the launching bundle, and getRefundReason fetches a list that the view shows as the required
 * images. toApply checks that a real reason was chosen, then disables submit and shows loading. It
 * either leaves image upload to the view through refreshAppealData or calls appeal with no images.
 * appeal posts the reason, description and comma-joined image addresses; on status "1" it sends
 * RxBus event 913 with the position and closes the screen.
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
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityAppealCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityAppealService;

import java.util.HashMap;
import java.util.Map;

/**
 * 产能商维权申诉VM
 */
public class CapacityAppealVM extends BaseVM {

    private CapacityAppealCallBack callBack;
    private CapacityAppealService service;
    /**
     * Read from the "DETAIL_ID" bundle key and sent as refund_order_id; it stays null when there
     * is no bundle.
     */
    private String order_id;//申诉id
    /**
     * Row index of the order in the list; it travels in the 913 event so the list can update that
     * single row instead of reloading.
     */
    private int position;

    public final ObservableField<String> applealDesc = new ObservableField<>("");// appeal description 申诉说明
    public final ObservableField<String> applealReason = new ObservableField<>();// appeal reason 申诉理由
    /**
     * Only showWpv sets this, always to true; nothing in this class sets it back to false.
     */
    public final ObservableBoolean isWpvShow = new ObservableBoolean(false);// whell picker view show 滑轮是否显示

    public CapacityAppealVM(CapacityAppealCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new CapacityAppealService(subscription);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // With no bundle, order_id stays null and position stays 0.
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("DETAIL_ID");
            position = bundle.getInt("POSITION");
        }
    }

    /**
     * 获取过程中需提供的图片信息
     */
    public void getRefundReason() {
        // Errors and non-"1" statuses are ignored, so the view shows images only when a successful
        // response also carries data.
        service.getRefundReason(new ServiceCallback<BaseDatas>() {
            @Override
            public void onNext(BaseDatas baseDatas) {
                //解析
                if ("1".equals(baseDatas.getStatus_code())) {
                    if (baseDatas.getData() != null) {
                        callBack.showAppealImages(baseDatas.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 提交申诉
     *
     * @param v v
     */
    public void toApply(View v) {
        //申诉理由为空的判断
        if (callBack.getStringFromId(R.string.hint_select_refund_reason).equals(applealReason.get())
                || CommonUtils.isEmpty(applealReason.get())) {
            /*申诉理由不能为空的处理*/
            callBack.showToast(callBack.getStringFromId(R.string.hint_select_refund_reason));
        } else {
            // Reached only when the reason is neither empty nor the hint text. Submit stays
            // disabled until the view acts on one of the onAppealSuccess calls that appeal makes
            // on success, on failure status and on error.
            callBack.showLoaddingDialog();
            callBack.setAppealSubmitEnabled(false);
            // A positive appeal type sends the flow through the view's image upload; otherwise the
            // appeal goes out at once without images.
            if (callBack.getAppealType() > 0) {
                /*申诉图片上传*/
                callBack.refreshAppealData();
            } else {
                /*直接提交申诉*/
                appeal(null);
            }
        }
    }

    /**
     * 是否显示滑轮
     *
     * @param v v
     */
    public void showWpv(View v) {
        isWpvShow.set(true);
        // The wheel is shown and the appeal dialog closed together, so only one of them is on
        // screen.
        callBack.dismissAppealDialog();
    }

    /**
     * 申诉
     *
     * @param imgArray 凭证地址数组
     */
    public void appeal(String[] imgArray) {
        // All values go out as request fields; a reason or description that was never set is sent
        // as null.
        Map params = new HashMap<>();
        params.put("refund_order_id", order_id);
        params.put("appeal_reason", applealReason.get());
        params.put("explain", applealDesc.get());

        //处理图片为组的问题
        if (imgArray == null) {
            // No image array means an empty proof_imgs field rather than a missing one.
            params.put("proof_imgs", "");
        } else {
            // Blank entries are skipped. For example, ["a.jpg", "", "b.jpg"] builds "a.jpg,b.jpg,"
            // and the trailing comma is then cut to give "a.jpg,b.jpg".
            StringBuffer sb = new StringBuffer("");
            for (String temp : imgArray) {
                if (!com.renvovik.market.utils.CommonUtils.isEmpty(temp)) {
                    sb.append(temp + ",");
                }
            }
            //去除最后一个字符（,）
            params.put("proof_imgs", sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
        }

        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).capacityappeal(params), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                // Only status "1" counts as success. That path alone notifies the list and
                // finishes the activity.
                if ("1".equals(base.getStatus_code())) {
                    //发送刷新广播通知列表
                    RxBus.getInstance().send(913, new EventInfo(position));
                    callBack.onAppealSuccess();
                    callBack.finishActivity();
                } else {
                    // On a failure status the view is still told through onAppealSuccess, but the
                    // screen stays open.
                    callBack.onAppealSuccess();
                }
                // The server message is toasted for both success and failure statuses.
                com.renvovik.market.utils.CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                // A network or parse error shows no toast. It only tells the view that the request
                // is over.
                callBack.onAppealSuccess();
            }
        });
    }
}
