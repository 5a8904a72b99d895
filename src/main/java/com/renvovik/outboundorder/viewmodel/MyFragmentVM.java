/*
 * Backs the member "My" screen. It fetches member info and shows a certified tag when the
 * qualification status is "2", fetches the received-quote count for a notice, and opens each
 * account screen on click. memberinfo holds the last successful reply and is read by the avatar
 * and factory-photo handlers, which behave differently before it loads. Every member-info reply,
 * success or error, dismisses the loading dialog and stops the refresh indicator.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.MemberInfo;
import com.renvovik.httpbundle.bean.outboundorder.Offer;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.activity.BaseInfoActivity;
import com.renvovik.outboundorder.activity.FactoryImgActivity;
import com.renvovik.outboundorder.activity.FactoryInfoActivity;
import com.renvovik.outboundorder.activity.MyCollectionActivity;
import com.renvovik.outboundorder.activity.MyOutBoundOrderActivity;
import com.renvovik.outboundorder.activity.MyQuotedPriceActivity;
import com.renvovik.outboundorder.activity.ProductionInfoActivity;
import com.renvovik.outboundorder.activity.QualificationInfoActivity;
import com.renvovik.outboundorder.activity.ReceiveOrderActivity;
import com.renvovik.outboundorder.activity.VoiceMessageListActivity;
import com.renvovik.outboundorder.callback.MyFragmentCallback;
import com.renvovik.outboundorder.service.MainFragmentService;

/**
 * 外发“我的”：会员信息及认证状态、收到的报价数、各入口
 */
public class MyFragmentVM extends BaseVM {
    /**
     * Null until getMemberInfo succeeds; a failed reply leaves the previous value.
     */
    private final ObservableField<MemberInfo> memberinfo = new ObservableField<>();
    /**
     * 有收到的报价时显示提示
     */
    public final ObservableBoolean isShowNotic = new ObservableBoolean(false);
    public final ObservableField<String> offernum = new ObservableField<>();
    private MyFragmentCallback callback;
    private MainFragmentService service;

    public MyFragmentVM(MyFragmentCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MainFragmentService(subscription);
    }

    public ObservableField<MemberInfo> getMemberinfo() {
        return memberinfo;
    }

    public String getMemberId() {
        // Read from preferences on each call, with an empty string when no id is stored.
        return PreferenceUtil.getString("MEMBER_ID", "");
    }

    public void getMemberInfo() {
        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).getMemberInfo(), new ServiceCallback<BaseData<MemberInfo>>() {
            @Override
            public void onNext(BaseData<MemberInfo> data) {
                // The dialog and the refresh are ended before the status is checked, so they stop
                // on failure too.
                callback.dismissLoaddingDialog();
                callback.stopRefreshing();
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    memberinfo.set(data.getData());
                    // Tags are cleared before the status is checked, so any status other than "2"
                    // leaves no tag shown.
                    callback.clearTags();
                    // 资质审核通过
                    if ("2".equals(data.getData().getQualification_status())) {
                        callback.showCertifiedTag();
                    }
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
                callback.stopRefreshing();
            }
        });
    }

    /**
     * 收到的报价数
     */
    public void getOffer() {
        service.getOffer(new ServiceCallback<Offer>() {
            @Override
            public void onNext(Offer data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    String num = data.getData().getNum();
                    // offernum keeps the raw value, including "0"; only isShowNotic decides
                    // whether the notice shows.
                    offernum.set(num);
                    // For example, "5" shows the notice, and "0" or an empty value hides it.
                    isShowNotic.set(!CommonUtils.isEmpty(num) && !"0".equals(num));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 我的工厂主页
     */
    public void onAvaterClick(View view) {
        // Ignored until member info has loaded, because the avatar URL comes from it.
        if (memberinfo.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // memberId comes from preferences, not from the loaded member info.
        bundle.putString("memberId", getMemberId());
        bundle.putString("imgurl", memberinfo.get().getAvatar());
        baseCallBck.doIntent(FactoryInfoActivity.class, bundle);
    }

    public void onMyOutBoundOrderClick(View view) {
        baseCallBck.doIntent(MyOutBoundOrderActivity.class, null);
    }

    public void onOfferOrderClick(View view) {
        baseCallBck.doIntent(ReceiveOrderActivity.class, null);
    }

    public void onMyQuotedPriceClick(View view) {
        baseCallBck.doIntent(MyQuotedPriceActivity.class, null);
    }

    public void onVoiceMessageClick(View view) {
        baseCallBck.doIntent(VoiceMessageListActivity.class, null);
    }

    public void onMyCollectionClick(View view) {
        baseCallBck.doIntent(MyCollectionActivity.class, null);
    }

    public void onBasicInfoClick(View view) {
        baseCallBck.doIntent(BaseInfoActivity.class, null);
    }

    public void onQualificationInfoClick(View view) {
        baseCallBck.doIntent(QualificationInfoActivity.class, null);
    }

    public void onProductInfoClick(View view) {
        baseCallBck.doIntent(ProductionInfoActivity.class, null);
    }

    /**
     * status为"1"（审核中）时照片只读
     */
    public void onFactoryImgClick(View view) {
        Bundle bundle = new Bundle();
        // Before member info loads the status is null, so FactoryImgActivity gets a null status
        // string.
        bundle.putString("status", memberinfo.get() == null ? null : memberinfo.get().getFactoryPic_status());
        baseCallBck.doIntent(FactoryImgActivity.class, bundle);
    }
}
