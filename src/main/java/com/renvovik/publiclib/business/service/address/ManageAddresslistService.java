/*
 * Fetches the delivery address list and passes it to a ServiceCallback as BaseListData of
 * AddressBean. The request takes no parameters, runs on an IO thread and reports on the main
 * thread. Its disposable joins the inherited CompositeDisposable, so disposing that composite
 * drops a pending result.
 */
package com.renvovik.publiclib.business.service.address;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ManageAddresslistService extends BaseService {

    public ManageAddresslistService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 获取用户收货地址列表
     */
    public void getReceiveAddressList2(final ServiceCallback<BaseListData<AddressBean>> callback){
        Observable<BaseListData<AddressBean>> observable = RxRequest.create(IService.class, 4).
                getReceiveAddressList();
        // Adding the returned disposable to subscription ties the request's lifetime to the owner
        // of that composite.
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseListData<AddressBean>>() {
                    @Override
                    public void onNext(BaseListData<AddressBean> baseListData) {
                        handleResult(baseListData);
                    }

                    // Forwards the wrapper unchanged without calling the base observer's onNext,
                    // so any checking of its contents is left to the callback.
                    public void handleResult(BaseListData<AddressBean> baseListData){
                        callback.onNext(baseListData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the callback, so the base observer handles the
                        // failure first.
                        super.onError(e);
                        callback.onError(e);
                    }
                }));
    }
}
