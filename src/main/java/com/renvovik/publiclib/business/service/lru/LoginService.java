package com.renvovik.publiclib.business.service.lru;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.business.viewmodel.lru.LoginFragmentVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The login business logic
 */
public class LoginService
{
    private static final String TAG = LoginService.class.getSimpleName();

    /***
     * Used to monitor a series of asynchronous requests
     */
    protected CompositeDisposable disposable;

    /**
     * Creates the service with a shared subscription container
     *
     * @param disposable {@link CompositeDisposable}
     */
    public LoginService(CompositeDisposable disposable)
    {
        this.disposable = disposable;
    }

    /**
     * Perform login, according to the user name and the password returned by the server to the user rules domain object
     *
     * @param member_name user name
     * @param password    password
     * @param callback    Callback
     */
    public void login(String member_name, String password, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 4).login(member_name, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>()
                {
                    @Override
                    public void onNext(User User)
                    {
                        this.deliver(User);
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
                     * @param User result of the request
                     */
                    public void deliver(User User)
                    {
                        callback.onNext(User);
                    }

                }));
    }

    /**
     * Pull personal center information, according to the pull conditions returned by the server to the user domain rules
     *
     * @param user     user data domain object
     * @param callback Callback
     */
    public void getPersonalCenterInfo(UserData user, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 5, user.getToken()).getPersonalCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>()
                {
                    @Override
                    public void onNext(User User)
                    {
                        this.deliver(User);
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
                     * @param User result of the request
                     */
                    public void deliver(User User)
                    {
                        callback.onNext(User);
                    }

                }));
    }

    /**
     * Post the user's status
     *
     * @param status Status to upload
     * @param token  Authentication token
     */
    public void postStatus(int status, String token)
    {
        disposable.add(RxRequest.create(IService.class, 4, token).postStatus(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>()
                {
                    @Override
                    public void onNext(Base base)
                    {
                        this.deliver(base);
                    }

                    /**
                     * Handle the result of the request
                     *
                     * @param base result of the request
                     */
                    public void deliver(Base base)
                    {
                        if ("1".equals(base.getStatus_code()))
                        {

                        }
                    }

                }));
    }

    /**
     * Insert data
     *
     * @param dao  Operating data objects
     * @param data data
     * @param <T>  Entity type
     */
    public <T> void insert(final AbstractDao<T, Long> dao, final T data)
    {
        Observable.create(new ObservableOnSubscribe<Object>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception
            {
                try
                {
                    if (data != null)
                    {
                        dao.insertOrReplace(data);
                        JLog.i(TAG, "database operation");
                    }
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>()
        {
            @Override
            public void onSubscribe(@NonNull Disposable d)
            {

            }

            @Override
            public void onNext(@NonNull Object o)
            {

            }

            @Override
            public void onError(@NonNull Throwable e)
            {

            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * Delete data
     *
     * @param dao  Manipulate object
     * @param data User interface object
     * @param <T>  Generics
     */
    public <T> void delete(final AbstractDao<T, Long> dao, final T data)
    {
        Observable.create(new ObservableOnSubscribe<Object>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception
            {
                try
                {
                    if (data != null)
                    {
                        dao.delete(data);
                    }
                } catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>()
        {
            @Override
            public void onSubscribe(@NonNull Disposable d)
            {

            }

            @Override
            public void onNext(@NonNull Object o)
            {

            }

            @Override
            public void onError(@NonNull Throwable e)
            {

            }

            @Override
            public void onComplete()
            {

            }
        });
    }

    /**
     * The log save interface
     *
     * @param user            User logon results, data domains
     * @param login_account   user name
     * @param password        password
     * @param isContains      whether the stored identity should be kept if it is still allowed
     */
    public void saveUserData(final User.Data user, String login_account, String password, boolean isContains)
    {
        // Token for server access
        PreferenceUtil.setStringValue("token", user.getToken());
        // RongYun authentication access server token
        PreferenceUtil.setStringValue("ry_token", user.getRy_token());
        // Login account
        PreferenceUtil.setStringValue("login_account", login_account);
        // User password
        PreferenceUtil.setStringValue("password", password);
        // The currently logged on user ID
        PreferenceUtil.setStringValue("MEMBER_ID", user.getMember_id());

        // Avatar
        PreferenceUtil.setStringValue("AVATAR", user.getAvatar());

        // Save the login time
        PreferenceUtil.setLongValue("create_time", System.currentTimeMillis());

        // Save the user's company
        PreferenceUtil.setStringValue("company", user.getCompany());

        // Buyers have permission to identify whether they have access to the account
        PreferenceUtil.setStringValue("is_buyer", user.getIs_buyer());

        // Providers have permission to identify whether they have access to the account
        PreferenceUtil.setStringValue("is_provider", user.getIs_provider());

        // Enabeling a buyer have permission to identify whether they have permission to access the account
        PreferenceUtil.setStringValue("is_capacity_buyer", user.getIs_capacity_buyer());

        // Provide enabling ability to identify whether you have permission to access an account
        PreferenceUtil.setStringValue("is_capacity_provider", user.getIs_capacity_provider());

        Map<String, String> roles = new HashMap<>();
        roles.put("buyer", user.getIs_buyer());
        roles.put("provider", user.getIs_provider());
        roles.put("capacity_buyer", user.getIs_capacity_buyer());
        roles.put("capacity_provider", user.getIs_capacity_provider());

        String[] identitys = new String[]{"buyer", "provider", "capacity_buyer", "capacity_provider"};

        if (isContains)
        {
            String identity = PreferenceUtil.getString("identity", "");

            if ("noner".equals(identity) || "visitor".equals(identity))
            {
                // 游客身份或者无身份的时候 重新设置身份
                PreferenceUtil.setStringValue("identity", LoginFragmentVM.recluRole(roles, identitys));
            } else
            {
                // 如果当前身份 没有权限
                if ("0".equals(roles.get(identity)))
                {
                    // 为其设置有权限身份
                    PreferenceUtil.setStringValue("identity", LoginFragmentVM.recluRole(roles, identitys));
                }
            }
        } else
        {
            PreferenceUtil.setStringValue("identity", LoginFragmentVM.recluRole(roles, identitys));
        }

    }

    /**
     * Query the stored users that have a password, ordered by login time
     *
     * @param dao user data access object
     * @return the stored users
     */
    public List<UserData> queryUsers(UserDao dao)
    {
        QueryBuilder<UserData> builder = dao.queryBuilder().where(UserDao.Properties.Password.isNotNull()).orderAsc(UserDao.Properties.Login_time);

        return builder.list();
    }

    /**
     * Third party login can directly log in, or need to bind cell phone number
     *
     * @param openId        Third party gives the user openId
     * @param login_partner third-party login platform
     * @param callback      Third party login callback
     */
    public void thirdPartyLogin(String openId, String login_partner, final ServiceCallback<User> callback)
    {
        disposable.add(RxRequest.create(IService.class, 6).thirdPartyLogin(openId, login_partner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<User>()
                {
                    @Override
                    public void onNext(User user)
                    {
                        this.deliver(user);
                    }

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
