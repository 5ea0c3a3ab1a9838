/*
 * Wraps a greenDAO AbstractDao, supplied by a subclass through getDao, in insert, load, paging,
 * save, delete, update, count and raw SQL methods that do not let an exception escape. Each method
 * fetches the DAO afresh, makes one call on it and catches failures in two tiers: a full database
 * goes to showDefaultMessage, any other exception to showDebugMessage. Instead of throwing, each
 * method returns a fallback: 0 for ids and counts, null for single loads and ranges, an empty list
 * for loadAll2, and false from execSql. Callers must treat those fallbacks as possible failures,
 * since void methods give no signal at all.
 */
package com.welraro.android.sdk.database2;

import android.database.sqlite.SQLiteFullException;

import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.SdkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * D is the DAO type, T the entity and K its key. Because D is bound to the raw AbstractDao type,
 * DAO results come back as Object or raw List, which is why load2 and loadByRowId2 cast to T.
 */
public abstract class DaoHelper<D extends AbstractDao, T, K> {

    /**
     * Called once per operation rather than cached. If it returns null, the resulting
     * NullPointerException is caught by the generic branch and the method returns its fallback.
     */
    protected abstract D getDao();

    /**
     * Returns the new row id from greenDAO, or 0 when the insert fails.
     */
    public long insert2(T object) {
        long id = 0;
        try {
            id = getDao().insert(object);
        } catch (SQLiteFullException e) {
            // SQLiteFullException must be caught before Exception because it is a subclass, and
            // Java rejects the reverse order as unreachable. Only this branch uses
            // showDefaultMessage, and the same two-tier pattern repeats in every method below.
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return id;
    }

    /**
     * greenDAO runs the whole batch in one transaction. A failure is only reported through the
     * message helpers, because this method returns nothing.
     */
    public void insertAll(Iterable<T> objects) {
        try {
            getDao().insertInTx(objects);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * skipProgressCallbacks is passed through unchanged to greenDAO.
     */
    public void insertAll(Iterable<T> objects, boolean skipProgressCallbacks) {
        try {
            getDao().insertInTx(objects, skipProgressCallbacks);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Varargs form. A call with no arguments passes an empty array.
     */
    public void insertAll(T... objects) {
        try {
            getDao().insertInTx(objects);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * A row with the same key is replaced rather than causing a conflict. Returns the row id, or 0
     * on failure.
     */
    public long insertOrReplace2(T object) {
        long id = 0;
        try {
            id = getDao().insertOrReplace(object);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return id;
    }

    public void insertOrReplaceAll(Iterable<T> objects) {
        try {
            getDao().insertOrReplaceInTx(objects);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void insertOrReplaceAll(Iterable<T> objects, boolean skipProgressCallbacks) {
        try {
            getDao().insertOrReplaceInTx(objects, skipProgressCallbacks);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void insertOrReplaceAll(T... objects) {
        try {
            getDao().insertOrReplaceInTx(objects);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Uses insertWithoutSettingPk, so the generated row id is returned but not written back into
     * the entity. Returns 0 on failure.
     */
    public long insertWithoutPk(T object) {
        long id = 0;
        try {
            id = getDao().insertWithoutSettingPk(object);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return id;
    }

    /**
     * Returns null both when no row has the key and when the load fails, so the two cases look the
     * same to the caller.
     */
    public T load2(K key) {
        T object = null;
        try {
            object = (T) getDao().load(key);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return object;
    }

    /**
     * The list starts empty, so a failed load returns an empty list rather than null, unlike
     * loadRange.
     */
    public List<T> loadAll2() {
        List<T> list = new ArrayList<T>();
        try {
            list = getDao().loadAll();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return list;
    }

    /**
     * Builds an offset and limit query on the DAO's query builder. Returns null on failure, not an
     * empty list.
     */
    public List<T> loadRange(int offset, int limit) {
        List<T> range = null;
        try {
            range = getDao().queryBuilder().offset(offset).limit(limit).list();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return range;
    }

    /**
     * Pages are zero-based. For example, page 2 with size 20 gives offset 40, which covers rows 41
     * to 60.
     */
    public List<T> loadPageNumber(int number, int size) {
        return loadRange(number * size, size);
    }

    /**
     * Like load2, this returns null both for a missing row and for a failure.
     */
    public T loadByRowId2(long rowId) {
        T object = null;
        try {
            object = (T) getDao().loadByRowId(rowId);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return object;
    }

    /**
     * greenDAO save updates the row when the entity already has a key and inserts it otherwise.
     */
    public void save2(T object) {
        try {
            getDao().save(object);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Saves all entities inside one greenDAO transaction.
     */
    public void saveAll(Iterable<T> objects) {
        try {
            getDao().saveInTx(objects);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void saveAll(T... objects) {
        try {
            getDao().saveInTx(objects);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Removes every row of this DAO's table.
     */
    public void deleteAll2() {
        try {
            getDao().deleteAll();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void delete2(T object) {
        try {
            getDao().delete(object);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void deleteByKey2(K key) {
        try {
            getDao().deleteByKey(key);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Deletes all the given keys inside one transaction.
     */
    public void deleteByKeys(Iterable<K> keys) {
        try {
            getDao().deleteByKeyInTx(keys);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void deleteByKeys(K... keys) {
        try {
            getDao().deleteByKeyInTx(keys);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Rows are matched by each entity's key.
     */
    public void deleteEntities(Iterable<T> entities) {
        try {
            getDao().deleteInTx(entities);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void deleteEntities(T... entities) {
        try {
            getDao().deleteInTx(entities);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * The entity must already have a key, because greenDAO updates the row by key.
     */
    public void update2(T entity) {
        try {
            getDao().update(entity);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void updateAll(Iterable<T> entities) {
        try {
            getDao().updateInTx(entities);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    public void updateAll(T... entities) {
        try {
            getDao().updateInTx(entities);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
    }

    /**
     * Returns 0 on failure, which cannot be told apart from an empty table.
     */
    public long count2() {
        long c = 0L;
        try {
            c = getDao().count();
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            SdkUtils.showDebugMessage(e.getMessage());
        }
        return c;
    }

    /**
     * Runs a raw statement on the DAO's database. Only the generic branch sets success to false,
     * so a full database still returns true.
     */
    public boolean execSql(String sql) {
        boolean success = true;
        try {
            getDao().getDatabase().execSQL(sql);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            // Logs under the SQLERROR tag with the failing SQL appended, instead of printing a
            // stack trace.
            LogUtils.logInfoWithTag("SQLERROR", "execSQL：" + e.getMessage() + sql);
            SdkUtils.showDebugMessage(e.getMessage());
            success = false;
        }
        return success;
    }

    /**
     * The values in params are bound to the placeholders in sql, in order.
     */
    public boolean execSql(String sql, Object[] params) {
        boolean success = true;
        try {
            getDao().getDatabase().execSQL(sql, params);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
            SdkUtils.showDefaultMessage(e.getMessage());
        } catch (Exception e) {
            LogUtils.logInfoWithTag("SQLERROR", "execSQL：" + e.getMessage() + sql);
            SdkUtils.showDebugMessage(e.getMessage());
            success = false;
        }
        return success;
    }

}
