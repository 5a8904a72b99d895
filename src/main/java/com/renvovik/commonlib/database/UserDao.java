/*
 * Maps UserData to the USER table for greenDAO. createTable and dropTable hold the DDL, bindValues
 * writes an entity's fields into statement slots 1 to 19, and the readEntity methods read them
 * back from a cursor at a given column offset. The Properties ordinals, the DDL column order, the
 * bind slots and the cursor offsets must all line up. Adding a column means changing all four and
 * raising the schema version, since the tables are built only when they are created. After an
 * insert, the row id is written back into the entity as its key.
 */
package com.renvovik.commonlib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renvovik.commonlib.bean.UserData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the USER table: the signed-in user and the accounts signed in before, one row per
 * user (greenDAO 3). The columns are those of UserData's 19-argument constructor, in that order.
 */
public class UserDao extends AbstractDao<UserData, Long> {

    /**
     * Must match the table name in createTable and dropTable.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of the USER table, in column order; usable in query conditions.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which equals the bind slot minus one and the
         * cursor offset inside the entity's columns. Only Id is the primary key (fourth argument
         * true) and maps to _id; each other property is a nullable TEXT column named after the
         * field in upper case.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Member_id = new Property(1, String.class, "member_id", false, "MEMBER_ID");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Company = new Property(3, String.class, "company", false, "COMPANY");
        public final static Property Avatar_path = new Property(4, String.class, "avatar_path", false, "AVATAR_PATH");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Province = new Property(6, String.class, "province", false, "PROVINCE");
        public final static Property District = new Property(7, String.class, "district", false, "DISTRICT");
        public final static Property Token = new Property(8, String.class, "token", false, "TOKEN");
        public final static Property Ry_token = new Property(9, String.class, "ry_token", false, "RY_TOKEN");
        public final static Property Co_phone = new Property(10, String.class, "co_phone", false, "CO_PHONE");
        public final static Property Is_provider = new Property(11, String.class, "is_provider", false, "IS_PROVIDER");
        public final static Property Is_buyer = new Property(12, String.class, "is_buyer", false, "IS_BUYER");
        public final static Property Freeze_funds = new Property(13, String.class, "freeze_funds", false, "FREEZE_FUNDS");
        public final static Property Trusteeship_funds = new Property(14, String.class, "trusteeship_funds", false, "TRUSTEESHIP_FUNDS");
        public final static Property Credit_score = new Property(15, String.class, "credit_score", false, "CREDIT_SCORE");
        public final static Property Login_time = new Property(16, String.class, "login_time", false, "LOGIN_TIME");
        public final static Property Login_account = new Property(17, String.class, "login_account", false, "LOGIN_ACCOUNT");
        public final static Property Service_score = new Property(18, String.class, "service_score", false, "SERVICE_SCORE");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    /**
     * The constructor DaoSession uses, so entities loaded here belong to that session's identity
     * scope.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the USER table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left as it is instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes the key the SQLite row id. An insert without an id gets
        // the next row id, which updateKeyAfterInsert then stores in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"MEMBER_ID\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"COMPANY\" TEXT," +
                "\"AVATAR_PATH\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"PROVINCE\" TEXT," +
                "\"DISTRICT\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"RY_TOKEN\" TEXT," +
                "\"CO_PHONE\" TEXT," +
                "\"IS_PROVIDER\" TEXT," +
                "\"IS_BUYER\" TEXT," +
                "\"FREEZE_FUNDS\" TEXT," +
                "\"TRUSTEESHIP_FUNDS\" TEXT," +
                "\"CREDIT_SCORE\" TEXT," +
                "\"LOGIN_TIME\" TEXT," +
                "\"LOGIN_ACCOUNT\" TEXT," +
                "\"SERVICE_SCORE\" TEXT);");
    }

    /** Drops the USER table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "USER", which does not fail when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // The statement is reused between entities, so without this a slot skipped for a null
        // field would keep the previous entity's value; cleared slots bind as SQL NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Slots are 1-based, and slot n holds the property with ordinal n-1; member_id, ordinal 1,
        // goes to slot 2.
        String member_id = entity.getMember_id();
        if (member_id != null) {
            stmt.bindString(2, member_id);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(4, company);
        }
        String avatar_path = entity.getAvatar_path();
        if (avatar_path != null) {
            stmt.bindString(5, avatar_path);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(8, district);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(9, token);
        }
        String ry_token = entity.getRy_token();
        if (ry_token != null) {
            stmt.bindString(10, ry_token);
        }
        String co_phone = entity.getCo_phone();
        if (co_phone != null) {
            stmt.bindString(11, co_phone);
        }
        String is_provider = entity.getIs_provider();
        if (is_provider != null) {
            stmt.bindString(12, is_provider);
        }
        String is_buyer = entity.getIs_buyer();
        if (is_buyer != null) {
            stmt.bindString(13, is_buyer);
        }
        String freeze_funds = entity.getFreeze_funds();
        if (freeze_funds != null) {
            stmt.bindString(14, freeze_funds);
        }
        String trusteeship_funds = entity.getTrusteeship_funds();
        if (trusteeship_funds != null) {
            stmt.bindString(15, trusteeship_funds);
        }
        String credit_score = entity.getCredit_score();
        if (credit_score != null) {
            stmt.bindString(16, credit_score);
        }
        String login_time = entity.getLogin_time();
        if (login_time != null) {
            stmt.bindString(17, login_time);
        }
        String login_account = entity.getLogin_account();
        if (login_account != null) {
            stmt.bindString(18, login_account);
        }
        // Slot 19 is the last of the 19 columns. A new column would need slot 20 here, offset + 19
        // in both readEntity methods and a twentieth Property.
        String service_score = entity.getService_score();
        if (service_score != null) {
            stmt.bindString(19, service_score);
        }
    }

    /**
     * Any column change belongs only in the DatabaseStatement version above, which this one calls.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // the same columns as above, through greenDAO's wrapper of a plain SQLite statement
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; the key is that
        // column, and a NULL _id gives null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL stays null instead of whatever the
        // getter would return for it. The arguments follow the constructor's order; with offset 0,
        // for example, the token is read from column 8 and service_score from column 18.
        return new UserData(
                cursor.isNull(offset) ? null : cursor.getLong(offset), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // member_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // company
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar_path
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // province
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // district
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // token
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ry_token
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // co_phone
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // is_provider
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // is_buyer
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // freeze_funds
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // trusteeship_funds
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // credit_score
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // login_time
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // login_account
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // service_score
        );
    }

    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Refreshes an existing entity in place, using the same offsets as the constructor read
        // above, so the two methods must change together.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setMember_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCompany(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar_path(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDistrict(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRy_token(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCo_phone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIs_provider(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIs_buyer(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFreeze_funds(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTrusteeship_funds(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCredit_score(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLogin_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLogin_account(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setService_score(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // The row id the insert returns is the _id, so the entity gains its key here. An entity
        // that already had an id keeps that value, because SQLite used it as the row id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserData entity) {
        // A null entity gives null instead of an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserData entity) {
        // An entity with no id counts as not yet stored; greenDAO's save inserts it in that case
        // and updates it otherwise.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows can be updated and refreshed through this DAO, since the table has a primary key.
        return true;
    }
}

