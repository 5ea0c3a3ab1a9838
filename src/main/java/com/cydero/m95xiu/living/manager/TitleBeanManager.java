/*
 * Keeps the live-room title table in step with the server list and orders it by weight and by how
 * often each title is clicked. importTitles rebuilds the table from JSON, carrying counts and
 * indexes over by titleId unless a reset applies. incrementCount raises counts, and loadSorted
 * switches to index ordering once the summed count passes a threshold. Preference keys hold the
 * last count version, a force-reset flag and the time of the last index refresh. Through
 * refreshOrderIndex, that refresh copies count into index at most once per interval.
 */
package com.cydero.m95xiu.living.manager;

import android.database.Cursor;
import android.text.TextUtils;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.database2.DaoHelper;
import com.welraro.android.sdk.task.NullPredicate;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.cydero.library.baselive.gen.TitleBeanDao;
import com.cydero.m95xiu.db.LiveDb;
import com.cydero.m95xiu.db.entity.TitleBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONObject;

public class TitleBeanManager extends DaoHelper<TitleBeanDao, TitleBean, Long> {
    private static final String TAG = "d";
    /**
     * Stores the titleCountVersion from the latest import, which the next import compares against.
     */
    public static final String COUNT_VERSION_KEY = "key_living_title_count_version";
    /**
     * Set when incrementCount meets an unknown title or reset is called, and cleared by an import
     * that gets a non-empty array.
     */
    public static final String FORCE_RESET_KEY = "key_living_title_force_reset";
    /**
     * Holds the time, in milliseconds, of the last count-to-index copy.
     */
    public static final String ORDER_DATE_KEY = "key_living_title_order_date";
    private static volatile TitleBeanManager instance;

    private TitleBeanManager() {
    }

    public static TitleBeanManager getInstance() {
        if (instance == null) {
            synchronized (TitleBeanManager.class) {
                if (instance == null) {
                    instance = new TitleBeanManager();
                }
            }
        }
        return instance;
    }

    @Override
    public TitleBeanDao getDao() {
        return LiveDb.getDaoSession().getTitleBeanDao();
    }

    /**
     * Replaces the stored titles with the server list. Count and index carry over by titleId
     * unless a reset applies. Returns loadSorted() even when ObjectUtils.isNotEmpty rejects the array.
     */
    public List<TitleBean> importTitles(int titleCountVersion, JSONArray titleArray, NullPredicate<TitleBean> filter) {
        if (ObjectUtils.isNotEmpty(titleArray)) {
            boolean isReset = false;
            List<TitleBean> titles = new ArrayList<>();
            // Reset happens when a stored version exists and the new one is higher (for example,
            // stored 3 and incoming 4), or when the force flag is set. On the first import no
            // version is stored, so only the flag can trigger it.
            if ((PrefsUtils.containsKeyDefault(COUNT_VERSION_KEY)
                    && titleCountVersion > PrefsUtils.getIntDefaultOr(COUNT_VERSION_KEY, 0))
                    || PrefsUtils.getBooleanDefaultOr(FORCE_RESET_KEY, false)) {
                isReset = true;
            }

            // The version is stored before any title is parsed, so it is updated even if every
            // element is later skipped.
            PrefsUtils.putIntDefault(COUNT_VERSION_KEY, titleCountVersion);

            for (int i = 0; i < titleArray.length(); i++) {
                JSONObject titleJson = titleArray.optJSONObject(i);
                if (ObjectUtils.isNotEmpty(titleJson)) {
                    TitleBean titleBean = new TitleBean();
                    titleBean.setSelected(i == 0);
                    titleBean.setTitleName(titleJson.optString("name"));
                    titleBean.setTitleId(titleJson.optInt("type"));
                    titleBean.setImgUrl(titleJson.optString("img_url"));
                    titleBean.setClickImgUrl(titleJson.optString("click_img_url"));
                    titleBean.setWeight(titleJson.optInt("weight"));

                    titleBean.setBgImgUrl(titleJson.optString("bg_img_url"));
                    titleBean.setBgImgClickUrl(titleJson.optString("bg_img_click_url"));

                    if (!isReset) {
                        try {
                            // Copies the click history of the stored row with the same titleId;
                            // findByTitleId also deletes any duplicate rows for that id.
                            TitleBean old = findByTitleId(titleBean.getTitleId());
                            if (old != null) {
                                titleBean.setCount(old.getCount());
                                titleBean.setIndex(old.getIndex());
                            } else {
                                // An unknown title with weight 0 triggers a reset only when the
                                // table already holds rows; on an empty table it simply starts at
                                // zero.
                                if (count2() > 0 && titleBean.getWeight() == 0) {
                                    // 出现新类型时，全部重置
                                    LogUtils.logWarnWithTag(TAG, "hasNewType");
                                    isReset = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.logWarnWithTag(TAG, e.getMessage());
                            // 如果发生任何异常，则全部重置
                            isReset = true;
                        }
                    }
                    // A title the filter matches is left out of the saved list.
                    if (null != filter) {
                        if (filter.matches(titleBean)) {
                            //如果要过滤
                        } else {
                            titles.add(titleBean);
                        }
                    } else {
                        titles.add(titleBean);
                    }
                }
            }

            // If every element was skipped or filtered out, the stored table is left as it was.
            if (ObjectUtils.isNotEmpty(titles)) {
                // The zeroing runs after the loop, so a reset raised by a later element also
                // clears counts already carried over to earlier titles.
                if (isReset) {
                    for (TitleBean tb : titles) {
                        tb.setIndex(0);
                        tb.setCount(0);
                    }
                }

                // The table is emptied and rewritten, so titles missing from the server list are
                // dropped.
                deleteAll2();
                saveAll(titles);
            }

            // The flag is cleared whenever the array was non-empty, even when nothing was saved.
            PrefsUtils.putBooleanDefault(FORCE_RESET_KEY, false);
        }
        logTitles();
        return loadSorted();
    }

    public List<TitleBean> loadSorted() {
        QueryBuilder<TitleBean> q;
        // The threshold is the sum of all counts, more than 10 on internal builds and more than
        // 100 otherwise; for example, counts 40 and 70 sum to 110, which selects index ordering.
        if (getTotalCount() > (AppEnviron.isInternalBuild() ? 10 : 100)) {
            // May copy counts into indexes before the query, so the index ordering uses values
            // from the last refresh.
            refreshOrderIndex();
            LogUtils.logWarnWithTag(TAG, "order by Weight desc and Index Desc");
            q = getDao().queryBuilder().orderDesc(TitleBeanDao.Properties.Weight)
                    .orderDesc(TitleBeanDao.Properties.Index)
                    .orderAsc(TitleBeanDao.Properties.Id);
        } else {
            LogUtils.logWarnWithTag(TAG, "order by Weight desc and Id asc");
            // Before enough clicks build up, titles keep their server weight order, with ties
            // broken by insertion id.
            q = getDao().queryBuilder().orderDesc(TitleBeanDao.Properties.Weight)
                    .orderAsc(TitleBeanDao.Properties.Id);
        }
        return q.list();
    }

    public int getTotalCount() {
        Cursor c = null;
        int total = 0;
        try {
            c = getDao().getDatabase().
                    rawQuery("select sum(" + TitleBeanDao.Properties.Count.columnName + ") as sumvalue from live_title_table", null);
            if (c.moveToFirst()) {
                total = (c.getInt(c.getColumnIndex("sumvalue")));
                LogUtils.logWarnWithTag(TAG, "getTotalCount is " + total);
            }
        } catch (Exception e) {
            // On any query failure the total stays 0, which selects the plain weight ordering.
            e.printStackTrace();
        } finally {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return total;
    }

    private void refreshOrderIndex() {
        try {
            // Measures, in seconds, the time since the stored refresh timestamp.
            long dayOrderInterval = TimeUtils.getTimeSpanByNow(PrefsUtils.getLongDefault(ORDER_DATE_KEY), TimeConstants.SEC);
            // The wait is 30 seconds on internal builds and one day (86400 seconds) otherwise, so
            // the index ordering does not move on every click.
            if (dayOrderInterval > (AppEnviron.isInternalBuild() ? 30 : 24 * 60 * 60)) {
                LogUtils.logWarnWithTag(TAG, "time is ok, update index from count");
                // The timestamp is written before the rows, so a failed update still waits a full
                // interval before it is tried again.
                PrefsUtils.putLongDefault(ORDER_DATE_KEY, System.currentTimeMillis());
                List<TitleBean> titles = loadAll2();
                if (ObjectUtils.isNotEmpty(titles)) {
                    for (int i = 0; i < titles.size(); i++) {
                        TitleBean tb = titles.get(i);
                        if (tb != null) {
                            // The index becomes a snapshot of the current count, and loadSorted
                            // orders by it until the next refresh.
                            tb.setIndex(tb.getCount());
                        }
                    }
                }
                updateAll(titles);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logTitles() {
        // Only internal builds log the titles.
        if (!AppEnviron.isInternalBuild()) {
            return;
        }
        try {
            // Runs through loadSorted, so on internal builds logging can itself start an index
            // refresh.
            List<TitleBean> list = loadSorted();
            if (ObjectUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    TitleBean tb = list.get(i);
                    if (tb != null) {
                        LogUtils.logWarnWithTag(TAG, tb.toString());
                    }
                }
            }
            boolean forceReset = PrefsUtils.getBooleanDefaultOr(FORCE_RESET_KEY, false);
            long dayOrderInterval = TimeUtils.getTimeSpanByNow(PrefsUtils.getLongDefault(ORDER_DATE_KEY), TimeConstants.SEC);
            LogUtils.logWarnWithTag(TAG, "forceReset=" + forceReset + ",spanByNow=" + dayOrderInterval);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public TitleBean findByTitleId(int titleId) {
        // Every row with the given titleId, in no set order.
        List<TitleBean> beans = getDao().queryBuilder().where(TitleBeanDao.Properties.TitleId.eq(titleId)).list();

        LogUtils.logWarnWithTag(TAG, "findByTitleId size is " + (ObjectUtils.isEmpty(beans) ? 0 : beans.size()) +
                ",get(0)=" + (ObjectUtils.isEmpty(beans) ? "null" : beans.get(0)));
        if (ObjectUtils.isNotEmpty(beans)) {
            if (beans.size() > 1) {
                // Each match after the first is deleted, so a lookup also removes duplicate rows
                // for that titleId.
                for (int i = 1; i < beans.size(); i++) {
                    delete2(beans.get(i));
                }
            }
            return beans.get(0);
        }
        return null;
    }

    public void incrementCount(int titleId) {
        TitleBean tb = findByTitleId(titleId);
        if (tb != null) {
            tb.setCount(tb.getCount() + 1);
            // Saves the raised count at once, but the count only affects ordering after the next
            // index refresh.
            update2(tb);
        } else {
            // An unknown titleId sets the force-reset flag, so the next import zeroes every count
            // and index.
            PrefsUtils.putBooleanDefault(FORCE_RESET_KEY, true);
        }
        logTitles();
    }

    /**
     * Raises the force-reset flag, so the next importTitles zeroes every count and index.
     */
    public void reset() {
        PrefsUtils.putBooleanDefault(FORCE_RESET_KEY, true);
    }

    public String dumpTitles() {
        // Goes through loadSorted, so building the dump can also trigger an index refresh.
        List<TitleBean> list = loadSorted();
        StringBuilder sb = new StringBuilder();
        if (ObjectUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                TitleBean tb = list.get(i);
                if (tb != null) {
                    // A comma goes between entries only, not before the first.
                    if (!TextUtils.isEmpty(sb)) {
                        sb.append(",");
                    }
                    // Fields run together with no separator after the name, for example
                    // "Hotweight=2index=5count=7".
                    sb.append(tb.getTitleName() + "weight=" + tb.getWeight() + "index=" + tb.getIndex() + "count=" + tb.getCount());
                }
            }
        }
        return sb.toString();
    }
}
