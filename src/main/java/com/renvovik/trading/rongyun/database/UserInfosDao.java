/*
 * Lets greenDAO store a five-field view of User.Data. bindValues writes id, member id, company,
 * avatar path and status, and the two readEntity forms read the same five back, so other User.Data
 * fields are neither saved nor restored here. Ordinal n of Properties binds at parameter n+1 and
 * is read at cursor offset+n. DaoSession builds this DAO with its cloned config.
 */
package com.renvovik.trading.rongyun.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.renvovik.commonlib.bean.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the USER_INFOS table: the chat partners' names and portraits shown in the IM screens
 * (greenDAO 2). USERID holds the partner's member id.
 */
public class UserInfosDao extends AbstractDao<User.Data, Long> {

    public static final String TABLENAME = "USER_INFOS";

    /**
     * Properties of the USER_INFOS table, in column order; usable in query conditions.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property name member_id matches the entity field while the column is USERID, so
         * query conditions should use this constant rather than the field name.
         */
        public final static Property Userid = new Property(1, String.class, "member_id", false, "USERID");
        public final static Property Company = new Property(2, String.class, "company", false, "COMPANY");
        public final static Property Avatar_path = new Property(3, String.class, "avatar_path", false, "AVATAR_PATH");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
    }

    public UserInfosDao(DaoConfig config) {
        super(config);
    }

    public UserInfosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the USER_INFOS table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Same column order as Properties; only _id is constrained, so any other field may be
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFOS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"USERID\" TEXT," +
                "\"COMPANY\" TEXT," +
                "\"AVATAR_PATH\" TEXT," +
                "\"STATUS\" TEXT);");
    }

    /** Drops the USER_INFOS table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFOS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User.Data entity) {
        // Clears values left from the previous entity on this reused statement, so a null field
        // below binds as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // member_id fills USERID at parameter 2; a null id on the entity leaves parameter 1 unset,
        // so SQLite picks the row id.
        String userid = entity.getMember_id();
        if (userid != null) {
            stmt.bindString(2, userid);
        }
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(3, company);
        }
        String avatar_path = entity.getAvatar_path();
        if (avatar_path != null) {
            stmt.bindString(4, avatar_path);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public User.Data readEntity(Cursor cursor, int offset) {
        // Calls a five-argument User.Data constructor with the columns in order; fields outside
        // these five keep whatever that constructor gives them. Example: with offset 2, status is
        // read from column 6.
        return new User.Data(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // company
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar_path
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // status
        );
    }

    @Override
    public void readEntity(Cursor cursor, User.Data entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // Overwrites only these five fields on an existing entity; the others stay as they were,
        // so an entity refilled from USER_INFOS can still hold values set elsewhere.
        entity.setMember_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCompany(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar_path(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(User.Data entity, long rowId) {
        // Stores the new row id on the entity, so a later update or delete of it targets this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User.Data entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
