/*
 * Defines the greenDAO schema at version 120 with two entity tables, for download beans and zip
 * beans, and turns an Android database into DaoSession objects. The constructors register both DAO
 * classes so that their configs land in daoConfigMap, which each new session then clones.
 * createSession builds a DevOpenHelper, opens the writable database and returns a session with
 * session-scoped identity caching. Because DevOpenHelper upgrades by dropping and recreating every
 * table, changing SCHEMA_VERSION against an existing database wipes all stored rows.
 */
package com.welraro.android.sdk.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 120): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the master and to both open helpers; opening a database stored with a different
     * version triggers onUpgrade.
     */
    public static final int SCHEMA_VERSION = 120;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // onCreate passes false here, so table creation there fails if a table already exists.
        DownloadBeanDao.createTable(db, ifNotExists);
        ZipBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DownloadBeanDao.dropTable(db, ifExists);
        ZipBeanDao.dropTable(db, ifExists);
    }
    
    /** Opens the database through a {@link DevOpenHelper} and starts a new session. */
    public static DaoSession createSession(Context context, String dbName)
    {
        // A new helper is made on every call; getWritableDb creates the file or runs the upgrade
        // before the session is built.
        DevOpenHelper devOpenHelper = new DevOpenHelper(context, dbName);
        Database db = devOpenHelper.getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each class registered here must be one that DaoSession looks up in daoConfigMap; a class
     * left unregistered gives a null config there.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DownloadBeanDao.class);
        registerDaoClass(ZipBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities per session until DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Fixes the schema version for all helpers, creates tables on first open and leaves onUpgrade
     * to subclasses.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class DevOpenHelper extends SchemaOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so the drop does not fail on tables that were never created.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
