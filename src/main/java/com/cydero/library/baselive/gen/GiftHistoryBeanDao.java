/*
 * Stores PlayRecord objects in the gift_history table, keyed by a caller-chosen string ID and
 * holding a LAST_TIME_MILLIS timestamp. greenDAO uses bindValues to write the two columns by
 * position, and it uses readKey and readEntity to rebuild records from a cursor offset. Unlike the
 * other DAOs here, the key is not generated: it must be set before an insert. This DAO keeps no
 * session field, and it does not override attachEntity.
 */
package com.cydero.library.baselive.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydero.m95xiu.db.entity.PlayRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GiftHistoryBeanDao extends AbstractDao<PlayRecord, String> {

    public static final String TABLENAME = "gift_history";

    /**
     * Properties of entity PlayRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key and is stored as a TEXT column named ID, not _id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property LastTimeMillis = new Property(1, long.class, "lastTimeMillis", false, "LAST_TIME_MILLIS");
    }


    public GiftHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field keeps it.
     */
    public GiftHistoryBeanDao(DaoConfig config, BaseLiveDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The ID column is NOT NULL, so SQLite rejects an insert whose id was left unbound as NULL
        // instead of generating one.
        db.execSQL("CREATE TABLE " + constraint + "\"gift_history\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LAST_TIME_MILLIS\" INTEGER NOT NULL );"); // 1: lastTimeMillis
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"gift_history\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayRecord entity) {
        // Clearing bindings stops a previous record's id from being reused when this id is null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // lastTimeMillis is a primitive long and is always bound, at index 2.
        stmt.bindLong(2, entity.getLastTimeMillis());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayRecord entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getLastTimeMillis());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string, with a NULL column giving null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PlayRecord readEntity(Cursor cursor, int offset) {
        // With offset 3, id comes from cursor column 3 and lastTimeMillis from column 4.
        PlayRecord entity = new PlayRecord(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1) // lastTimeMillis
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastTimeMillis(cursor.getLong(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PlayRecord entity, long rowId) {
        // The key is a string, so the row id is not used as the key
        return entity.getId();
    }
    
    @Override
    public String getKey(PlayRecord entity) {
        // Returns null for a null entity or an unset id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayRecord entity) {
        // A null entity throws NullPointerException here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true still causes updateKeyAfterInsert to run after inserts; it just returns
        // the existing id.
        return true;
    }
    
}
