/*
 * Wraps five profile and region requests of IService as RxJava chains, each added to the
 * CompositeDisposable given to the constructor, so disposing that container drops every request
 * still pending. Each method builds its service with RxRequest and hands the reply unchanged to
 * the ServiceCallback's onNext. The three requests returning Base also pass failures to the
 * callback's onError after RenvovikObserver's own onError runs. The province and area lookups
 * override no onError, so their callers get no callback when those requests fail.
 */
package com.renvovik.publiclib.business.service.user;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Each method sends one request on Schedulers.io() and delivers the reply to the given
 * ServiceCallback on the Android main thread.
 */
public class ModifyPersonInfoService extends BaseService {
    /**
     * Every request below is added to this container, so whoever owns it controls the lifetime of
     * all of them.
     */
    public ModifyPersonInfoService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 修改个人信息
     */
    public void modifyPersonInfo(Map<String, Object> map, final ServiceCallback callback) {

        // The map is sent unchanged through modifyUserInfo; RxRequest.create gets 6 here, while
        // the two region lookups pass 4.
        subscription.add(RxRequest.create(IService.class, 6).modifyUserInfo(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>() {
            @Override
            public void onNext(Base base) {
                handleResult(base);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so RenvovikObserver's shared handling happens before
                // the caller's callback sees the same Throwable.
                super.onError(e);
                callback.onError(e);
            }

            private void handleResult(Base base) {
                callback.onNext(base);
            }
        }));
    }

    /**
     * 获取省列表
     */
    public void getProvinceList(final ServiceCallback callback) {
        // observeOn comes before subscribeOn here, yet the effect matches the other methods: the
        // request still subscribes on io() and onNext reaches the callback on the main thread.
        subscription.add(RxRequest.create(IService.class, 4).getProvinceList()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<Province>() {
                    @Override
                    public void onNext(Province result) {
                        handleProvince(result);
                    }

                    private void handleProvince(Province result) {
                        callback.onNext(result);
                    }
                }));
    }

    /**
     * 获取区列表
     */
    public void getAreaList(int regionId, final ServiceCallback callback) {
        // regionId selects the parent region whose areas are fetched; the Area reply is passed on
        // whole, status code included, so the caller must check it.
        subscription.add(RxRequest.create(IService.class, 4).getAreaList(regionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Area>() {
                    @Override
                    public void onNext(Area area) {
                        handleArea(area);
                    }

                    private void handleArea(Area area) {
                        callback.onNext(area);
                    }
                }));
    }

    /**
     * 编辑公司信息
     */
    public void editCompany(String company_id, final ServiceCallback callback,String type) {

        // type is passed to RxRequest.createWithType along with 6; editCompany and buyerEdit are
        // the only methods here built this way.
        subscription.add(RxRequest.createWithType(IService.class, 6,type).editCompany(company_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        handleResult(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    private void handleResult(Base base) {
                        callback.onNext(base);
                    }

                }));
    }

    public void buyerEdit(Map<String,String> map,ServiceCallback callback,String type){
        // The String map is sent through buyeredit; errors reach callback.onError after
        // RenvovikObserver's handling, as in editCompany.
        subscription.add(RxRequest.createWithType(IService.class,6,type).buyeredit(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base object) {
                        handleResult(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }

                    private void handleResult(Base object) {
                        callback.onNext(object);
                    }
                }));
    }
}
