/*
 * Issues the wallet requests of IService: a paged account-flow query for a date range, the default
 * bank card, and a withdrawal. Each chain subscribes on io(), delivers on the Android main thread
 * and is added to the CompositeDisposable passed in, so disposing it drops pending replies.
 * Replies reach the ServiceCallback unchanged. Only withdraw overrides onError and passes failures
 * on, while the two queries leave errors to RenvovikObserver alone.
 */
package com.renvovik.publiclib.business.service.wallet;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.httpbundle.bean.Purse;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 钱包
 */

public class MyWalletService extends BaseService {

    public MyWalletService(CompositeDisposable baseSubscription) {
        super(baseSubscription);
    }

    /**
     * 账户流水记录列表
     */
    public void getPurse(String stime, String etime, int page, final ServiceCallback serviceCallback) {
        // Both dates are strings in yyyy-MM-dd form and are converted by
        // DateUtil.getLongTimeForPHP before the request is built; page is passed through
        // unchanged. Because these arguments are evaluated while the chain is built, the
        // conversion runs on the caller's thread, not on io().
        subscription.add(RxRequest.create(IService.class, 4)
                .getMyPurse(DateUtil.getLongTimeForPHP(stime, "yyyy-MM-dd"), DateUtil.getLongTimeForPHP(etime, "yyyy-MM-dd"), page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Purse>() {
                    @Override
                    public void onNext(Purse object) {
                        handlePurse(object);
                    }

                    private void handlePurse(Purse object) {
                        serviceCallback.onNext(object);
                    }
                }));
    }

    /**
     * 获取默认银行卡
     */
    public void getDefaultBank(final ServiceCallback serviceCallback) {
        // Takes no arguments; the BandBank reply is forwarded as is, so any status check is left
        // to the callback.
        subscription.add(RxRequest.create(IService.class, 4)
                .getDefaultBank()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BandBank>() {
                    @Override
                    public void onNext(BandBank object) {
                        handleBank(object);
                    }

                    private void handleBank(BandBank object) {
                        serviceCallback.onNext(object);
                    }
                }));
    }


    /**
     * 客户提现
     */
    public void withdraw(Map<String, Object> withdrawalMap, final ServiceCallback serviceCallback) {
        // withdrawalMap is sent unchanged; super.onError runs before serviceCallback.onError, so
        // both the shared handling and the caller's error path see each failure.
        subscription.add(RxRequest.create(IService.class, 4)
                .withdraw(withdrawalMap)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base object) {
                        handleResult(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        serviceCallback.onError(e);
                    }

                    private void handleResult(Base object) {
                        serviceCallback.onNext(object);
                    }
                }));
    }

}
