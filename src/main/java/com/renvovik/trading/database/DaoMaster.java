/*
 * Ties the schema version, the two DAO table definitions and the open helpers together for
 * greenDAO. The open helper calls createAllTables on a fresh database. DevOpenHelper drops and
 * recreates both tables whenever the stored version is older than SCHEMA_VERSION. The constructor
 * registers both DAO classes in the config map that newSession hands to each DaoSession. A new
 * entity has to appear in createAllTables, dropAllTables and the constructor together.
 */
package com.renvovik.trading.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvovik.commonlib.util.JLog;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 14): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper receives this value. Raising it triggers onUpgrade on existing databases,
     * and with DevOpenHelper that wipes every stored row.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
        TruckGoodsDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
        TruckGoodsDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            JLog.d("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // With false, plain CREATE TABLE statements are issued, which suits a database that
            // has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            JLog.d("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The tables are dropped first, using IF EXISTS, so onCreate can recreate them without
            // name clashes. All existing data is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
        registerDaoClass(TruckGoodsDao.class);
    }
    
    public DaoSession newSession() {
        // The session identity scope caches entities by key. Repeated loads of the same row return
        // the same object until clearIdentityScopes is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
