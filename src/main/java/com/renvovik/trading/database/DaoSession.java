/*
 * Gives each greenDAO session its own user and truck-goods DAOs. Every config from the master's
 * shared map is cloned before its identity scope is set, so sessions keep separate entity caches.
 * Each DAO is registered against its entity class so the generic session methods can route to it.
 */
package com.renvovik.trading.database;

import android.database.sqlite.SQLiteDatabase;

import com.renvovik.trading.bean.service3rd.TruckGoods;
import com.renvovik.commonlib.bean.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userConfig;
    private final DaoConfig truckGoodsConfig;
    private final UserDao userDao;
    private final TruckGoodsDao truckGoodsDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // If UserDao was not registered in the DaoMaster constructor, get returns null and the
        // clone call throws.
        userConfig = daoConfigMap.get(UserDao.class).clone();
        userConfig.initIdentityScope(type);

        truckGoodsConfig = daoConfigMap.get(TruckGoodsDao.class).clone();
        truckGoodsConfig.initIdentityScope(type);

        userDao = new UserDao(userConfig, this);
        truckGoodsDao = new TruckGoodsDao(truckGoodsConfig, this);

        // The key is the entity class, not the DAO class, because session calls made with an
        // entity look up the DAO by that entity's class.
        registerDao(User.Data.class, userDao);
        registerDao(TruckGoods.Data.class, truckGoodsDao);
    }
    
    /**
     * Empties both per-session caches so that later loads build fresh objects from the database.
     */
    public void clearIdentityScopes() {
        userConfig.getIdentityScope().clear();
        truckGoodsConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public TruckGoodsDao getTruckGoodsDao() {
        return truckGoodsDao;
    }

}
