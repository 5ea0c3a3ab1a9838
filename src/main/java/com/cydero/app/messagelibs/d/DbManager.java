/*
 * Lazily opens one shared message database and keeps the helper, database, DAO master and session
 * in static fields. Both getters call init while no session exists, so the first access creates
 * all four together.
 */
package com.cydero.app.messagelibs.d;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.app.messagelibs.greendao.gen.MessageDaoMaster;
import com.cydero.app.messagelibs.greendao.gen.MessageDaoSession;

public class DbManager {


    public static final String DATABASE_NAME = "doby_xiu_message_db";
    private static SQLiteDatabase database;
    private static MessageDaoSession daoSession = null;
    private static MessageDaoMaster daoMaster = null;
    private static MessageDaoMaster.DevOpenHelper helper;

    public static MessageDaoSession getDaoSession() {
        if (daoSession == null) {
            init();
        }
        return daoSession;
    }

    public static SQLiteDatabase getDatabase() {
        // Tests daoSession rather than database because init assigns them in the same step.
        if (daoSession == null) {
            init();
        }
        return database;
    }

    /**
     * 数据库初始化
     */
    public static void init() {
        // If opening fails with SQLiteFullException, the message is shown and database, master and
        // session keep their earlier values, so after a first failure the getters return null and
        // retry init on every call; other exceptions reach the caller. Calling init again directly
        // replaces all four objects.
        try {
            helper = new MessageDaoMaster.DevOpenHelper(DobyApp.app(), DATABASE_NAME, null);
            database = helper.getWritableDatabase();
            daoMaster = new MessageDaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }
}
