/*
 * Fetches the message types through RxRequest.create(IService.class, 4) and picks the part or
 * capacity list by the stored identity. It shows the matching section and passes each type to the
 * callback as opened or closed. The callback keeps that state. onClickBtn reads it back with
 * getClosedTypes and sends it as one comma-joined string. The button stays disabled, with a
 * loading dialog, until the answer or error arrives.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.SetMsgType;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.setting.NoticeTypeViewCallBack;

import java.util.List;

/**
 * 消息类别提醒设置: the part or the capacity message types (by the identity), each one on or off,
 * and the change sent back.
 */
public class NoticeTypeVM extends BaseVM {

    public final ObservableField<Boolean> parts_visiable = new ObservableField<>(false);
    public final ObservableField<Boolean> capacity_visiable = new ObservableField<>(false);

    private NoticeTypeViewCallBack callBack;

    public NoticeTypeVM(NoticeTypeViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * Buyers and providers get the part types, the other identities the capacity types. Types of
     * status 0 are off.
     */
    public void loadTypes() {
        // The request runs on the inherited subscription, so it ends with this view model's Rx
        // teardown.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getMessageTypeList(), new ServiceCallback<SetMsgType>() {
            @Override
            public void onNext(SetMsgType data) {
                // On a failed status, no section visibility is changed and no type is passed on.
                if (!HttpUtils.isSuccess(data.getStatus_code())) {
                    callBack.showToast(data.getMessage());
                    return;
                }
                // With no stored identity the default "buyer" applies, which selects the part
                // types.
                String identity = PreferenceUtil.getString("identity", "buyer");
                boolean isParts = "buyer".equals(identity) || "provider".equals(identity);
                parts_visiable.set(isParts);
                // Exactly one section is visible after a successful load.
                capacity_visiable.set(!isParts);
                List<SetMsgType.Data.TypeData> types = isParts ? data.getData().getParts() : data.getData().getCapacity();
                // A missing list still sets the sections, but no type reaches the callback.
                if (types == null) {
                    return;
                }
                for (SetMsgType.Data.TypeData typeData : types) {
                    // Only status 0 counts as closed; any other value is passed on as opened.
                    if (typeData.getStatus() == 0) {
                        callBack.updateClosedType(typeData);
                    } else {
                        callBack.updateOpenedType(typeData);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error toast uses a fixed string, since there is no server message.
                callBack.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }
        });
    }

    /**
     * 提交更改: the ids of the types that are off, joined with commas.
     */
    public void onClickBtn(View view) {
        // Disabling the button blocks a second submit; both answer paths below enable it again.
        view.setEnabled(false);
        callBack.showLoaddingDialog();
        // A final copy lets the anonymous callback reach the button.
        final View button = view;
        // Example: closed types with ids 3 and 7 are sent as "3,7".
        String ids = TextUtils.join(",", callBack.getClosedTypes());
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).setMsgTypeV3(ids), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                button.setEnabled(true);
                callBack.dismissLoaddingDialog();
                // Success is judged by HttpUtils.isSuccess, like the load above, rather than by
                // comparing with "1".
                if (HttpUtils.isSuccess(data.getStatus_code())) {
                    callBack.showToast(callBack.getStringFromId(R.string.change_ok));
                } else {
                    callBack.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                button.setEnabled(true);
                callBack.dismissLoaddingDialog();
            }
        });
    }
}
