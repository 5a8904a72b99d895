/*
 * Answers RongIM's requests for a user's display name and avatar from a local database and falls
 * back to the server on a miss. On a miss getUserInfo returns null at once, while an asynchronous
 * request stores the fetched user and pushes it into RongIM's cache, so the conversation view
 * updates later. The instance and its DAO are shared singletons created on the first getInstance
 * call. initRequest must run before any miss, because the server lookup uses the request it
 * creates.
 */
package com.renvovik.trading.rongyun;

import android.content.Context;
import android.net.Uri;

import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.rongyun.database.DBManager;
import com.renvovik.trading.rongyun.database.UserInfosDao;
import com.renvovik.commonlib.util.JLog;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import rx.Observer;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RongUserInfoProvider implements RongIM.UserInfoProvider {

    private final static String TAG = "RongUserInfoProvider";

    /**
     * 网络接口
     */
    private ICommonRequest request;

    /**
     * Rx 订阅管理类
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private static RongUserInfoProvider instance;

    private static UserInfosDao userdao;


    private RongUserInfoProvider() {

    }

    /**
     * Only the context passed on the first call is used to open the database; later contexts are
     * ignored.
     */
    public static synchronized RongUserInfoProvider getInstance(Context context) {

        if (instance == null) {
            instance = new RongUserInfoProvider();
            userdao = DBManager.getInstance(context).getDaoSession().getUserInfosDao();
        }
        return instance;
    }

    public void initRequest() {
        request = RxRequest.createRequest(ICommonRequest.class);
    }

    /**
     * 获取会话中传入的 对方地userInfo
     *
     * @param userId (UserInfo中的UID)
     */
    @Override
    public UserInfo getUserInfo(String userId) {

        // Null or empty ids, and ids not yet stored locally, both yield null.
        UserInfo userInfo = null;
        if ((userId != null) && !userId.equals("")) {
            User.Data user = userdao.queryBuilder().where(UserInfosDao.Properties.Userid.eq(userId)).unique();
            if (user == null) {
                // user is always null on this branch, so the fetched record will be inserted
                // rather than updated.
                freshDBUserFromServer(userId, user);
            } else {
                JLog.i(TAG, "user avatar_path:" + user.getAvatar_path());
                userInfo = parseUser(user);

            }
        }
        return userInfo;
    }

    /**
     * 将本地用户数据转换为融云 UserInfo
     */
    private UserInfo parseUser(User.Data user) {
        // Maps the member id to the RongIM id and the company to the display name; a null avatar
        // path gives a null portrait instead of a parsed Uri.
        return new UserInfo(user.getMember_id(), user.getCompany(), null == user.getAvatar_path() ? null : Uri.parse(user.getAvatar_path()));
    }


    /**
     * 对比下载下来的与本地的是否有不同 有不同就更新数据库
     */
    public void freshUserInfo(User.Data user, User.Data olduser) {
        // A null download is ignored; with no stored row the record is inserted, otherwise it is
        // written back only when the company or avatar path differs, so an unchanged user causes
        // no database write.
        if (user != null) {
            if (olduser == null) {
                userdao.insert(user);
            } else if (!(user.getCompany().equals(olduser.getCompany()))
                    || !(user.getAvatar_path().equals(olduser.getAvatar_path()))) {
                userdao.update(user);
            }
        }
    }


    public void freshDBUserFromServer(final String member_id, final User.Data olduser) {
        JLog.i(TAG, "freshDBUserFromServer");
        try {
            // Both the request and the callbacks run on new threads; the subscription is kept in
            // the composite. Network errors are only printed.
            subscription.add(request.getUserDetail(member_id).
                    subscribeOn(Schedulers.newThread()).
                    observeOn(Schedulers.newThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(User user) {
                            // Only status code "1" counts as success; any other code leaves the
                            // database and cache untouched.
                            if ("1".equals(user.getStatus_code())) {
                                freshUserInfo(user.getData(), olduser);
                                if (user.getData() != null) {
                                    // Pushes the fresh info into RongIM, replacing the null that
                                    // getUserInfo returned earlier for this id.
                                    RongIM.getInstance().refreshUserInfoCache(parseUser(user.getData()));
                                }
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
