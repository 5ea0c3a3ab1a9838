/*
 * Lazily opens one process-wide database named DB_NAME on the application context and builds a DAO
 * master and session on it, all held in static fields. Either getter runs init while daoSession is
 * still null, so the first call to either getter builds the whole chain.
 */
package com.cydero.m95xiu.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.baselive.gen.BaseLiveDaoMaster;
import com.cydero.library.baselive.gen.BaseLiveDaoMaster.UpgradeOpenHelper;
import com.cydero.library.baselive.gen.BaseLiveDaoSession;

public class LiveDb {

    public static final String DB_NAME = "xiu_live2_db";

    private static UpgradeOpenHelper openHelper;
    private static SQLiteDatabase database;
    private static BaseLiveDaoMaster daoMaster;
    private static BaseLiveDaoSession daoSession;

    public static void init() {
        try {
            openHelper = new BaseLiveDaoMaster.UpgradeOpenHelper(DobyApp.app(), DB_NAME, null);
            database = openHelper.getWritableDatabase();
            daoMaster = new BaseLiveDaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }
    }

    public static BaseLiveDaoSession getDaoSession() {
        if (null == daoSession) {
            init();
        }

        return daoSession;
    }

    public static SQLiteDatabase getDatabase() {
        if (null == daoSession) {
            init();
        }

        return database;
    }
}
