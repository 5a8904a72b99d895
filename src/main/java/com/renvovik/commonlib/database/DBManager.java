package com.renvovik.commonlib.database;

import android.content.Context;

import com.renvovik.commonlib.BuildConfig;

/**
 * Opens the library's database once and hands out its DAO session.
 */
public class DBManager {
    private static DBManager instance;
    private final DaoSession daoSession;

    /**
     * Returns the one shared manager. The context is read only on the first call, to open the
     * database; later calls ignore it.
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
        // The file is named after the library (not the app), so it never meets the trading module's
        // older database, which is named after the app. DevOpenHelper drops every table when the
        // schema version rises.
        DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, BuildConfig.APPLICATION_ID, null);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
