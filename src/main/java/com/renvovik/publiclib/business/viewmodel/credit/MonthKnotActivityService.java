/*
 * Wraps four account requests made through IService: opening the monthly statement, freezing or
 * enabling a user, fetching agreement details by company ID, and setting a read status. Every
 * method follows the same pattern: it builds the request, subscribes on the io scheduler, delivers
 * results on the Android main thread and adds the subscription to the shared CompositeDisposable
 * from BaseService, so disposing that container cancels requests still in flight. Each error first
 * goes through RenvovikObserver's own handling and is then forwarded, and each success is passed
 * on to the caller's ServiceCallback unchanged.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.MonthlyStatementInformation;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MonthKnotActivityService extends BaseService {

    public MonthKnotActivityService(CompositeDisposable subscription) {
        super(subscription);
    }

    //开通流程
    public void setMonthlyStatement(Map<String,Object> info, ServiceCallback<Base> serviceCallback){
        // The info map is sent as it is; its keys are decided entirely by the caller.
        subscription.add(RxRequest.create(IService.class, 6)
                .setMonthlyStatement(info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        // RenvovikObserver's own error handling runs before the caller's callback.
                        // Dropping this line loses that handling.
                        super.onError(e);
                        // Called after the base handling, so the caller sees the error last.
                        serviceCallback.onError(e);
                    }
                    @Override
                    public void onNext(Base base) {
                        serviceCallback.onNext(base);
                    }
                }));
    }


    //冻结
    public void getFrozenEnableUser(Map<String,Object> info, ServiceCallback<Base> serviceCallback){
        // Same flow as setMonthlyStatement with a different endpoint; the caller's map carries the
        // parameters for the freeze request.
        subscription.add(RxRequest.create(IService.class, 6)
                .getFrozenEnableUser(info).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        serviceCallback.onError(e);
                    }
                    @Override
                    public void onNext(Base base) {
                        serviceCallback.onNext(base);
                    }
                }));
    }

    //月结协议详情
    public void getMonthlyStatementInformation(String companyId,ServiceCallback<MonthlyStatementInformation> serviceCallback){
        // Unlike the two methods above, this takes only the company ID and returns the agreement
        // details object, passed on unchanged.
        subscription.add(RxRequest.create(IService.class, 6)
        .getMonthlyStatementInformation(companyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<MonthlyStatementInformation>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        serviceCallback.onError(e);
                    }


                    @Override
                    public void onNext(MonthlyStatementInformation monthlyStatementInformation) {
                        serviceCallback.onNext(monthlyStatementInformation);
                    }
                }));
    }

    //账单月结协议中已阅读
    public void setMontStatus(String id,String status,ServiceCallback<Base> serviceCallback){
        // Calls the setCreditStatus endpoint with the record ID and the status string exactly as
        // given; a success reaches the caller as the plain Base response.
        subscription.add(RxRequest.create(IService.class, 6)
               .setCreditStatus(id,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        serviceCallback.onError(e);
                    }


                    @Override
                    public void onNext(Base base) {
                        serviceCallback.onNext(base);
                    }
                }));
    }
}
