/*
 * Marks an in-site message as read by sending its activity id to IService.readActivityMesage and
 * reporting the Base response through a ServiceCallback. The request runs on an IO thread and its
 * result comes back on the main thread. The disposable is kept in the inherited
 * CompositeDisposable, so disposing it cancels a pending read.
 */
package com.renvovik.publiclib.business.service.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class MessageService extends BaseService {

    public MessageService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 阅读站内信
     */
    public void readActivityMessage(String activityId,
            final ServiceCallback callback){

        // The activity id is passed straight through, with no null or empty check here.
        Observable<Base> observable = RxRequest.create(IService.class, 5).
                readActivityMesage(activityId);

        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleResult(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error before the caller's callback sees
                        // it.
                        super.onError(e);
                        callback.onError(e);
                    }

                    // Forwards the Base response unchanged, so judging whether the read succeeded
                    // is up to the callback.
                    public void handleResult(Base base){
                        callback.onNext(base);
                    }
                }));
    }
}
