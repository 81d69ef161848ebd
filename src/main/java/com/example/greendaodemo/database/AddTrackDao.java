/*
 * Maps AddTrack objects to the six-column ADD_TRACK table for greenDAO: an autoincrement _id key
 * plus five nullable TEXT fields, including the price. AbstractDao drives these hooks: bindValues
 * fills insert and update statements, readKey and readEntity turn cursor rows into objects, and
 * updateKeyAfterInsert stores the new rowid. All of them, together with createTable and the
 * Properties ordinals, rely on one column order, so a change to one needs the same change in the
 * others.
 */
package com.example.greendaodemo.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.quatadex.view.greendao.AddTrack;

/**
 * DAO for table "ADD_TRACK", which holds AddTrack entities.
 */
public class AddTrackDao extends AbstractDao<AddTrack, Long> {

    /**
     * Must equal the quoted name used in the SQL below.
     */
    public static final String TABLENAME = "ADD_TRACK";

    /**
     * Properties of entity AddTrack. Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, primary key flag true and column _id make this the Long key of the DAO.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * t_id is an ordinary TEXT column, separate from the numeric _id key; nothing here makes
         * it unique.
         */
        public final static Property T_id = new Property(1, String.class, "t_id", false, "T_ID");
        public final static Property T_name = new Property(2, String.class, "t_name", false, "T_NAME");
        public final static Property T_price = new Property(3, String.class, "t_price", false, "T_PRICE");
        public final static Property T_img = new Property(4, String.class, "t_img", false, "T_IMG");
        /**
         * Last ordinal, 5: read at offset + 5 and bound to parameter 6.
         */
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
    }


    public AddTrackDao(DaoConfig config) {
        super(config);
    }

    public AddTrackDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY AUTOINCREMENT gets a fresh, never-reused value whenever an
        // insert leaves it NULL; the other five columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_TRACK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"T_ID\" TEXT," + // 1: t_id
                "\"T_NAME\" TEXT," + // 2: t_name
                "\"T_PRICE\" TEXT," + // 3: t_price
                "\"T_IMG\" TEXT," + // 4: t_img
                "\"TYPE\" TEXT);"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true makes dropping an absent table a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_TRACK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddTrack entity) {
        // Reused statements keep old bindings, so clearing first ensures a null field below is
        // stored as NULL rather than the previous track's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // An unbound id lets SQLite choose the key; a bound id is inserted exactly, and a
            // duplicate violates the primary key.
            stmt.bindLong(1, id);
        }

        String t_id = entity.getT_id();
        if (t_id != null) {
            stmt.bindString(2, t_id);
        }

        String t_name = entity.getT_name();
        if (t_name != null) {
            stmt.bindString(3, t_name);
        }

        String t_price = entity.getT_price();
        if (t_price != null) {
            stmt.bindString(4, t_price);
        }

        String t_img = entity.getT_img();
        if (t_img != null) {
            stmt.bindString(5, t_img);
        }

        String type = entity.getType();
        if (type != null) {
            // Parameter 6 is the last one; the bind index is always the property ordinal plus one.
            stmt.bindString(6, type);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AddTrack entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String t_id = entity.getT_id();
        if (t_id != null) {
            stmt.bindString(2, t_id);
        }

        String t_name = entity.getT_name();
        if (t_name != null) {
            stmt.bindString(3, t_name);
        }

        String t_price = entity.getT_price();
        if (t_price != null) {
            stmt.bindString(4, t_price);
        }

        String t_img = entity.getT_img();
        if (t_img != null) {
            stmt.bindString(5, t_img);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL in the key column becomes null rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddTrack readEntity(Cursor cursor, int offset) {
        // Six consecutive columns from offset: with offset 2, _id is column 2, t_price column 5
        // and type column 7.
        AddTrack entity = new AddTrack( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // t_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // t_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // t_price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // t_img
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddTrack entity, int offset) {
        // Overwrites all fields of a caller-supplied instance, setting null wherever the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setT_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setT_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setT_price(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setT_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddTrack entity, long rowId) {
        // Writes the rowid SQLite assigned into the object so hasKey becomes true and later
        // updates and deletes hit this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddTrack entity) {
        // Null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddTrack entity) {
        // Only checks for a non-null id, not that a matching row exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
