/*
 * Builds the session's only DAO, UserInfosDao, from a clone of the master's config set to the
 * requested identity scope, and registers that DAO for User.Data.
 */
package com.renvovik.trading.rongyun.database;

import android.database.sqlite.SQLiteDatabase;

import com.renvovik.commonlib.bean.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the user-info DAO with its own copy of the master's config.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfosDaoConfig;
    private final UserInfosDao userInfosDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set next private to this session, so sessions made from
        // one master don't share cached entities.
        userInfosDaoConfig = daoConfigMap.get(UserInfosDao.class).clone();
        userInfosDaoConfig.initIdentityScope(type);

        userInfosDao = new UserInfosDao(userInfosDaoConfig, this);

        registerDao(User.Data.class, userInfosDao);
    }

    public UserInfosDao getUserInfosDao() {
        return userInfosDao;
    }
}
