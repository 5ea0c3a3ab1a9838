/*
 * Maps ZipBean objects onto the SQLite table zip_downLoad_table for greenDAO's AbstractDao.
 * bindValues writes six statement slots from the entity's getters. readEntity rebuilds or refills
 * an entity from six consecutive cursor columns, in the same order as createTable and the
 * Properties ordinals. The nullable _id key is read with getTaskId and written back with setTaskId
 * after insert. Attached entities receive the stored DaoSession through __setDaoSession.
 */
package com.welraro.android.sdk.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welraro.android.sdk.db.bean.ZipBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "zip_downLoad_table".
 */
public class ZipBeanDao extends AbstractDao<ZipBean, Long> {

    public static final String TABLENAME = "zip_downLoad_table";

    /**
     * Properties of entity ZipBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 double as cursor offsets in readEntity; only Id is flagged as primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CurSize = new Property(1, long.class, "curSize", false, "CUR_SIZE");
        public final static Property TotalSize = new Property(2, long.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property DownLoadUrl = new Property(3, String.class, "downLoadUrl", false, "DOWN_LOAD_URL");
        public final static Property ZipName = new Property(4, String.class, "zipName", false, "ZIP_NAME");
        public final static Property VersionCode = new Property(5, int.class, "versionCode", false, "VERSION_CODE");
    }

    /**
     * Null unless the two-argument constructor ran; attachEntity passes it on either way.
     */
    private DaoSession daoSession;


    public ZipBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ZipBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call on an existing table a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no NOT NULL, so a null key lets AUTOINCREMENT assign one; apart from _id, only
        // the two TEXT columns accept null.
        db.execSQL("CREATE TABLE " + constraint + "\"zip_downLoad_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CUR_SIZE\" INTEGER NOT NULL ," + // 1: curSize
                "\"TOTAL_SIZE\" INTEGER NOT NULL ," + // 2: totalSize
                "\"DOWN_LOAD_URL\" TEXT," + // 3: downLoadUrl
                "\"ZIP_NAME\" TEXT," + // 4: zipName
                "\"VERSION_CODE\" INTEGER NOT NULL );"); // 5: versionCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"zip_downLoad_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ZipBean entity) {
        // Cleared first because null strings are skipped, and a reused statement would otherwise
        // keep the previous entity's value in slots 4 and 5.
        stmt.clearBindings();
 
        // A null task id leaves slot 1 NULL, letting SQLite create the key that
        // updateKeyAfterInsert stores.
        Long id = entity.getTaskId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index n fills createTable column n-1: CUR_SIZE, TOTAL_SIZE, then the two TEXT
        // columns, then VERSION_CODE in slot 6.
        stmt.bindLong(2, entity.getCurSize());
        stmt.bindLong(3, entity.getTotalSize());
 
        String downLoadUrl = entity.getDownloadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(4, downLoadUrl);
        }
 
        String zipName = entity.getZipName();
        if (zipName != null) {
            stmt.bindString(5, zipName);
        }
        stmt.bindLong(6, entity.getVersionCode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ZipBean entity) {
        // Identical bindings for Android's SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
 
        Long id = entity.getTaskId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCurSize());
        stmt.bindLong(3, entity.getTotalSize());
 
        String downLoadUrl = entity.getDownloadUrl();
        if (downLoadUrl != null) {
            stmt.bindString(4, downLoadUrl);
        }
 
        String zipName = entity.getZipName();
        if (zipName != null) {
            stmt.bindString(5, zipName);
        }
        stmt.bindLong(6, entity.getVersionCode());
    }

    @Override
    protected final void attachEntity(ZipBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset; a NULL there yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ZipBean readEntity(Cursor cursor, int offset) {
        // Arguments follow table order, so the ZipBean constructor's parameter order decides the
        // target fields; with offset 0, a NULL ZIP_NAME is passed as null.
        ZipBean entity = new ZipBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getLong(offset + 1), // curSize
            cursor.getLong(offset + 2), // totalSize
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downLoadUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // zipName
            cursor.getInt(offset + 5) // versionCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ZipBean entity, int offset) {
        // Inverse of bindValues: cursor offset k is bind index k+1, so VERSION_CODE, bound as slot
        // 6, comes back at offset 5 through setVersionCode.
        entity.setTaskId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurSize(cursor.getLong(offset + 1));
        entity.setTotalSize(cursor.getLong(offset + 2));
        entity.setDownloadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setZipName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersionCode(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ZipBean entity, long rowId) {
        // Copies the SQLite row id into the task id so later keyed updates and deletes reach this
        // row.
        entity.setTaskId(rowId);
        return rowId;
    }    

    @Override
    public Long getKey(ZipBean entity) {
        if (entity != null) {
            return entity.getTaskId();
        }
        return null;
    }

    @Override
    public boolean hasKey(ZipBean entity) {
        // Dereferences the entity directly, unlike getKey, so a non-null argument is required.
        return entity.getTaskId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Setters exist, so the base class may write into existing instances, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
}
