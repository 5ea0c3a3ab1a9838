package com.cj.xinhai.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class OrderDaoMaster extends AbstractDaoMaster {
	/**
	 * Raising this makes UpgradeOpenHelper drop and recreate pay_order_table, so every stored
	 * order is lost.
	 */
	public static final int SCHEMA_VERSION = 120;

	/** Creates underlying database table using DAOs. */
	public static void createAllTables(Database db, boolean ifNotExists) {
		OrderBeanDao.createTable(db, ifNotExists);
	}
	
	/** Drops underlying database table using DAOs. */
	public static void dropAllTables(Database db, boolean ifExists) {
		OrderBeanDao.dropTable(db, ifExists);
	}
	
	/**
	 * Opens a writable database named dbStr through UpgradeOpenHelper. Each call builds a new
	 * master and session, and an upgrade on open drops existing orders.
	 */
	public static OrderDaoSession createSession(Context context, String dbStr) {
		OrderDaoMaster.UpgradeOpenHelper helper = new OrderDaoMaster.UpgradeOpenHelper(context, dbStr);
		Database db = helper.getWritableDb();
		OrderDaoMaster daoMaster = new OrderDaoMaster(db);
		return daoMaster.newSession();
	}
	
	
	
	/** @return a newly created session with a session-wide identity scope */
	@Override
	public OrderDaoSession newSession() {
		return new OrderDaoSession(db, IdentityScopeType.Session, daoConfigMap);
	}
	/**
	 * @param type the type of identity scope to be used
	 * @return a newly created session*/
	@Override
	public OrderDaoSession newSession(IdentityScopeType type) {
		return new OrderDaoSession(db, type, daoConfigMap);
	}

	public OrderDaoMaster(SQLiteDatabase db) {
		this(new StandardDatabase(db));
	}

	public OrderDaoMaster(Database db) {
		super(db, SCHEMA_VERSION);
		registerDaoClass(OrderBeanDao.class);
	}
	
	/**
	 * Open helper that creates all tables when the database is first created.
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
			// ifNotExists is false because onCreate runs only for a new database.
			createAllTables(db, false);
		}
	}

	/**
	 * Drops and recreates all tables on upgrade.
	 */
	public static class UpgradeOpenHelper extends SchemaOpenHelper {
		public UpgradeOpenHelper(Context context, String name) {
			super(context, name);
		}
		public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
			super(context, name, factory);
		}

		@Override
		public void onUpgrade(Database db, int oldVersion, int newVersion) {
			Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
			// IF EXISTS lets the drop succeed even when the table is missing, after which onCreate
			// rebuilds it empty.
			dropAllTables(db, true);
			onCreate(db);
		}
	}

}
