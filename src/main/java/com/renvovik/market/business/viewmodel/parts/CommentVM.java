/*
 * Collects an order review and submits it: a buyer rates description, service and logistics
 * separately, while a provider sends only a total score. initData must run first, because it takes
 * the order id, list position and identity from the intent extras that toComment later sends. The
 * three buyer ratings start at 5, and onRatingChanged keeps total_score as their average, which
 * the two getTv methods turn into display text. A successful submit posts event 110 with the list
 * position over RxBus and closes the screen.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价订单：描述相符、服务态度、物流三项评分（买家）或一项总评（卖家），以及评价内容
 */
public class CommentVM extends BaseVM {
    public final ObservableFloat describe_score = new ObservableFloat(5);
    public final ObservableFloat server_score = new ObservableFloat(5);
    public final ObservableFloat logistics_score = new ObservableFloat(5);
    public final ObservableFloat total_score = new ObservableFloat(5);
    public final ObservableField<String> content = new ObservableField<>("");
    /**
     * Only the exact value "provider" switches to the single total score; any other identity,
     * including this default, is treated as a buyer.
     */
    public final ObservableField<String> identity = new ObservableField<>("buyer");
    public final ObservableBoolean isBtnEnable = new ObservableBoolean(true);
    private BaseNewViewCallBack callBack;
    private String orderId;
    private int position;

    public CommentVM(BaseNewViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            // A missing POSITION gives -1; with no extras at all, orderId stays null and position
            // keeps its field default of 0.
            position = bundle.getInt("POSITION", -1);
            identity.set(bundle.getString("identity", "buyer"));
        }
    }

    public boolean isProvider(String identity) {
        return "provider".equals(identity);
    }

    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Recomputed from all three fields on every change, whichever bar fired and whether or not
        // the user moved it; e.g. 5, 4 and 3 give 4.0.
        total_score.set((describe_score.get() + server_score.get() + logistics_score.get()) / 3);
    }

    public String getTvTotalScore(float score) {
        return CommonUtils.getPointValueTrimZero(String.valueOf(score), 1) + callBack.getStringFromId(R.string.fen);
    }

    /**
     * 总分对应的评价文字
     */
    public String getTvTotalDesc(float score) {
        int[] descs = {R.string.score_1, R.string.score_2, R.string.score_3, R.string.score_4, R.string.score_5};
        // Rounds the score and clamps the index to 0..4: 4.33 rounds to 4 and picks score_4, 2.5
        // rounds up to 3, and 0 would give -1 but is clamped to score_1.
        int index = Math.max(0, Math.min(4, Math.round(score) - 1));
        return callBack.getStringFromId(descs[index]);
    }

    public void toComment(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("identity", identity.get());
        map.put("content", content.get());
        if (isProvider(identity.get())) {
            map.put("total_score", total_score.get());
        } else {
            map.put("describe_score", describe_score.get());
            map.put("server_score", server_score.get());
            map.put("logistics_score", logistics_score.get());
        }
        // The button is turned off for the duration of the request and turned back on after both a
        // reply and an error.
        isBtnEnable.set(false);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).comment(map), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                isBtnEnable.set(true);
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(110, new EventInfo(position));
                    callBack.finishActivity();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                isBtnEnable.set(true);
            }
        });
    }
}
