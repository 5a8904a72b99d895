/*
 * Fetches the invite code, and the invite info for a phone number, each as a background request
 * whose result is delivered on the main thread. A result reaches the caller's callback only when
 * its status code equals the string "1"; any other code, including null, is dropped without a
 * call. Neither observer overrides onError, so failures stay with RenvovikObserver and the
 * callback hears nothing.
 */
package com.renvovik.publiclib.business.service.personinfo;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.InviteCode;
import com.renvovik.httpbundle.bean.InviteInfo;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class InvitePresentService extends BaseService {
    public InvitePresentService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 获取邀请码
     */
    public void loadInviteCode(final ServiceCallback<InviteCode> callback) {
        subscription.add(RxRequest.create(IService.class, 4)
                .getInviteCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object value) {
                        dispatchInviteCode((InviteCode) value);
                    }

                    public void dispatchInviteCode(InviteCode inviteCode){
                        // Comparing with "1".equals rather than getStatus_code().equals avoids a
                        // NullPointerException when the status code is missing; that case just
                        // skips the callback.
                        if("1".equals(inviteCode.getStatus_code())){
                            callback.onNext(inviteCode);
                        }
                    }
                })
        );
    }

    /**
     * 获取邀请信息
     */
    public void loadInviteInfo(String mobileNo,final ServiceCallback<InviteInfo> callback) {
        subscription.add(RxRequest.create(IService.class, 4)
                .getInviteInfo(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object value) {
                        dispatchInviteInfo((InviteInfo) value);
                    }

                    public void dispatchInviteInfo(InviteInfo Info){
                        // Same filter as the invite code: a status of "0", for example, means
                        // callback.onNext never runs and the caller gets no signal at all.
                        if("1".equals(Info.getStatus_code())){
                            callback.onNext(Info);
                        }
                    }
                })
        );
    }
}
