/*
 * Supplies chat user names and portraits to RongIM from a local database table, with a server
 * fetch as fallback. getInstance must run first: it sets the shared static dao once, and every
 * other method uses it. On a local hit getUserInfo converts the row. On a miss it starts
 * freshDBUserFromServer, whose success callback stores the row through freshUserInfo and pushes it
 * into RongIM's user cache.
 */
package com.renvovik.commonlib.rongyun.provider;

import android.content.Context;
import android.net.Uri;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.database.DBManager;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.JLog;

import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class UserInfoProvider implements RongIM.UserInfoProvider {

    private static final String TAG = "UserInfoProvider";

    /**
     * Volatile so that double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserInfoProvider instance;

    /**
     * Static and set only when the first instance is built, so a context passed on later
     * getInstance calls is ignored.
     */
    private static UserDao userdao;

    private UserInfoProvider() {

    }

    public static UserInfoProvider getInstance(Context context) {
        if (null == instance) {
            synchronized (UserInfoProvider.class) {
                if (null == instance) {
                    // Assigned before the volatile write of instance, so a thread that sees a
                    // non-null instance also sees this dao.
                    userdao = DBManager.getInstance(context).getDaoSession().getUserDao();
                    instance = new UserInfoProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public UserInfo getUserInfo(String id) {
        UserInfo userInfo = null;
        // A null or empty id returns null without touching the database.
        if(null == id || id.equals("")) {
            return null;
        }
        // Null when no row has this id.
        UserData userData = userdao.queryBuilder().where(UserDao.Properties.Id.eq(id)).unique();
        // On a miss the method returns null at once. The fetch runs asynchronously, stores the row
        // and refreshes the chat's user cache, so a later call for the same id finds it.
        if(null == userData) {
            // userData is null on this branch, so the fetch gets a null oldUser and freshUserInfo
            // takes the insert path.
            freshDBUserFromServer(id, userData);
        }else{
            return parseUser(userData);
        }
        return userInfo;
    }

    /**
     * member_id becomes the user id, company the display name and avatar_path the portrait; a null
     * path gives a null Uri rather than a parse.
     */
    private UserInfo parseUser(UserData user) {
        UserInfo userInfo = new UserInfo(user.getMember_id(),
                user.getCompany(),
                null == user.getAvatar_path() ? null : Uri.parse(user.getAvatar_path()));
        return userInfo;
    }

    /**
     * A null user writes nothing and a null oldUser inserts. Otherwise the row is updated only
     * when company or avatar path differ, and when both match no write happens. Exceptions from
     * the database or the comparisons are caught and printed, so callers never see a failure.
     */
    public void freshUserInfo(UserData user, UserData oldUser) {
        try{
            if(null == user) {
                return;
            }
            if(null == oldUser) {
                JLog.i(TAG,"insert");
                userdao.insert(user);
                return;
            }
            JLog.i(TAG,"update");
            if (user.getCompany().equals(oldUser.getCompany())
                    && user.getAvatar_path().equals(oldUser.getAvatar_path())){

            } else {
                userdao.update(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void freshDBUserFromServer(String id, final UserData oldUser) {
        JLog.i(TAG,"freshDBUserFromServer member_id:"+id);
        // The request and its callbacks both run on the io scheduler, so the database write and
        // the cache refresh happen off the main thread.
        RxRequest.createLib(5)
                .getUserInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new RenvovikObserver<BaseData<UserData>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseData<UserData> baseResult) {
                        // Only status code "1" counts as success; any other code, like onError,
                        // leaves the database and cache untouched. Null data makes freshUserInfo
                        // return early and skips the refresh.
                        if ("1".equals(baseResult.getStatus_code())) {
                            freshUserInfo(baseResult.getData(), oldUser);
                            if (null != baseResult.getData()) {
                                RongIM.getInstance().refreshUserInfoCache(parseUser(baseResult.getData()));
                            }
                        }
                    }
                });
    }
}
