package com.cj.xinhai.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cj.xinhai.show.pay.order.OrderBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for pay_order_table. Properties, createTable, bindValues and readEntity must agree on column
 * order: property ordinal n is bind index n + 1 and cursor column offset + n.
 */
public class OrderBeanDao extends AbstractDao<OrderBean, Long> {

	public static final String TABLENAME = "pay_order_table";
	private OrderDaoSession daoSession;


	public static class Properties {
		/**
		 * Primary key with AUTOINCREMENT. A null id leaves the value to SQLite, and
		 * updateKeyAfterInsert writes the row id back.
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
		public final static Property OrderId = new Property(2, String.class, "orderId", false, "ORDER_ID");
		public final static Property AppId = new Property(3, String.class, "appId", false, "APP_ID");
		public final static Property Imei = new Property(4, String.class, "imei", false, "IMEI");
		public final static Property Imsi = new Property(5, String.class, "imsi", false, "IMSI");
		public final static Property Channel = new Property(6, String.class, "channel", false, "CHANNEL");
		/**
		 * payType and consumeType are primitive and their columns NOT NULL. They are always bound
		 * and read without a null check, unlike the text fields.
		 */
		public final static Property PayType = new Property(7, int.class, "payType", false, "PAY_TYPE");
		public final static Property PayCode = new Property(8, String.class, "payCode", false, "PAY_CODE");
		public final static Property PayTime = new Property(9, String.class, "payTime", false, "PAY_TIME");
		public final static Property ConsumeType = new Property(10, int.class, "consumeType", false, "CONSUME_TYPE");
		public final static Property Phone = new Property(11, String.class, "phone", false, "PHONE");
		public final static Property Money = new Property(12, String.class, "money", false, "MONEY");
	}

	public OrderBeanDao(DaoConfig config) {
		super(config);
	}
	
	public OrderBeanDao(DaoConfig config, OrderDaoSession daoSession) {
		super(config, daoSession);
		this.daoSession = daoSession;
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		String constraint = ifNotExists? "IF NOT EXISTS ": "";
		db.execSQL("CREATE TABLE " + constraint + "\"pay_order_table\" (" +
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
				"\"UID\" TEXT," + // 1: uid
				"\"ORDER_ID\" TEXT," + // 2: orderId
				"\"APP_ID\" TEXT," + // 3: appId
				"\"IMEI\" TEXT," + // 4: imei
				"\"IMSI\" TEXT," + // 5: imsi
				"\"CHANNEL\" TEXT," + // 6: channel
				"\"PAY_TYPE\" INTEGER NOT NULL ," + // 7: payType
				"\"PAY_CODE\" TEXT," + // 8: payCode
				"\"PAY_TIME\" TEXT," + // 9: payTime
				"\"CONSUME_TYPE\" INTEGER NOT NULL ," + // 10: consumeType
				"\"PHONE\" TEXT," + // 11: phone
				"\"MONEY\" TEXT);"); // 12: money
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"pay_order_table\"";
		db.execSQL(sql);
	}

	@Override
	protected final void bindValues(DatabaseStatement stmt, OrderBean entity) {
		// Cleared first so a null field, which is left unbound, is stored as NULL rather than a
		// value left over from a previous entity.
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String uid = entity.getUid();
		if (uid != null) {
			stmt.bindString(2, uid);
		}
 
		String orderId = entity.getOrderId();
		if (orderId != null) {
			stmt.bindString(3, orderId);
		}
 
		String appId = entity.getAppId();
		if (appId != null) {
			stmt.bindString(4, appId);
		}
 
		String imei = entity.getImei();
		if (imei != null) {
			stmt.bindString(5, imei);
		}
 
		String imsi = entity.getImsi();
		if (imsi != null) {
			stmt.bindString(6, imsi);
		}
 
		String channel = entity.getChannel();
		if (channel != null) {
			stmt.bindString(7, channel);
		}
		stmt.bindLong(8, entity.getPayType());
 
		String payCode = entity.getPayCode();
		if (payCode != null) {
			stmt.bindString(9, payCode);
		}
 
		String payTime = entity.getPayTime();
		if (payTime != null) {
			stmt.bindString(10, payTime);
		}
		stmt.bindLong(11, entity.getConsumeType());
 
		String phone = entity.getPhone();
		if (phone != null) {
			stmt.bindString(12, phone);
		}
 
		String money = entity.getMoney();
		if (money != null) {
			stmt.bindString(13, money);
		}
	}

	@Override
	protected final void bindValues(SQLiteStatement stmt, OrderBean entity) {
		// Same binding for the platform statement type. Both overloads must change together.
		stmt.clearBindings();
 
		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String uid = entity.getUid();
		if (uid != null) {
			stmt.bindString(2, uid);
		}
 
		String orderId = entity.getOrderId();
		if (orderId != null) {
			stmt.bindString(3, orderId);
		}
 
		String appId = entity.getAppId();
		if (appId != null) {
			stmt.bindString(4, appId);
		}
 
		String imei = entity.getImei();
		if (imei != null) {
			stmt.bindString(5, imei);
		}
 
		String imsi = entity.getImsi();
		if (imsi != null) {
			stmt.bindString(6, imsi);
		}
 
		String channel = entity.getChannel();
		if (channel != null) {
			stmt.bindString(7, channel);
		}
		stmt.bindLong(8, entity.getPayType());
 
		String payCode = entity.getPayCode();
		if (payCode != null) {
			stmt.bindString(9, payCode);
		}
 
		String payTime = entity.getPayTime();
		if (payTime != null) {
			stmt.bindString(10, payTime);
		}
		stmt.bindLong(11, entity.getConsumeType());
 
		String phone = entity.getPhone();
		if (phone != null) {
			stmt.bindString(12, phone);
		}
 
		String money = entity.getMoney();
		if (money != null) {
			stmt.bindString(13, money);
		}
	}

	@Override
	protected final void attachEntity(OrderBean entity) {
		super.attachEntity(entity);
		entity.attach(daoSession);
	}

	@Override
	public Long readKey(Cursor cursor, int offset) {
		// offset is where this entity's columns start in the cursor row; id is column offset + 0.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}


	@Override
	public Long getKey(OrderBean entity) {
		if(entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	@Override
	public boolean hasKey(OrderBean entity) {
		// Unlike getKey, this dereferences entity, so it must not be null.
		return entity.getId() != null;
	}

	@Override
	public OrderBean readEntity(Cursor cursor, int offset) {
		// The entity's all-args constructor holds other fields (orderNo, orderTitle, ...), so the
		// columns are read through the setters, as in readEntity(cursor, entity, offset).
		OrderBean entity = new OrderBean();
		readEntity(cursor, entity, offset);
		return entity;
	}
	 
	@Override
	public void readEntity(Cursor cursor, OrderBean entity, int offset) {
		// Overwrites every field of an existing entity, including id, from the same column layout
		// as the constructor form.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setAppId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setImei(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setImsi(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
		entity.setChannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setPayType(cursor.getInt(offset + 7));
		entity.setPayCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
		entity.setPayTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setConsumeType(cursor.getInt(offset + 10));
		entity.setPhone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
		entity.setMoney(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
	 }
	
	@Override
	protected final Long updateKeyAfterInsert(OrderBean entity, long rowId) {
		// Called after an insert so the entity carries the row id SQLite assigned.
		entity.setId(rowId);
		return rowId;
	}

	@Override
	protected final boolean isEntityUpdateable() {
		return true;
	}
}
