/*
 * Backs the follow-up review screen. initData reads the order, list position and identity from the
 * intent, then loads the earlier score and text into bound fields. toComment posts the follow-up
 * text and, on success, sends RxBus event 111 with the position and closes the screen. The input
 * is disabled while the post is in flight.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CommentScore;
import com.renvovik.httpbundle.service.IService;

import java.util.HashMap;
import java.util.Map;

/**
 * 追加评价：显示已有的评分与评价，追加内容
 */
public class AppendCommentVM extends BaseVM {
    public final ObservableFloat rating = new ObservableFloat(0);
    public final ObservableField<String> tvHasCommentDescValue = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableField<String> identity = new ObservableField<>("buyer");
    public final ObservableBoolean isEtCommentEnable = new ObservableBoolean(true);
    private BaseNewViewCallBack callBack;
    private String orderId;
    private int position;

    public AppendCommentVM(BaseNewViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            // -1 when the extra is absent; the value is passed unchanged in the RxBus event.
            position = bundle.getInt("POSITION", -1);
            // Set before the request below, which reads identity.get(). Without a bundle, "buyer"
            // is used and orderId stays null.
            identity.set(bundle.getString("identity", "buyer"));
        }
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCommentScore(orderId, identity.get()),
                new ServiceCallback<CommentScore>() {
                    @Override
                    public void onNext(CommentScore score) {
                        if ("1".equals(score.getStatus_code()) && score.getData() != null) {
                            // Only a "1" status with data fills the fields; otherwise rating stays
                            // 0 and the earlier text stays "".
                            rating.set(score.getData().getTotal_score());
                            tvHasCommentDescValue.set(score.getData().getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public boolean isProvider(String identity) {
        return "provider".equals(identity);
    }

    public void toComment(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("identity", identity.get());
        // The content is sent as typed; this method does not check it for emptiness.
        map.put("content", content.get());
        // Disabled before the request so the text cannot be edited mid-send; both callbacks enable
        // it again.
        isEtCommentEnable.set(false);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).appendComment(map), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                isEtCommentEnable.set(true);
                if ("1".equals(base.getStatus_code())) {
                    // Sent before the activity finishes, carrying the list position read in
                    // initData.
                    RxBus.getInstance().send(111, new EventInfo(position));
                    callBack.finishActivity();
                } else {
                    // On a failure status the screen stays open and only the server message is
                    // shown.
                    CommonUtils.showToast(base.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                isEtCommentEnable.set(true);
            }
        });
    }
}
