/*
 * Maps DownloadBean objects onto the SQLite table download_table for greenDAO's AbstractDao.
 * Writes go through bindValues, which fills 13 statement slots from the entity's getters. Reads go
 * through readEntity, which builds or refills an entity from 13 consecutive cursor columns. The
 * createTable column order, the Properties ordinals, the bind indices and the cursor offsets must
 * therefore stay aligned. The nullable Long key in _id is read with getTaskId and written back
 * with setTaskId after insert.
 */
package com.welraro.android.sdk.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welraro.android.sdk.db.bean.DownloadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "download_table".
 */
public class DownloadBeanDao extends AbstractDao<DownloadBean, Long> {

    public static final String TABLENAME = "download_table";

    /**
     * Properties of entity DownloadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and SQL column; each
         * ordinal equals that column's cursor offset in readEntity, and only Id is flagged as
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GameId = new Property(1, int.class, "gameId", false, "GAME_ID");
        public final static Property TotalSize = new Property(2, long.class, "totalSize", false, "TOTAL_SIZE");
        public final static Property HasRead = new Property(3, long.class, "hasRead", false, "HAS_READ");
        public final static Property Progress = new Property(4, int.class, "progress", false, "PROGRESS");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property FilePath = new Property(6, String.class, "filePath", false, "FILE_PATH");
        public final static Property DownloadUrl = new Property(7, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property GameName = new Property(8, String.class, "gameName", false, "GAME_NAME");
        public final static Property ImgUrl = new Property(9, String.class, "imgUrl", false, "IMG_URL");
        public final static Property IsNotify = new Property(10, boolean.class, "isNotify", false, "IS_NOTIFY");
        public final static Property IsProgress = new Property(11, boolean.class, "isProgress", false, "IS_PROGRESS");
        
        public final static Property IsAutoInstall = new Property(12, boolean.class, "isAutoInstall", false, "IS_AUTO_INSTALL");


    }

    /**
     * Assigned only by the two-argument constructor; otherwise it stays null, and that null is
     * what attachEntity passes to each entity.
     */
    private DaoSession daoSession;


    public DownloadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op rather than an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id lacks NOT NULL, so inserting a null key lets AUTOINCREMENT assign one; the TEXT
        // columns accept null, and booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "\"download_table\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GAME_ID\" INTEGER NOT NULL ," + // 1: gameId
                "\"TOTAL_SIZE\" INTEGER NOT NULL ," + // 2: totalSize
                "\"HAS_READ\" INTEGER NOT NULL ," + // 3: hasRead
                "\"PROGRESS\" INTEGER NOT NULL ," + // 4: progress
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"FILE_PATH\" TEXT," + // 6: filePath
                "\"DOWNLOAD_URL\" TEXT," + // 7: downloadUrl
                "\"GAME_NAME\" TEXT," + // 8: gameName
                "\"IMG_URL\" TEXT," + // 9: imgUrl
                "\"IS_NOTIFY\" INTEGER NOT NULL ," + // 10: isNotify
                "\"IS_PROGRESS\" INTEGER NOT NULL ," + // 11: isProgress
                "\"IS_AUTO_INSTALL\" INTEGER NOT NULL );"); // 12: isAutoInstall
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS keeps dropping an absent table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"download_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadBean entity) {
        // Cleared first because a null value below is simply not bound, so a reused statement
        // would otherwise keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        // A null task id leaves slot 1 NULL so SQLite generates the key, which
        // updateKeyAfterInsert then stores.
        Long id = entity.getTaskId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind index n fills createTable column n-1: getStatus goes to GAME_ID, getCurSize to
        // TOTAL_SIZE, getTotalSize to HAS_READ, getProgress to PROGRESS and getErrorCode to
        // STATUS, the pairing the three-argument readEntity reverses.
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getCurSize());
        stmt.bindLong(4, entity.getTotalSize());
        stmt.bindLong(5, entity.getProgress());
        stmt.bindLong(6, entity.getErrorCode());
 
        // Slots 7 to 10 are the TEXT columns FILE_PATH, DOWNLOAD_URL, GAME_NAME and IMG_URL, fed
        // from getFileName, getFilePath, getExtra and getAppName.
        String filePath = entity.getFileName();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }
 
        String downloadUrl = entity.getFilePath();
        if (downloadUrl != null) {
            stmt.bindString(8, downloadUrl);
        }
 
        String gameName = entity.getExtra();
        if (gameName != null) {
            stmt.bindString(9, gameName);
        }
 
        String imgUrl = entity.getAppName();
        if (imgUrl != null) {
            stmt.bindString(10, imgUrl);
        }
        // Booleans become 1 or 0; readEntity reads any non-zero value back as true.
        stmt.bindLong(11, entity.getAutoStart() ? 1L: 0L);
        stmt.bindLong(12, entity.getCompleted() ? 1L: 0L);
        stmt.bindLong(13, entity.getResumable() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadBean entity) {
        // Same bindings for Android's raw SQLiteStatement; a change to either overload must be
        // made in both.
        stmt.clearBindings();
 
        Long id = entity.getTaskId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStatus());
        stmt.bindLong(3, entity.getCurSize());
        stmt.bindLong(4, entity.getTotalSize());
        stmt.bindLong(5, entity.getProgress());
        stmt.bindLong(6, entity.getErrorCode());
 
        String filePath = entity.getFileName();
        if (filePath != null) {
            stmt.bindString(7, filePath);
        }
 
        String downloadUrl = entity.getFilePath();
        if (downloadUrl != null) {
            stmt.bindString(8, downloadUrl);
        }
 
        String gameName = entity.getExtra();
        if (gameName != null) {
            stmt.bindString(9, gameName);
        }
 
        String imgUrl = entity.getAppName();
        if (imgUrl != null) {
            stmt.bindString(10, imgUrl);
        }
        stmt.bindLong(11, entity.getAutoStart() ? 1L: 0L);
        stmt.bindLong(12, entity.getCompleted() ? 1L: 0L);
        stmt.bindLong(13, entity.getResumable() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(DownloadBean entity) {
        super.attachEntity(entity);
        entity.attachDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row, so _id sits at offset
        // itself; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DownloadBean readEntity(Cursor cursor, int offset) {
        // Passes the 13 columns to the constructor in table order, so the constructor's parameter
        // order decides which field each value lands in. With offset 0, an IS_PROGRESS value of 1
        // gives getShort(11) != 0, which is true.
        DownloadBean entity = new DownloadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // gameId
            cursor.getLong(offset + 2), // totalSize
            cursor.getLong(offset + 3), // hasRead
            cursor.getInt(offset + 4), // progress
            cursor.getInt(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // filePath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // downloadUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gameName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // imgUrl
            cursor.getShort(offset + 10) != 0, // isNotify
            cursor.getShort(offset + 11) != 0, // isProgress
            cursor.getShort(offset + 12) != 0 // isAutoInstall
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadBean entity, int offset) {
        // Refills an existing entity as the inverse of bindValues: cursor offset k holds bind
        // index k+1. So STATUS, written as slot 6 from getErrorCode, comes back through offset 5
        // into setErrorCode.
        entity.setTaskId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStatus(cursor.getInt(offset + 1));
        entity.setCurSize(cursor.getLong(offset + 2));
        entity.setTotalSize(cursor.getLong(offset + 3));
        entity.setProgress(cursor.getInt(offset + 4));
        entity.setErrorCode(cursor.getInt(offset + 5));
        entity.setFileName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFilePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtra(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAutoStart(cursor.getShort(offset + 10) != 0);
        entity.setCompleted(cursor.getShort(offset + 11) != 0);
        entity.setResumable(cursor.getShort(offset + 12) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DownloadBean entity, long rowId) {
        // The SQLite row id becomes the entity's task id, so later updates and deletes by key find
        // this row.
        entity.setTaskId(rowId);
        return rowId;
    }    

    @Override
    public Long getKey(DownloadBean entity) {
        // Returns null for a null entity as well as for one without a task id.
        if (entity != null) {
            return entity.getTaskId();
        }
        return null;
    }

    @Override
    public boolean hasKey(DownloadBean entity) {
        // Unlike getKey this dereferences the entity directly, so it needs a non-null argument.
        return entity.getTaskId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the base class may write into existing instances, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
}
