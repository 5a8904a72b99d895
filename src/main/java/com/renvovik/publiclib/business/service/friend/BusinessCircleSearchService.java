/*
 * Searches members by keyword: the keyword goes unchanged to searchMember, the call runs on an IO
 * thread, and the BaseListData<User.Data> result is forwarded unchanged to the callback on the
 * Android main thread. The result type matches AddNewFriendService.loadContacts, so one callback
 * type can serve both.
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
 * Name:  成员搜索service
 */

public class BusinessCircleSearchService extends BaseService {
    public BusinessCircleSearchService(CompositeDisposable subscription) {
        super(subscription);
    }


    /**
     * search members
     * @param name 关键字
     */
    public void searchMembers(String name, final ServiceCallback<BaseListData<User.Data>> callback) {
        // The observer is added to the inherited subscription, so disposing it drops an in-flight
        // search before a stale result reaches the callback.
        subscription.add(RxRequest.create(IService.class, 4).searchMember(name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseListData<User.Data>>() {

                    @Override
                    public void onNext(BaseListData<User.Data> value) {
                        handleList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback is told of a failure before RenvovikObserver's own onError
                        // runs.
                        callback.onError(e);
                        super.onError(e);
                    }

                    public void handleList(BaseListData<User.Data> value) {
                        callback.onNext(value);
                    }
                }));
    }


}
