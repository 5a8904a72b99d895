package com.renvovik.trading.rongyun.database;

import android.content.Context;

/**
 * Opens the IM user-info cache once and hands out its DAO session.
 */
public class DBManager {
    private static DBManager instance;
    private final DaoSession daoSession;

    /**
     * Returns the one shared manager. The context is read only on the first call.
     */
    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager(context);
                }
            }
        }
        return instance;
    }

    private DBManager(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, "rongyun_userinfos", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
