/*
 * Opens the app's greenDAO database lazily and keeps the open helper, database, master and session
 * in static fields shared by every caller. Both getters run initDatabase while no session exists.
 */
package com.cydero.m95xiu.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.greendao.gen.AppDaoMaster;
import com.cydero.m95xiu.greendao.gen.AppDaoSession;

public class DatabaseManager {
    public static final String DB_NAME = "cj_living_xiu";
    private static SQLiteDatabase database;
    private static AppDaoSession daoSession;
    private static AppDaoMaster.UpgradeOpenHelper devOpenHelper;
    private static AppDaoMaster daoMaster;


    public static AppDaoSession getDaoSession() {
        if (daoSession == null)
            initDatabase();
        return daoSession;
    }

    public static SQLiteDatabase getDatabase() {
        // Tests daoSession rather than database, so both getters agree on when setup is still
        // needed.
        if (daoSession == null)
            initDatabase();
        return database;
    }

    public static void initDatabase() {
        try {
            devOpenHelper = new AppDaoMaster.UpgradeOpenHelper(LokApp.app(), DB_NAME, null);
            database = devOpenHelper.getWritableDatabase();
            daoMaster = new AppDaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }
}
