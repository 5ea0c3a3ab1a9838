/*
 * Lazily opens the app database and hands out one shared greenDAO session and its writable
 * SQLiteDatabase. All three methods are synchronized on the class, so concurrent first calls open
 * it only once.
 */
package com.welraro.android.sdk.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.gen.DaoMaster;
import com.welraro.android.sdk.gen.DaoSession;
import com.welraro.android.sdk.util.SdkUtils;

public class DatabaseManager {
    public static final String DATABASE_NAME = "welraro_sdk_db";
    private static DaoMaster.DevOpenHelper helper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static SQLiteDatabase database;

    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            init();
        }
        return daoSession;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        // Tests the session rather than the database because init sets both together. If init
        // failed, both stay null and the next call retries.
        if (daoSession == null) {
            init();
        }
        return database;
    }


    public static synchronized void init() {
        try {
            helper = new DaoMaster.DevOpenHelper(DobyApp. app(), DATABASE_NAME, null);
            database = helper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }
}
