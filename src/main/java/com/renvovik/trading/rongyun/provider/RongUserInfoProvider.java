/*
 * Supplies Rong IM with user profiles from the local user table and falls back to a server
 * request. A database hit is turned into a UserInfo right away. A miss returns null and starts an
 * asynchronous fetch whose result is inserted into the table and pushed into Rong's cache, so
 * later lookups hit the database. getInstance must be called before any other method because it
 * sets the static DAO.
 */
package com.renvovik.trading.rongyun.provider;

import android.content.Context;
import android.net.Uri;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.database.DBManager;
import com.renvovik.trading.database.UserDao;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoProvider implements RongIM.UserInfoProvider {
    private static final String TAG = "RongUserInfoProvider";
    private Context context;
    private static RongUserInfoProvider instance;
    private static UserDao userdao;

    private RongUserInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized lazy creation. Only the first caller's context is kept, and later contexts are
     * ignored.
     */
    public static synchronized RongUserInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RongUserInfoProvider(context);
            userdao = DBManager.getInstance(context).getDaoSession().getUserDao();
        }
        return instance;
    }

    @Override
    public UserInfo getUserInfo(String targets) {
        UserInfo userinfo = null;
        // A null or empty id returns null without querying the database.
        if (targets != null && !targets.equals("")) {
            User.Data dbuser = userdao.queryBuilder().where(UserDao.Properties.Member_id.eq(targets)).unique();
            if (dbuser == null) {
                // dbuser is always null here, so the fetched user takes the insert path.
                freshDBUserFromServer(targets, dbuser);
            } else {
                userinfo = parseUser(dbuser);
            }
        }
        return userinfo;
    }

    private UserInfo parseUser(User.Data user) {
        // The company name serves as the display name. A null avatar path stays a null Uri instead
        // of being parsed.
        return new UserInfo(user.getMember_id(), user.getCompany(), null == user.getAvatar_path() ? null : Uri.parse(user.getAvatar_path()));
    }

    public void freshUserInfo(User.Data target, User.Data old) {
        try {
            if (target != null) {
                if (old == null) {
                    JLog.d(TAG, "insert");
                    userdao.insert(target);
                } else {
                    JLog.d(TAG, "update");
                    // A stored row is rewritten only when the company or avatar changed. Any
                    // exception, including one from a null field, is caught and printed.
                    if (!target.getCompany().equals(old.getCompany()) || !target.getAvatar_path().equals(old.getAvatar_path()))
                    userdao.update(target);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void freshDBUserFromServer(String target, final User.Data old) {
        JLog.d(TAG, "freshDBUserFromServer member_id:" + target);
        // Both subscribe and observe on the io scheduler, so the DAO writes in onNext stay off the
        // main thread.
        RxRequest.create(4).getCompanyAdrr(target)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<User>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(User user) {
                // Only status code "1" is accepted, and other responses are dropped silently.
                if ("1".equals(user.getStatus_code())) {
                    freshUserInfo(user.getData(), old);
                    if (user.getData() != null) {
                        RongIM.getInstance().refreshUserInfoCache(parseUser(user.getData()));
                    }
                }
            }
        });
    }
}
