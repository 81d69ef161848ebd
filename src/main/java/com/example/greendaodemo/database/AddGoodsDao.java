/*
 * Maps AddGoods objects to rows of the ADD_GOODS SQLite table and back, supplying the hooks
 * greenDAO's AbstractDao calls on insert, update and query. Four things must agree on column
 * order: the Properties ordinals, the columns in createTable, the bind indexes (ordinal + 1) and
 * the cursor reads (offset + ordinal). Adding or moving a column means changing all four together.
 * The row key is the autoincrement _id, held in the entity's id field, and the seven other fields
 * are stored as nullable TEXT, so values such as goods_price stay strings.
 */
package com.example.greendaodemo.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.quatadex.view.greendao.AddGoods;

/**
 * DAO for table "ADD_GOODS", which holds AddGoods entities.
 */
public class AddGoodsDao extends AbstractDao<AddGoods, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ADD_GOODS";

    /**
     * Properties of entity AddGoods. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true fourth argument make this the primary-key property, stored in the
         * _id column and typed Long to match this DAO's key type.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The first argument is the property's ordinal: readEntity reads it at offset + ordinal
         * and bindValues binds it at ordinal + 1, e.g. Goods_type, ordinal 7, is read at offset +
         * 7 and bound at index 8.
         */
        public final static Property Goods_id = new Property(1, String.class, "goods_id", false, "GOODS_ID");
        public final static Property Goods_name = new Property(2, String.class, "goods_name", false, "GOODS_NAME");
        public final static Property Goods_num = new Property(3, String.class, "goods_num", false, "GOODS_NUM");
        public final static Property Goods_quan = new Property(4, String.class, "goods_quan", false, "GOODS_QUAN");
        public final static Property Goods_price = new Property(5, String.class, "goods_price", false, "GOODS_PRICE");
        public final static Property Goods_img = new Property(6, String.class, "goods_img", false, "GOODS_IMG");
        public final static Property Goods_type = new Property(7, String.class, "goods_type", false, "GOODS_TYPE");
    }


    public AddGoodsDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession builds every DAO through this form, so the base class knows the session it
     * belongs to.
     */
    public AddGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // throwing; DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite assign a new, never-reused _id whenever an
        // insert leaves the id parameter NULL; updateKeyAfterInsert then copies that id back.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_GOODS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOODS_ID\" TEXT," + // 1: goods_id
                "\"GOODS_NAME\" TEXT," + // 2: goods_name
                "\"GOODS_NUM\" TEXT," + // 3: goods_num
                "\"GOODS_QUAN\" TEXT," + // 4: goods_quan
                "\"GOODS_PRICE\" TEXT," + // 5: goods_price
                "\"GOODS_IMG\" TEXT," + // 6: goods_img
                "\"GOODS_TYPE\" TEXT);"); // 7: goods_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op; DevOpenHelper passes
        // true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddGoods entity) {
        // Statements are reused between entities, so clearing first makes every field skipped
        // below NULL rather than the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL so SQLite picks the key; a set id is written
            // as-is, so a plain insert of an id already present violates the primary key.
            stmt.bindLong(1, id);
        }

        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(2, goods_id);
        }

        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(3, goods_name);
        }

        String goods_num = entity.getGoods_num();
        if (goods_num != null) {
            stmt.bindString(4, goods_num);
        }

        String goods_quan = entity.getGoods_quan();
        if (goods_quan != null) {
            stmt.bindString(5, goods_quan);
        }

        String goods_price = entity.getGoods_price();
        if (goods_price != null) {
            stmt.bindString(6, goods_price);
        }

        String goods_img = entity.getGoods_img();
        if (goods_img != null) {
            stmt.bindString(7, goods_img);
        }

        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(8, goods_type);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload for the platform SQLiteStatement; both must
     * change together when columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddGoods entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String goods_id = entity.getGoods_id();
        if (goods_id != null) {
            stmt.bindString(2, goods_id);
        }

        String goods_name = entity.getGoods_name();
        if (goods_name != null) {
            stmt.bindString(3, goods_name);
        }

        String goods_num = entity.getGoods_num();
        if (goods_num != null) {
            stmt.bindString(4, goods_num);
        }

        String goods_quan = entity.getGoods_quan();
        if (goods_quan != null) {
            stmt.bindString(5, goods_quan);
        }

        String goods_price = entity.getGoods_price();
        if (goods_price != null) {
            stmt.bindString(6, goods_price);
        }

        String goods_img = entity.getGoods_img();
        if (goods_img != null) {
            stmt.bindString(7, goods_img);
        }

        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(8, goods_type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column; a NULL _id gives null instead of the 0 getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddGoods readEntity(Cursor cursor, int offset) {
        // Reads eight consecutive columns starting at offset, so a cursor whose columns begin
        // later still works: offset 3 reads _id from column 3 and goods_type from column 10.
        AddGoods entity = new AddGoods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // goods_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goods_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goods_num
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goods_quan
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // goods_price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // goods_img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // goods_type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddGoods entity, int offset) {
        // Overwrites every field of an existing object in place, including setting fields to null
        // for NULL columns, so the caller keeps the same instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoods_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGoods_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoods_num(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoods_quan(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoods_price(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoods_img(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGoods_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddGoods entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity so hasKey turns true and later update
        // or delete calls target that row; e.g. the first insert into a fresh table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddGoods entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddGoods entity) {
        // Any non-null id counts as a key, whether or not a row with that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
