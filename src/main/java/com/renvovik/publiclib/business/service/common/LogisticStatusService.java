/*
 * Requests the logistics status for the given params and returns the parsed LogisticsStatusDetail,
 * wrapped in BaseData, to the caller. The call is built with RxRequest using a different second
 * argument from the address services, runs on an IO thread and reports on the main thread. Its
 * disposable is added to the inherited CompositeDisposable. On failure it also closes the static
 * LoadingDialog, so a caller that opened the dialog before the request does not need to close it
 * on error.
 */
package com.renvovik.publiclib.business.service.common;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class LogisticStatusService extends BaseService {
    public LogisticStatusService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 获取物流状态
     */
    public void getLogisticStatus(Map<String, Object> params, final ServiceCallback<BaseData<LogisticsStatusDetail>> callback) {
        // The params map is handed to getLogistic as given, with no checks here.
        Observable<BaseData<LogisticsStatusDetail>> observable = RxRequest.create(IService.class, 5).
                getLogistic(params);
        subscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<LogisticsStatusDetail>>() {
                    @Override
                    public void onNext(BaseData<LogisticsStatusDetail> logisticsStatusDetailBaseData) {
                        handleResult(logisticsStatusDetailBaseData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                        // The dialog is dismissed after the callback's onError has run; the
                        // success path leaves the dialog for the caller to close.
                        LoadingDialog.dismiss();
                    }

                    // Passes the BaseData wrapper through unchanged, leaving the reading of its
                    // detail to the callback.
                    public void handleResult(BaseData<LogisticsStatusDetail> logisticsStatusDetailBaseData) {
                        callback.onNext(logisticsStatusDetailBaseData);
                    }
                }));
    }
}
