/*
 * Backs the parts refund appeal form. initData reads the refund order id and list position and
 * loads the selectable appeal reasons; the user then picks a reason, may add proof images, and
 * submits with toApply. When images are present, submission goes through callBack.uploadImages;
 * otherwise appeal(null) is called at once. A successful appeal posts event 913 with the list
 * position on the RxBus and closes the screen.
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
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.AppealCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 配件退款申诉VM
 */
public class AppealVM extends BaseVM {
    private AppealCallBack callBack;
    private String order_id;//退款订单id
    /**
     * Row index of the order in the previous list, sent back with the success event.
     */
    private int position;

    public final ObservableField<String> applealDesc = new ObservableField<>("");//申诉说明
    /**
     * Has no default, so it stays null until a reason is chosen, and toApply refuses to submit
     * while it is empty.
     */
    public final ObservableField<String> applealReason = new ObservableField<>();//申诉理由
    public final ObservableBoolean isWpvShow = new ObservableBoolean(false);//理由选择器是否显示

    public AppealVM(AppealCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 初始化数据并拉取申诉理由
     */
    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("DETAIL_ID");
            position = bundle.getInt("POSITION");
        }
        // Reasons are shown only for status "1" with non-null data; any other status or a network
        // error leaves the picker without items and shows no message.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getRefundReason("2"), new ServiceCallback<BaseDatas>() {
            @Override
            public void onNext(BaseDatas baseDatas) {
                if ("1".equals(baseDatas.getStatus_code()) && baseDatas.getData() != null) {
                    callBack.showAppealReasons(baseDatas.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    /**
     * 显示理由选择器
     */
    public void showWpv(View v) {
        isWpvShow.set(true);
    }

    /**
     * 提交申诉：有凭证图片时先上传
     */
    public void toApply(View v) {
        // Checks run in order: a missing reason stops with a hint; once a reason is set, the image
        // count decides between uploading first and submitting directly.
        if (CommonUtils.isEmpty(applealReason.get())) {
            callBack.showToast(callBack.getStringFromId(R.string.hint_select_refund_reason));
        } else if (callBack.getImageCount() > 0) {
            callBack.uploadImages();
        } else {
            appeal(null);
        }
    }

    /**
     * 申诉
     *
     * @param imgArray 凭证地址数组
     */
    public void appeal(String[] imgArray) {
        Map<String, String> params = new HashMap<>();
        params.put("refund_order_id", order_id);
        params.put("appeal_reason", applealReason.get());
        params.put("explain", applealDesc.get());
        // Joins the non-empty paths with commas and no leading comma, so {"a", "", "b"} gives
        // "a,b"; a null array sends an empty proof_imgs value.
        StringBuilder images = new StringBuilder();
        if (imgArray != null) {
            for (String img : imgArray) {
                if (!CommonUtils.isEmpty(img)) {
                    images.append(images.length() == 0 ? "" : ",").append(img);
                }
            }
        }
        params.put("proof_imgs", images.toString());
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).appeal(params), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(913, new EventInfo(position));
                    callBack.finishActivity();
                }
                // The server message is toasted on success and on failure alike; on failure the
                // form stays open.
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
        });
    }
}
