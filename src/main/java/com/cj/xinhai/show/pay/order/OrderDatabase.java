/*
 * Opens the order database lazily and keeps one static handle each for the session, master, helper
 * and database. Both getters open it on first use, based on whether daoSession is null. If the
 * disk is full, the error message is shown and the fields keep their earlier values, so after a
 * first failure both getters return null.
 */
package com.cj.xinhai.show.pay.order;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.cj.xinhai.greendao.gen.OrderDaoMaster;
import com.cj.xinhai.greendao.gen.OrderDaoSession;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.util.SdkUtils;

/*******************************************************************************
 * Description: 订单数据库
 ******************************************************************************/
public class OrderDatabase {
    private static final String DATABASE_NAME = "cj_order";
    private static SQLiteDatabase database;
    private static OrderDaoSession daoSession;
    private static OrderDaoMaster daoMaster;
    private static OrderDaoMaster.UpgradeOpenHelper openHelper;

    public static OrderDaoSession getDaoSession() {
        if (daoSession == null) {
            openDatabase();
        }
        return daoSession;
    }

    public static SQLiteDatabase getDatabase() {
        // Checks daoSession rather than database, so both handles come from the same successful
        // open.
        if (daoSession == null) {
            openDatabase();
        }
        return database;
    }

    public static void openDatabase() {

        try {
            // Each call builds a new helper and session, replacing the previous ones.
            openHelper = new OrderDaoMaster.UpgradeOpenHelper(DobyApp.app(), DATABASE_NAME, null);
            database = openHelper.getWritableDatabase();

            daoMaster = new OrderDaoMaster(database);
            daoSession = daoMaster.newSession();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        }

    }
}
