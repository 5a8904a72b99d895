/*
 * Reads the saved login account from preferences and submits feedback text as a background
 * request. Its Base reply is delivered on the main thread to the callback, with errors sent to
 * RenvovikObserver and then to the caller.
 */
package com.renvovik.publiclib.business.service.setting;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SettingActivityService extends BaseService {
    /**
     * Holds the last value read by loadAccount; it is replaced on every call and is not used by
     * submitFeedback.
     */
    private String account;

    public SettingActivityService(CompositeDisposable subscription) {
        super(subscription);
    }

    public String loadAccount() {
        // Read fresh from preferences on each call, so any change to "login_account" since the
        // last call is picked up. The value is then logged with the class name as tag.
        account = PreferenceUtil.getString("login_account", "");
        JLog.d("SettingActivityService",account);
        return account;
    }

    /**
     * 提交意见和建议
     */
    public void submitFeedback(String content, final ServiceCallback callback) {
        // content goes to feedback as given, with no length or empty check made here.
        subscription.add(RxRequest.create(IService.class, 4)
                .feedback(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object values) {
                        dispatchBase((Base) values);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void dispatchBase(Base data) {
                            callback.onNext(data);
                    }
                }));
    }
}
