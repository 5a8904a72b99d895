/*
 * Schema entry point for greenDAO. The static helpers create or drop every table, which here is
 * only USER. OpenHelper creates the tables in a new database file, and DevOpenHelper drops and
 * recreates them when the version rises, which loses the stored rows. A DaoMaster wraps an open
 * database with the DAO configs registered in its constructor, and each newSession call builds a
 * fresh DaoSession from them.
 */
package com.renvovik.commonlib.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renvovik.commonlib.BuildConfig;
import com.renvovik.commonlib.util.JLog;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (greenDAO 3): knows all DAOs. The schema version is the library's DATABASE_VERSION.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Taken from the build config; raising it makes DevOpenHelper wipe and recreate the tables on
     * the next open.
     */
    public static final int SCHEMA_VERSION = BuildConfig.DATABASE_VERSION;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            JLog.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Plain CREATE, since a new database has no tables and onUpgrade has just dropped
            // them.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            JLog.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS keeps the upgrade working even when a table is already
            // missing; onCreate then rebuilds the schema empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO class must be registered here, or newSession finds no config for it.
        registerDaoClass(UserDao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope keeps one object per key within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
