/*
 * Loads monthly credit and credit bill data: the current month's credit, already-issued and
 * history bill lists and details, and the out-credit detail. Every method follows one pattern: its
 * argument goes unchanged to the matching IService call, the request runs on an IO thread, the
 * result is delivered on the Android main thread to a typed ServiceCallback, and the observer
 * joins the inherited subscription so disposing it cancels pending loads. Each failure runs
 * RenvovikObserver's own onError before the callback's onError. No method changes the response;
 * each handleData or handleList only forwards it.
 */
package com.renvovik.publiclib.business.service.credit;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.CreditBill;
import com.renvovik.httpbundle.bean.CreditBillDetail;
import com.renvovik.httpbundle.bean.MonthCredit;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 用途: 月账单Service
 */

public class MonthCreditService extends BaseService {

    /**
     * Takes the caller-owned CompositeDisposable and hands it to BaseService; the load methods
     * register their requests with the inherited subscription.
     */
    public MonthCreditService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 加载这一月还需还款
     */
    public void loadMonthCredit(String type, final ServiceCallback<BaseData<MonthCredit>> callback) {
        // The type string goes unchanged to getMonthCredit; the callback is typed
        // BaseData<MonthCredit>, so the compiler checks that only that wrapper reaches it.
        subscription.add(RxRequest.create(IService.class, 6).getMonthCredit(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<MonthCredit>>() {
                    @Override
                    public void onNext(BaseData<MonthCredit> value) {
                        handleData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    /** 处理数据 */
                    public void handleData(BaseData<MonthCredit> value) {
                        // Delivers the whole BaseData wrapper, so taking the MonthCredit out of it
                        // is up to the callback.
                        callback.onNext(value);
                    }
                }));
    }

    /**
     * 加载已经出账账单列表
     */
    public void loadAlreadyCreditBills(String type, final ServiceCallback<BaseListData<CreditBill>> callback) {
        // Already-issued and history lists share the BaseListData<CreditBill> type, so one
        // callback implementation can serve both this method and loadHistoryCreditBills.
        subscription.add(RxRequest.create(IService.class, 6).getAlreadyCreditList(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseListData<CreditBill>>() {
                    @Override
                    public void onNext(BaseListData<CreditBill> value) {
                        handleList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError no further onNext reaches the callback for this request,
                        // as the RxJava observer contract requires.
                        super.onError(e);
                        callback.onError(e);
                    }

                    /** 处理列表 */
                    public void handleList(BaseListData<CreditBill> value) {
                        callback.onNext(value);
                    }
                }));
    }

    /**
     * 已经出账详情
     */
    public void loadAlreadyCreditDetail(String credit_id, final ServiceCallback<BaseData<CreditBillDetail>> callback) {
        // Takes a credit_id rather than the type string the list calls use; its detail type
        // matches loadHistoryCreditDetail, so both can share a callback implementation.
        subscription.add(RxRequest.create(IService.class, 6).getAlreadyCreditDetail(credit_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<CreditBillDetail>>() {
                    @Override
                    public void onNext(BaseData<CreditBillDetail> value) {
                        handleData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    /** 处理数据 */
                    public void handleData(BaseData<CreditBillDetail> value) {
                        callback.onNext(value);
                    }
                }));
    }

    /**
     * 历史账单列表
     */
    public void loadHistoryCreditBills(String type, final ServiceCallback<BaseListData<CreditBill>> callback) {
        // Same flow as loadAlreadyCreditBills, differing only in the IService method called,
        // getHistoryCreditList.
        subscription.add(RxRequest.create(IService.class, 6).getHistoryCreditList(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseListData<CreditBill>>() {
                    @Override
                    public void onNext(BaseListData<CreditBill> value) {
                        handleList(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    /** 处理列表 */
                    public void handleList(BaseListData<CreditBill> value) {
                        callback.onNext(value);
                    }
                }));
    }

    /**
     * 历史账单详情
     */
    public void loadHistoryCreditDetail(String billId, final ServiceCallback<BaseData<CreditBillDetail>> callback) {
        // Keyed by billId and yields the same BaseData<CreditBillDetail> as
        // loadAlreadyCreditDetail.
        subscription.add(RxRequest.create(IService.class, 6).getHistoryCreditDetail(billId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<CreditBillDetail>>() {
                    @Override
                    public void onNext(BaseData<CreditBillDetail> value) {
                        handleData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base observer's onError runs before the callback's, the order used
                        // by every method in this class.
                        callback.onError(e);
                    }

                    /** 处理数据 */
                    public void handleData(BaseData<CreditBillDetail> value) {
                        callback.onNext(value);
                    }
                }));
    }

    /**
     * 未出账账单详情
     */
    public void loadOutCreditDetail(String type, final ServiceCallback<BaseData<OutCreditBillDetail>> callback) {
        // Takes the type string like the list calls, not an id, and yields
        // BaseData<OutCreditBillDetail>, a different detail type from the two bill detail loads.
        subscription.add(RxRequest.create(IService.class, 6).getOutCreditDetail(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData<OutCreditBillDetail>>() {
                    @Override
                    public void onNext(BaseData<OutCreditBillDetail> value) {
                        handleData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    /** 处理数据 */
                    public void handleData(BaseData<OutCreditBillDetail> value) {
                        // Forwarded unchanged, like every handler in this class.
                        callback.onNext(value);
                    }
                }));
    }
}
