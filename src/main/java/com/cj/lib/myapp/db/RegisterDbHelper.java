/*
 * Lazily opens the greenDAO database named cj_register through the app context and hands out one
 * shared session and database handle. Both getters call init while the session is still null, so
 * the first caller opens the database. On a full-disk error init prints the error, shows its
 * message and leaves the session as it was, so the next getter call tries again.
 */
package com.cj.lib.myapp.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.cj.lib.greendao.gen.DaoMaster;
import com.cj.lib.greendao.gen.DaoSession;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;

public class RegisterDbHelper {

    private static final String DB_NAME = "cj_register";

    private static Application application;
    private static DaoMaster.DevOpenHelper openHelper;
    private static SQLiteDatabase database;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            init();
        }
        return daoSession;
    }

    public static SQLiteDatabase getDatabase() {
        // Checks daoSession rather than database; a session built by init means the database
        // handle was set in the same call.
        if (daoSession == null) {
            init();
        }
        return database;
    }

    public static void init() {
        try {
            openHelper = new DaoMaster.DevOpenHelper(DobyApp.app(), DB_NAME, null);
            database = openHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }
}
