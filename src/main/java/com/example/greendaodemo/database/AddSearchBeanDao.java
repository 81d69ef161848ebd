/*
 * Maps AddSearchBean objects to the two-column ADD_SEARCH_BEAN table for greenDAO: an
 * autoincrement _id key and one nullable SEARCHHISTORY text per row. The Properties ordinals, the
 * createTable column list, the bind indexes (ordinal + 1) and the cursor reads (offset + ordinal)
 * share one order and must change together. Inserts leave the id NULL so SQLite assigns it, and
 * updateKeyAfterInsert writes it back into the object.
 */
package com.example.greendaodemo.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.quatadex.view.greendao.AddSearchBean;

/**
 * DAO for table "ADD_SEARCH_BEAN", which holds AddSearchBean entities.
 */
public class AddSearchBeanDao extends AbstractDao<AddSearchBean, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "ADD_SEARCH_BEAN";

    /**
     * Properties of entity AddSearchBean. Can be used for QueryBuilder and for referencing column
     * names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1: read from cursor column offset + 1 and bound to statement parameter 2.
         */
        public final static Property Searchhistory = new Property(1, String.class, "searchhistory", false, "SEARCHHISTORY");
    }


    public AddSearchBeanDao(DaoConfig config) {
        super(config);
    }

    public AddSearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No UNIQUE constraint on SEARCHHISTORY, so saving the same text twice stores two rows
        // with different ids; an IF NOT EXISTS prefix from ifNotExists makes repeat creation a
        // no-op.
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_SEARCH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCHHISTORY\" TEXT);"); // 1: searchhistory
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADD_SEARCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddSearchBean entity) {
        // Clearing first matters because statements are reused: a null searchhistory must become
        // NULL, not the previous entity's text.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Binding a non-null id writes that exact key; leaving it unbound lets SQLite choose
            // one.
            stmt.bindLong(1, id);
        }

        String searchhistory = entity.getSearchhistory();
        if (searchhistory != null) {
            stmt.bindString(2, searchhistory);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddSearchBean entity) {
        // Platform-statement twin of the overload above; keep the two identical when columns
        // change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchhistory = entity.getSearchhistory();
        if (searchhistory != null) {
            stmt.bindString(2, searchhistory);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null, not the 0 getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AddSearchBean readEntity(Cursor cursor, int offset) {
        // offset shifts every read: with offset 4, _id comes from column 4 and searchhistory from
        // column 5.
        AddSearchBean entity = new AddSearchBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchhistory
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddSearchBean entity, int offset) {
        // Refills an existing instance in place, nulling fields whose columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchhistory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddSearchBean entity, long rowId) {
        // Stores the SQLite-assigned rowid in the object so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddSearchBean entity) {
        // Null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AddSearchBean entity) {
        // A non-null id counts as persisted even if no row with that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
