/*
 * Loads the following list: the caller's map goes as it is to getFollowingList2, and the
 * BusinessList result is forwarded unchanged to the callback, with failures reaching
 * RenvovikObserver's onError first and then the callback.
 */
package com.renvovik.publiclib.business.service.friend;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 用途: 我的商圈
 */

public class MyBusinessCircleService extends BaseService {

    public MyBusinessCircleService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * The map's keys and values are chosen entirely by the caller.
     */
    public void loadFollowingList(Map<String, Object> map, final ServiceCallback<BusinessList> callback) {
        // Although observeOn is written before subscribeOn, RxJava applies subscribeOn to the
        // upstream wherever it appears, so the request still runs on an IO thread and results
        // arrive on the main thread.
        subscription.add(RxRequest.create(IService.class, 6).getFollowingList2(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<BusinessList>() {
                    @Override
                    public void onNext(BusinessList value) {
                        handleList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    public void handleList(BusinessList value) {
                        callback.onNext(value);
                    }
                }));
    }

}
