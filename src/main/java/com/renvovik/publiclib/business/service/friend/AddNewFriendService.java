/*
 * Fetches a contact list filtered by name: the request runs on an IO thread, its
 * BaseListData<User.Data> result is forwarded unchanged to the callback on the Android main
 * thread, and the observer joins the inherited subscription so disposing it cancels the load.
 */
package com.renvovik.publiclib.business.service.friend;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Name: 新的朋友列表
 */

public class AddNewFriendService extends BaseService {

    /**
     * The caller keeps ownership of the disposable container passed in.
     */
    public AddNewFriendService(CompositeDisposable subscription) {
        super(subscription);
    }


    /**
     * 获取通讯录
     */
    public void loadContacts(String name, final ServiceCallback<BaseListData<User.Data>> callback) {
        subscription.add(RxRequest.create(IService.class, 4).getContactList(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseListData<User.Data>>() {

                    @Override
                    public void onNext(BaseListData<User.Data> value) {
                        handleList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the callback sees the error before RenvovikObserver's own onError
                        // runs, the reverse of the order in the coupon and credit services.
                        callback.onError(e);
                        super.onError(e);
                    }

                    public void handleList(BaseListData<User.Data> value) {
                        callback.onNext(value);
                    }
                }));
    }


}
