/*
 * Maps TruckGoods.Data to rows of an eight-column SQLite table through greenDAO's AbstractDao
 * hooks. bindValues fills an insert or update statement, the two readEntity forms build or refill
 * an entity from a cursor, and updateKeyAfterInsert stores the new row id back on the entity.
 * Column order is fixed in places that must agree: Properties ordinals, the CREATE TABLE list, and
 * the bind and cursor positions. A column with ordinal n binds at parameter n+1 and is read at
 * offset+n.
 */
package com.renvovik.trading.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.renvovik.trading.bean.service3rd.TruckGoods;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for the TRUCK_GOODS table: the goods rows of a pickup or delivery form kept between visits
 * (greenDAO 2). TYPE tells the forms apart.
 */
public class TruckGoodsDao extends AbstractDao<TruckGoods.Data, Long> {

    public static final String TABLENAME = "TRUCK_GOODS";

    /**
     * Properties of the TRUCK_GOODS table, in column order; usable in query conditions.
     */
    public static class Properties {
        /**
         * Ordinal 0 and flagged as primary key; the column name _id with INTEGER PRIMARY KEY makes
         * it an alias of SQLite's rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class rather than Integer, because the column is NOT NULL and always bound.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Shopid = new Property(2, String.class, "shopid", false, "SHOPID");
        public final static Property Shopname = new Property(3, String.class, "shopname", false, "SHOPNAME");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Goodsname = new Property(6, String.class, "goodsname", false, "GOODSNAME");
        public final static Property Count = new Property(7, String.class, "count", false, "COUNT");
    }

    public TruckGoodsDao(DaoConfig config) {
        super(config);
    }

    public TruckGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the TRUCK_GOODS table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the rowid, so an insert with it left unbound lets SQLite
        // pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"TRUCK_GOODS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"SHOPID\" TEXT," +
                "\"SHOPNAME\" TEXT," +
                "\"ADDRESS\" TEXT," +
                "\"PHONE\" TEXT," +
                "\"GOODSNAME\" TEXT," +
                "\"COUNT\" TEXT);");
    }

    /** Drops the TRUCK_GOODS table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRUCK_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, TruckGoods.Data entity) {
        // The statement is reused between entities; clearing first makes each skipped null field
        // bind as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check because type is a primitive, so a value is always present for
        // the NOT NULL column.
        stmt.bindLong(2, entity.getType());
        String shopid = entity.getShopid();
        if (shopid != null) {
            stmt.bindString(3, shopid);
        }
        String shopname = entity.getShopname();
        if (shopname != null) {
            stmt.bindString(4, shopname);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
        String goodsname = entity.getGoodsname();
        if (goodsname != null) {
            stmt.bindString(7, goodsname);
        }
        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(8, count);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the cursor, which starts at
        // offset.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TruckGoods.Data readEntity(Cursor cursor, int offset) {
        TruckGoods.Data entity = new TruckGoods.Data();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TruckGoods.Data entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // Read without an isNull check, since TYPE is NOT NULL. Example: with offset 3, TYPE is
        // column 4 and COUNT is column 10.
        entity.setType(cursor.getInt(offset + 1));
        entity.setShopid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoodsname(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected Long updateKeyAfterInsert(TruckGoods.Data entity, long rowId) {
        // Writes the SQLite row id into the entity so that later update or delete calls find its
        // row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TruckGoods.Data entity) {
        // Null for a null entity and for one whose id was never set.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
