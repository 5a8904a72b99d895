package com.renvovik.publiclib.business.service.lru;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BindCodeResult;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * The method of unifying landing logic
 */
public class UnionLoginService extends BaseService
{

    /**
     * Creates the service with a shared subscription container
     *
     * @param disposable {@link CompositeDisposable}
     */
    public UnionLoginService(CompositeDisposable disposable)
    {
        super(disposable);
    }

    /**
     * Request a bind code for the phone number
     */
    public void sendBindCode(String phone_number, final ServiceCallback callback)
    {
        subscription.add(RxRequest.create(IService.class, 6).sendBindCode(phone_number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData>()
                {
                    @Override
                    public void onNext(BaseData baseData)
                    {
                        this.deliver(baseData);
                    }

                    /**
                     * Leave the error to the default handling
                     *
                     * @param e the error
                     */
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                    }

                    /**
                     * Pass the result on to the callback
                     *
                     * @param baseData result of the request
                     */
                    public void deliver(BaseData<BindCodeResult> baseData)
                    {
                        callback.onNext(baseData);
                    }
                }));
    }

    /**
     * Request the login binding
     */
    public void requestLoginBind(Map<String, Object> parameter, final ServiceCallback<User> callback)
    {
        subscription.add(RxRequest.create(IService.class, 6).requestLoginBind(parameter)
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
}
