/*
 * Keeps one process-wide greenDAO session and writable SQLite database, opening them on first use
 * through initDatabase.
 */
package com.cydero.m95xiu.database2;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.fenretia.android.subinter.greendao.gen.DaoMaster;
import com.fenretia.android.subinter.greendao.gen.DaoSession;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;

/**
 * 懒加载
 */
public class DatabaseHolder {
    /**
     * The file name passed to DevOpenHelper.
     */
    private static final String DATABASE_NAME = "int_database_name";
    private static DaoMaster.DevOpenHelper openHelper;
    private static DaoMaster daoMaster;
    private static DaoSession session;
    private static SQLiteDatabase database;
    private static Application application;

    /**
     * If initDatabase failed, session stays null and this returns null; the next call tries to
     * open again.
     */
    public static DaoSession getSession() {
        if (session == null) {
            initDatabase();
        }
        return session;
    }

    /**
     * Checks session rather than database, since both are assigned in the same try block of
     * initDatabase.
     */
    public static SQLiteDatabase getDatabase() {
        if (session == null) {
            initDatabase();
        }
        return database;
    }


    /**
     * Each call builds a new helper, database and session and replaces the static ones. Only
     * SQLiteFullException is caught, and its message is shown through SdkUtils.showDefaultMessage.
     */
    public static void initDatabase() {
        try {
            openHelper = new DaoMaster.DevOpenHelper(DobyApp.app(), DATABASE_NAME, null);

            database = openHelper.getWritableDatabase();
            daoMaster = new DaoMaster(database);
            session = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }


}
