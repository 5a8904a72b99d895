package com.renvovik.publiclib.business.service.lru;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Improve personal information service
 */
public class PerfectInfoService extends BaseService
{

    /**
     * Creates the service with a shared subscription container
     *
     * @param disposable {@link CompositeDisposable}
     */
    public PerfectInfoService(CompositeDisposable disposable)
    {
        super(disposable);
    }

    /**
     * Submit the user information for authentication
     *
     * @param parameter Parameter collection
     * @param callback  Request callback
     */
    public void authUserInfo(Map<String, Object> parameter, final ServiceCallback callback)
    {
        subscription.add(RxRequest.create(IService.class, 6).authUserInfo(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>()
                {
                    @Override
                    public void onNext(User user)
                    {
                        this.deliver(user);
                    }

                    /**
                     * Pass the error to the default handling, then on to the callback
                     *
                     * @param e the error
                     */
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        callback.onError(e);
                    }

                    /**
                     * Pass the result on to the callback
                     *
                     * @param user result of the request
                     */
                    public void deliver(User user)
                    {
                        callback.onNext(user);
                    }
                }));
    }

    /**
     * 获取服务列表
     */
    public void getServiceList(final ServiceCallback callback)
    {
        subscription.add(RxRequest.create(IService.class, 6).getServiceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Service>()
                {
                    @Override
                    public void onNext(Service service)
                    {
                        this.deliver(service);
                    }

                    /**
                     * Pass the error to the default handling, then on to the callback
                     *
                     * @param e the error
                     */
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        callback.onError(e);
                    }

                    /**
                     * Pass a successful result on to the callback
                     *
                     * @param service result of the request
                     */
                    public void deliver(Service service)
                    {
                        if ("1".equals(service.getStatus_code()))
                        {
                            callback.onNext(service);
                        }
                    }
                }));
    }
}
