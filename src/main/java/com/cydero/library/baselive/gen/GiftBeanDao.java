/*
 * Maps GiftBean objects to rows of the gifts_table SQLite table for greenDAO, which calls these
 * methods when it inserts, updates and loads entities. The twenty columns follow a single order,
 * shared by the Properties ordinals, the createTable columns, the bind indexes (ordinal plus one)
 * and the cursor offsets, so every place must change together when a column changes. Several
 * entity accessors are named differently from the columns they fill, so the mapping is fixed by
 * position, not by name. After an insert the row id becomes the gift id, and each attached entity
 * receives the session passed to the second constructor.
 */
package com.cydero.library.baselive.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cydero.m95xiu.db.entity.GiftBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GiftBeanDao extends AbstractDao<GiftBean, Long> {

    public static final String TABLENAME = "gifts_table";
    /**
     * Session from the two-argument constructor, handed to each entity in attachEntity; it is null
     * when the one-argument constructor is used.
     */
    private BaseLiveDaoSession identityCache;
    /**
     * Properties of entity GiftBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal; only Id is the primary key, stored as _id, and
         * every other column is a primitive and is declared NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VersionCode = new Property(1, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property CategoryType = new Property(2, int.class, "categoryType", false, "CATEGORY_TYPE");
        public final static Property GiftType = new Property(3, int.class, "giftType", false, "GIFT_TYPE");
        public final static Property GiftName = new Property(4, String.class, "giftName", false, "GIFT_NAME");
        public final static Property GiftPrice = new Property(5, int.class, "giftPrice", false, "GIFT_PRICE");
        public final static Property GiftImgUrl = new Property(6, String.class, "giftImgUrl", false, "GIFT_IMG_URL");
        public final static Property GiftAnimIntervals = new Property(7, String.class, "giftAnimIntervals", false, "GIFT_ANIM_INTERVALS");
        public final static Property GiftAnimCount = new Property(8, int.class, "giftAnimCount", false, "GIFT_ANIM_COUNT");
        public final static Property AnimType = new Property(9, int.class, "animType", false, "ANIM_TYPE");
        public final static Property AnimValue = new Property(10, int.class, "animValue", false, "ANIM_VALUE");
        public final static Property AnimAudio = new Property(11, String.class, "animAudio", false, "ANIM_AUDIO");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        public final static Property EffectType = new Property(13, int.class, "effectType", false, "EFFECT_TYPE");
        public final static Property LiveType = new Property(14, int.class, "liveType", false, "LIVE_TYPE");
        public final static Property IsBig = new Property(15, int.class, "isBig", false, "IS_BIG");
        /**
         * The only long property apart from Id; it is bound and read with bindLong/getLong, so it
         * keeps its full 64-bit range.
         */
        public final static Property LastTimeMillis = new Property(16, long.class, "lastTimeMillis", false, "LAST_TIME_MILLIS");
        /**
         * IsInBag, IsCharm and IsOffSelf are booleans stored as 1 or 0.
         */
        public final static Property IsInBag = new Property(17, boolean.class, "isInBag", false, "IS_IN_BAG");
        public final static Property IsCharm = new Property(18, boolean.class, "isCharm", false, "IS_CHARM");
        public final static Property IsOffSelf = new Property(19, boolean.class, "isOffSelf", false, "IS_OFF_SELF");
    }

    /**
     * Without a session, identityCache stays null and attachEntity passes null to every entity.
     */
    public GiftBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The same session goes to the base class and to the field that attachEntity reads.
     */
    public GiftBeanDao(DaoConfig config, BaseLiveDaoSession identityCache) {
        super(config, identityCache);
        this.identityCache = identityCache;
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing ifNotExists true makes the call a no-op when gifts_table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite row id and is assigned when inserted as NULL;
        // the text columns GIFT_NAME, GIFT_IMG_URL, GIFT_ANIM_INTERVALS and ANIM_AUDIO are the
        // only nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"gifts_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 1: versionCode
                "\"CATEGORY_TYPE\" INTEGER NOT NULL ," + // 2: categoryType
                "\"GIFT_TYPE\" INTEGER NOT NULL ," + // 3: giftType
                "\"GIFT_NAME\" TEXT," + // 4: giftName
                "\"GIFT_PRICE\" INTEGER NOT NULL ," + // 5: giftPrice
                "\"GIFT_IMG_URL\" TEXT," + // 6: giftImgUrl
                "\"GIFT_ANIM_INTERVALS\" TEXT," + // 7: giftAnimIntervals
                "\"GIFT_ANIM_COUNT\" INTEGER NOT NULL ," + // 8: giftAnimCount
                "\"ANIM_TYPE\" INTEGER NOT NULL ," + // 9: animType
                "\"ANIM_VALUE\" INTEGER NOT NULL ," + // 10: animValue
                "\"ANIM_AUDIO\" TEXT," + // 11: animAudio
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"EFFECT_TYPE\" INTEGER NOT NULL ," + // 13: effectType
                "\"LIVE_TYPE\" INTEGER NOT NULL ," + // 14: liveType
                "\"IS_BIG\" INTEGER NOT NULL ," + // 15: isBig
                "\"LAST_TIME_MILLIS\" INTEGER NOT NULL ," + // 16: lastTimeMillis
                "\"IS_IN_BAG\" INTEGER NOT NULL ," + // 17: isInBag
                "\"IS_CHARM\" INTEGER NOT NULL ," + // 18: isCharm
                "\"IS_OFF_SELF\" INTEGER NOT NULL );"); // 19: isOffSelf
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"gifts_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftBean entity) {
        // Clearing first makes each skipped null string parameter go out as SQL NULL rather than a
        // value left from the previous entity bound to this reused statement.
        stmt.clearBindings();

        // A null gift id leaves parameter 1 as NULL, so SQLite picks the key on insert.
        Long id = entity.getGiftId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Position decides the column: getSceneType fills VERSION_CODE (index 2), getGiftType
        // fills CATEGORY_TYPE (3) and getDisplayType fills GIFT_TYPE (4).
        stmt.bindLong(2, entity.getSceneType());
        stmt.bindLong(3, entity.getGiftType());
        stmt.bindLong(4, entity.getDisplayType());
 
        String giftName = entity.getGiftName();
        if (giftName != null) {
            stmt.bindString(5, giftName);
        }
        // getPrice supplies GIFT_PRICE at index 6.
        stmt.bindLong(6, entity.getPrice());
 
        String giftImgUrl = entity.getGiftImage();
        if (giftImgUrl != null) {
            stmt.bindString(7, giftImgUrl);
        }
 
        String giftAnimIntervals = entity.getAnimIntervals();
        if (giftAnimIntervals != null) {
            stmt.bindString(8, giftAnimIntervals);
        }
        stmt.bindLong(9, entity.getAnimCount());
        stmt.bindLong(10, entity.getAnimType());
        stmt.bindLong(11, entity.getAnimValue());
 
        String animAudio = entity.getAnimAudio();
        if (animAudio != null) {
            stmt.bindString(12, animAudio);
        }
        stmt.bindLong(13, entity.getStatus());
        // getIsCombo supplies EFFECT_TYPE, ordinal 13, index 14.
        stmt.bindLong(14, entity.getIsCombo());
        stmt.bindLong(15, entity.getLiveType());
        stmt.bindLong(16, entity.getIsBig());
        stmt.bindLong(17, entity.getLastTimeMillis());
        // The three flags become 1 or 0: isAnimatedFlag goes to IS_IN_BAG (18), isPkFlag to
        // IS_CHARM (19) and isAllPlayFlag to IS_OFF_SELF (20).
        stmt.bindLong(18, entity.isAnimatedFlag() ? 1L: 0L);
        stmt.bindLong(19, entity.isPkFlag() ? 1L: 0L);
        stmt.bindLong(20, entity.isAllPlayFlag() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftBean entity) {
        // Same getter-to-column mapping and indexes as the SQLiteStatement overload, written
        // against greenDAO's DatabaseStatement wrapper; keep the two overloads identical.
        stmt.clearBindings();
 
        Long id = entity.getGiftId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSceneType());
        stmt.bindLong(3, entity.getGiftType());
        stmt.bindLong(4, entity.getDisplayType());
 
        String giftName = entity.getGiftName();
        if (giftName != null) {
            stmt.bindString(5, giftName);
        }
        stmt.bindLong(6, entity.getPrice());
 
        String giftImgUrl = entity.getGiftImage();
        if (giftImgUrl != null) {
            stmt.bindString(7, giftImgUrl);
        }
 
        String giftAnimIntervals = entity.getAnimIntervals();
        if (giftAnimIntervals != null) {
            stmt.bindString(8, giftAnimIntervals);
        }
        stmt.bindLong(9, entity.getAnimCount());
        stmt.bindLong(10, entity.getAnimType());
        stmt.bindLong(11, entity.getAnimValue());
 
        String animAudio = entity.getAnimAudio();
        if (animAudio != null) {
            stmt.bindString(12, animAudio);
        }
        stmt.bindLong(13, entity.getStatus());
        stmt.bindLong(14, entity.getIsCombo());
        stmt.bindLong(15, entity.getLiveType());
        stmt.bindLong(16, entity.getIsBig());
        stmt.bindLong(17, entity.getLastTimeMillis());
        stmt.bindLong(18, entity.isAnimatedFlag() ? 1L: 0L);
        stmt.bindLong(19, entity.isPkFlag() ? 1L: 0L);
        stmt.bindLong(20, entity.isAllPlayFlag() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(GiftBean entity) {
        // The base-class hook runs before the entity receives the session, which may be null.
        super.attachEntity(entity);
        entity.setDaoSession(identityCache);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, and a NULL there becomes null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GiftBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset: with offset 2, id is read from cursor column
        // 2 and isOffSelf from column 21. Only the id and the four text columns are checked with
        // isNull.
        GiftBean entity = new GiftBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // versionCode
            cursor.getInt(offset + 2), // categoryType
            cursor.getInt(offset + 3), // giftType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // giftName
            cursor.getInt(offset + 5), // giftPrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // giftImgUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // giftAnimIntervals
            cursor.getInt(offset + 8), // giftAnimCount
            cursor.getInt(offset + 9), // animType
            cursor.getInt(offset + 10), // animValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // animAudio
            cursor.getInt(offset + 12), // status
            cursor.getInt(offset + 13), // effectType
            cursor.getInt(offset + 14), // liveType
            cursor.getInt(offset + 15), // isBig
            cursor.getLong(offset + 16), // lastTimeMillis
            cursor.getShort(offset + 17) != 0, // isInBag
            cursor.getShort(offset + 18) != 0, // isCharm
            cursor.getShort(offset + 19) != 0 // isOffSelf
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GiftBean entity, int offset) {
        // Refills an existing entity in place, using setters that pair with the bindValues getters
        // by column: column 1 to setSceneType, column 13 to setIsCombo, and columns 17 to 19 to
        // setAnimatedFlag, setPkFlagAlt and setAllPlayFlagAlt.
        entity.setGiftId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSceneType(cursor.getInt(offset + 1));
        entity.setGiftType(cursor.getInt(offset + 2));
        entity.setDisplayType(cursor.getInt(offset + 3));
        entity.setGiftName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrice(cursor.getInt(offset + 5));
        entity.setGiftImage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAnimIntervals(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAnimCount(cursor.getInt(offset + 8));
        entity.setAnimType(cursor.getInt(offset + 9));
        entity.setAnimValue(cursor.getInt(offset + 10));
        entity.setAnimAudio(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setIsCombo(cursor.getInt(offset + 13));
        entity.setLiveType(cursor.getInt(offset + 14));
        entity.setIsBig(cursor.getInt(offset + 15));
        // Read with getLong so the 64-bit value is not truncated.
        entity.setLastTimeMillis(cursor.getLong(offset + 16));
        entity.setAnimatedFlag(cursor.getShort(offset + 17) != 0);
        entity.setPkFlagAlt(cursor.getShort(offset + 18) != 0);
        entity.setAllPlayFlagAlt(cursor.getShort(offset + 19) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GiftBean entity, long rowId) {
        // The SQLite row id equals _id here, so it is stored as the gift id and returned as the
        // key.
        entity.setGiftId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GiftBean entity) {
        // Returns null both for a null entity and for an entity that has not been assigned an id.
        if(entity != null) {
            return entity.getGiftId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftBean entity) {
        // A null entity throws NullPointerException here, unlike in getKey.
        return entity.getGiftId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write the generated key back through updateKeyAfterInsert after
        // an insert.
        return true;
    }
    
}
