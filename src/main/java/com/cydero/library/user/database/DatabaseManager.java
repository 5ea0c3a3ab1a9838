/*
 * Lazily opens one writable SQLite database through the generated UpgradeOpenHelper and keeps
 * helper, master, session and database in shared static fields. Both getters run init while the
 * session is still null, so the first caller opens the database; init itself is not synchronized.
 * On a full disk the error message is shown, and after a first failure the session stays null.
 */
package com.cydero.library.user.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.greendao.gen.BeanDaoMaster;
import com.cydero.library.user.greendao.gen.BeanSession;

public class DatabaseManager {
    public static final String DB_NAME = "doby_xiu_user_db";
    private static BeanDaoMaster.UpgradeOpenHelper openHelper;
    private static BeanDaoMaster daoMaster;
    private static BeanSession daoSession;
    private static SQLiteDatabase database;

    public static BeanSession getDaoSession() {
        if (daoSession == null) {
            init();
        }
        return daoSession;
    }


    /**
     * Checks daoSession rather than database, so both getters agree on when init is retried.
     */
    public static SQLiteDatabase getDatabase() {
        if (daoSession == null) {
            init();
        }
        return database;
    }

    public static void init() {
        try {
            openHelper = new BeanDaoMaster.UpgradeOpenHelper(DobyApp.app(), DB_NAME, null);
            database = openHelper.getWritableDatabase();
            daoMaster = new BeanDaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }
}
