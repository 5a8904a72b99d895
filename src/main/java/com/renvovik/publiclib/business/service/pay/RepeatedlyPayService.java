/*
 * Asks the server what an order has been paid in parts so far and what is still due, passing the
 * request parameters through as given. The call runs on the io scheduler, delivers on the main
 * thread and is added to the base service's CompositeDisposable, so disposing that drops the
 * answer. The Activity is handed to RenvovikObserver. Every answer goes to onNext whatever its
 * status_code, and only a failed request reaches onError.
 */
package com.renvovik.publiclib.business.service.pay;

import android.app.Activity;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 分次支付: what an order has been paid in parts so far and what is still due.
 */
public class RepeatedlyPayService extends BaseService {

    private Activity activity;

    public RepeatedlyPayService(CompositeDisposable subscription, Activity activity) {
        super(subscription);
        this.activity = activity;
    }

    public void getPayMoreInfo(Map<String, Object> params, final ServiceCallback<BaseData<PayMore>> callback) {
        subscription.add(RxRequest.create(IService.class, 4).getPayMoreInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<PayMore>>(activity) {
                    @Override
                    public void onNext(BaseData<PayMore> result) {
                        callback.onNext(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, then the caller is told.
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }
}
