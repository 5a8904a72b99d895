package com.renvovik.publiclib.business.service.lru;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Register business logic second step
 */
public class RegisterSecondService
{
    private static final String TAG = RegisterSecondService.class.getSimpleName();

    /***
     * Used to monitor a series of asynchronous requests
     */
    protected CompositeDisposable disposable;

    /**
     * Shared preferences that store the login information
     */
    protected SharedPreferences preferences;

    /**
     * Creates the service with its own {@link CompositeDisposable}
     */
    public RegisterSecondService()
    {
        disposable = new CompositeDisposable();
        preferences = PreferenceUtil.getPreference();
    }

    /**
     * User registration
     *
     * @param parameter information
     * @param context   Context for the observer
     * @param callback  Registration callback
     */
    public void register(Map<String, Object> parameter, Context context, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 6).registerUser(parameter)
                .subscribeOn(Schedulers.io())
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
                     * Pass the error on to the callback, then to the default handling
                     *
                     * @param e the error
                     */
                    @Override
                    public void onError(Throwable e)
                    {
                        callback.onError(e);
                        super.onError(e);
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
     * Set the user data at registration time
     *
     * @param account  account number
     * @param password password
     * @param user     User object
     */
    public void saveLoginInfo(String account, String password, User user)
    {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString("login_account", account); // The currently logged on user name
        editor.putString("password", password); // The current user login password
        editor.putString("AVATAR", ""); // Save your avatar path
        editor.putString("token", user.getData().getToken()); // Save the token
        editor.putString("ry_token", user.getData().getRy_token()); // Save the RY_TOKEN
        editor.putString("is_buyer", "1");
        editor.putString("is_provider", "0");
        editor.putString("is_capacity_buyer", "1");
        editor.putString("is_capacity_provider", "0");
        editor.commit();
    }
}
