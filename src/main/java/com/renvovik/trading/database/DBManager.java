/*
 * Keeps one process-wide greenDAO master and session for the app's SQLite database, built on the
 * first getInstance call. The database file is named after the package name and opened through
 * DevOpenHelper, so a schema version bump drops and recreates every table. Callers reach the DAOs
 * through getDaoSession.
 */
package com.renvovik.trading.database;

import android.content.Context;

public class DBManager {
    /**
     * This is volatile so that the double-checked lock in getInstance shows other threads a fully
     * constructed manager.
     */
    private static volatile DBManager instance;
    private DaoMaster daoMaster;
    private DaoSession  daoSession;

    public static DBManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    // The context is used only here. Later calls ignore their context argument and
                    // return this first instance.
                    instance = new DBManager(context);
                }

            }
        }
        return instance;
    }

    private DBManager(Context context) {

        if (daoSession == null) {
            if (daoMaster == null) {
                DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context, context.getPackageName(), null);
                // getWritableDatabase opens or creates the database on the calling thread, and
                // runs onCreate or onUpgrade first when needed.
                daoMaster = new DaoMaster(helper.getWritableDatabase());
            }
            daoSession = daoMaster.newSession();
        }
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public void setDaoMaster(DaoMaster daoMaster) {
        this.daoMaster = daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }



}
