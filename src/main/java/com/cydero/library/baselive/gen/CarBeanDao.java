/*
 * Maps CarBean objects to rows of the user_car_table SQLite table for greenDAO, which calls these
 * methods when it inserts, updates and loads entities. One column order is shared by the
 * Properties ordinals, the columns in createTable, the 1-based bind indexes in both bindValues
 * overloads and the cursor offsets in both readEntity overloads, so a column that is added or
 * moved must be changed in all of them together. Writes read the entity through its getters and
 * bind the values by position. Reads build or refill an entity from a cursor, starting at an
 * offset the caller supplies. After an insert the SQLite row id becomes the entity's id, and each
 * attached entity receives the session given to the second constructor.
 */
package com.cydero.library.baselive.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydero.m95xiu.db.entity.CarBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CarBeanDao extends AbstractDao<CarBean, Long> {

    /**
     * Table name for this DAO; the SQL in createTable and dropTable spells the name out again as a
     * literal, so renaming the table means changing both.
     */
    public static final String TABLENAME = "user_car_table";
    /**
     * Session passed to the two-argument constructor and handed to each entity in attachEntity; it
     * stays null when the one-argument constructor is used.
     */
    private BaseLiveDaoSession identityCache;
    /**
     * Properties of entity CarBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must match the createTable and readEntity
         * order; Id is the only property flagged as primary key, and it is stored in the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CarName = new Property(1, String.class, "carName", false, "CAR_NAME");
        public final static Property Describtion = new Property(2, String.class, "describtion", false, "DESCRIBTION");
        public final static Property CategoryId = new Property(3, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CarPrice = new Property(4, String.class, "carPrice", false, "CAR_PRICE");
        public final static Property IsShock = new Property(5, String.class, "isShock", false, "IS_SHOCK");
        public final static Property CarType = new Property(6, String.class, "carType", false, "CAR_TYPE");
        public final static Property CarTime = new Property(7, String.class, "carTime", false, "CAR_TIME");
        public final static Property CarSound = new Property(8, String.class, "carSound", false, "CAR_SOUND");
        public final static Property CarUrl = new Property(9, String.class, "carUrl", false, "CAR_URL");
        public final static Property CarStatus = new Property(10, int.class, "carStatus", false, "CAR_STATUS");
        /**
         * Declared boolean but kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsCanBuy = new Property(11, boolean.class, "isCanBuy", false, "IS_CAN_BUY");
        public final static Property CarLevelLimit = new Property(12, int.class, "carLevelLimit", false, "CAR_LEVEL_LIMIT");
    }

    /**
     * Without a session, identityCache stays null and attachEntity passes null to every entity.
     */
    public CarBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session goes both to the base class and to the identityCache field that attachEntity
     * reads.
     */
    public CarBeanDao(DaoConfig config, BaseLiveDaoSession identityCache) {
        super(config, identityCache);
        this.identityCache = identityCache;
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns it when a row
        // is inserted with NULL there; columns backed by Java primitives are NOT NULL, while
        // String columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"user_car_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CAR_NAME\" TEXT," + // 1: carName
                "\"DESCRIBTION\" TEXT," + // 2: describtion
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 3: categoryId
                "\"CAR_PRICE\" TEXT," + // 4: carPrice
                "\"IS_SHOCK\" TEXT," + // 5: isShock
                "\"CAR_TYPE\" TEXT," + // 6: carType
                "\"CAR_TIME\" TEXT," + // 7: carTime
                "\"CAR_SOUND\" TEXT," + // 8: carSound
                "\"CAR_URL\" TEXT," + // 9: carUrl
                "\"CAR_STATUS\" INTEGER NOT NULL ," + // 10: carStatus
                "\"IS_CAN_BUY\" INTEGER NOT NULL ," + // 11: isCanBuy
                "\"CAR_LEVEL_LIMIT\" INTEGER NOT NULL );"); // 12: carLevelLimit
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_car_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CarBean entity) {
        // Bindings left over from the last use of this statement are cleared first, so a parameter
        // skipped below because its value is null goes out as SQL NULL rather than as the previous
        // entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, which lets SQLite assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The bind index is the property ordinal plus one, because SQLite parameters start at 1:
        // getTitle fills CAR_NAME (ordinal 1) at index 2, and getTab fills DESCRIBTION at index 3.
        String carName = entity.getTitle();
        if (carName != null) {
            stmt.bindString(2, carName);
        }
 
        String describtion = entity.getTab();
        if (describtion != null) {
            stmt.bindString(3, describtion);
        }
        stmt.bindLong(4, entity.getCategoryId());
 
        String carPrice = entity.getPrice();
        if (carPrice != null) {
            stmt.bindString(5, carPrice);
        }
 
        String isShock = entity.getShake();
        if (isShock != null) {
            stmt.bindString(6, isShock);
        }
 
        String carType = entity.getType();
        if (carType != null) {
            stmt.bindString(7, carType);
        }
 
        // getImageUrl supplies the CAR_TIME column, ordinal 7, index 8.
        String carTime = entity.getImageUrl();
        if (carTime != null) {
            stmt.bindString(8, carTime);
        }
 
        String carSound = entity.getSound();
        if (carSound != null) {
            stmt.bindString(9, carSound);
        }
 
        // getCarThumbUrl supplies the CAR_URL column at index 10.
        String carUrl = entity.getCarThumbUrl();
        if (carUrl != null) {
            stmt.bindString(10, carUrl);
        }
        stmt.bindLong(11, entity.getStatus());
        // The boolean is stored as 1 or 0, which the getShort(...) != 0 test in readEntity reads
        // back.
        stmt.bindLong(12, entity.isBuyable() ? 1L: 0L);
        stmt.bindLong(13, entity.getLevelLimit());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CarBean entity) {
        // Same getter-to-column mapping and indexes as the SQLiteStatement overload, but written
        // against greenDAO's DatabaseStatement wrapper; keep the two overloads identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String carName = entity.getTitle();
        if (carName != null) {
            stmt.bindString(2, carName);
        }
 
        String describtion = entity.getTab();
        if (describtion != null) {
            stmt.bindString(3, describtion);
        }
        stmt.bindLong(4, entity.getCategoryId());
 
        String carPrice = entity.getPrice();
        if (carPrice != null) {
            stmt.bindString(5, carPrice);
        }
 
        String isShock = entity.getShake();
        if (isShock != null) {
            stmt.bindString(6, isShock);
        }
 
        String carType = entity.getType();
        if (carType != null) {
            stmt.bindString(7, carType);
        }
 
        String carTime = entity.getImageUrl();
        if (carTime != null) {
            stmt.bindString(8, carTime);
        }
 
        String carSound = entity.getSound();
        if (carSound != null) {
            stmt.bindString(9, carSound);
        }
 
        String carUrl = entity.getCarThumbUrl();
        if (carUrl != null) {
            stmt.bindString(10, carUrl);
        }
        stmt.bindLong(11, entity.getStatus());
        stmt.bindLong(12, entity.isBuyable() ? 1L: 0L);
        stmt.bindLong(13, entity.getLevelLimit());
    }

    @Override
    protected final void attachEntity(CarBean entity) {
        // The base-class hook runs first, and then the entity receives the session, which is null
        // if the DAO was built without one.
        super.attachEntity(entity);
        entity.setDaoSession(identityCache);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CarBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order, and offset shifts every column: with offset
        // 4, id is read from cursor column 4 and carLevelLimit from column 16. Nullable columns
        // are checked with isNull, while NOT NULL primitive columns are read directly.
        CarBean entity = new CarBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // carName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // describtion
            cursor.getInt(offset + 3), // categoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // carPrice
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isShock
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // carType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // carTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // carSound
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // carUrl
            cursor.getInt(offset + 10), // carStatus
            cursor.getShort(offset + 11) != 0, // isCanBuy
            cursor.getInt(offset + 12) // carLevelLimit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CarBean entity, int offset) {
        // Refills an existing entity in place from the same columns as the constructor form, using
        // setters that mirror the getters in bindValues; for example, CAR_TIME goes to setImageUrl
        // and IS_CAN_BUY goes to setCanBuyFlag.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTab(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryId(cursor.getInt(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShake(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImageUrl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSound(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCarThumbUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        // Any nonzero stored value reads back as true.
        entity.setCanBuyFlag(cursor.getShort(offset + 11) != 0);
        entity.setLevelLimit(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CarBean entity, long rowId) {
        // Runs after an insert: the SQLite row id, which for an INTEGER PRIMARY KEY equals _id, is
        // written into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CarBean entity) {
        // Returns null both for a null entity and for one whose id was never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CarBean entity) {
        // Unlike getKey, this throws NullPointerException when the entity itself is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may change the entity, so after an insert it
        // writes the new key back through updateKeyAfterInsert.
        return true;
    }
    
}
