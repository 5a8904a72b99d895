package com.renvovik.publiclib.business.service.lru;

import android.content.Context;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FindPasswordService
{
    /***
     * Used to monitor a series of asynchronous requests
     */
    protected CompositeDisposable disposable;

    /**
     * Instantiate a service to find password
     *
     * @param disposable {@link CompositeDisposable}
     */
    public FindPasswordService(CompositeDisposable disposable)
    {
        this.disposable = disposable;
    }

    /**
     * Find a password
     *
     * @param ry_token    Used for chat token server authentication
     * @param member_name user name
     * @param phone       Phone number
     * @param password    Password
     * @param context     Context for the observer
     * @param callback    Find password request callback
     */
    public void findPassword(String ry_token, String member_name, String phone, String password, Context context, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 4).findPassword(ry_token, member_name, phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>(context)
                {
                    @Override
                    public void onNext(User user)
                    {
                        this.deliver(user);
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
