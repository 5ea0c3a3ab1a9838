/*
 * Lazily created singleton that keeps the live tab title list in memory and hands it to the other
 * live UI code. The list is filled from a swappable TitlePersister: a shared-preferences JSON
 * store (SpPersister) or a table reached through TitleBeanManager (TablePersister). reloadTitles
 * chooses the persister from a sort type, converts a new JSON array through it and replaces the
 * list contents. getTitles and loadTitles re-read the persister whenever the list is empty. Every
 * lookup and filter reads through them and locks the synchronized list while iterating. The filter
 * methods only fill a caller's list that arrives null or empty.
 */
package com.cydero.m95xiu.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.task.NullPredicate;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.StatisticsHelper;
import com.cydero.m95xiu.amain.vm.LiveMainPageViewModle;
import com.cydero.m95xiu.amain.vm.MainTypeHallViewModle;
import com.cydero.m95xiu.application.LokApp;
import com.cydero.m95xiu.living.manager.TitleBeanManager;
import com.cydero.m95xiu.db.entity.TitleBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivingTabManager {
    private static final String TAG = "k";
    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built instance.
     */
    private static volatile LivingTabManager instance;
    /**
     * Null until the first loadTitles or reloadTitles call, then a Collections.synchronizedList
     * that keeps the same instance; iteration over it must be wrapped in synchronized (list), as
     * every loop here does.
     */
    private List<TitleBean> titleList;
    /**
     * 开播分类标题持久化，默认用SpPersister
     */
    private TitlePersister persister = new SpPersister();
    private int sortType;
    /**
     * Written only by SpPersister.convertTitles, which clears it and sets it again on every
     * conversion; TablePersister never touches it, so it keeps its last value after a switch to
     * the table store.
     */
    private boolean hasType23Title;
    /**
     * -1 means the type 14 index is not cached; reloadTitles resets it because positions change
     * with a new list.
     */
    private int cityIndex = -1;


    private LivingTabManager() {
    }

    private List<TitleBean> loadPersistedTitles() {
        // With no persister there is nothing to read, so an empty list is returned and loadTitles
        // leaves titleList empty.
        if (persister == null) {
            return new ArrayList<>();
        }
        return persister.getTitleList();
    }

    /**
     * 解析并保存栏目列表
     */
    private List<TitleBean> fetchTitles(int sortType, JSONArray jsonArray) {
        if (persister == null) {
            return new ArrayList<>();
        }
        // The predicate removes titles rather than selecting them: convertTitles keeps a bean only
        // when matches returns false. For example, with AppEnviron.feedEnabled true a title of
        // type 20 is dropped; all other titles go to NullPredicate's own matches.
        return persister.putTitles(sortType, jsonArray, new NullPredicate<TitleBean>() {
            @Override
            public boolean matches(TitleBean titleBean) {
                if (AppEnviron.feedEnabled && titleBean != null && titleBean.getTitleId() == 20) {
                    return true;
                }
                return super.matches(titleBean);
            }
        });
    }

    /**
     * 切换persister
     */
    private void switchPersister(int sortType) {
        this.sortType = sortType;
        // Sort type 1 selects the table store; any other value selects the preferences store and
        // resets TitleBeanManager. A new persister instance is created on every call.
        if (sortType != 1) {
            persister = new SpPersister();
            TitleBeanManager.getInstance().reset();
        } else {
            persister = new TablePersister();
        }
        LogUtils.logWarnWithTag(TAG, "mPersister now is " + persister + ",livingSortType=" + sortType);
    }


    /**
     * Double-checked locking: the unsynchronized check keeps later calls cheap, and the second
     * check inside the lock stops two racing threads from each building an instance.
     */
    public static LivingTabManager getInstance() {
        if (instance == null) {
            synchronized (LivingTabManager.class) {
                if (instance == null) {
                    instance = new LivingTabManager();
                }
            }
        }
        return instance;
    }

    /**
     * putTitles converts a JSON array, stores it and returns the kept titles; getTitleList reads
     * the stored titles back; saveSortType passes a sort type on to the store.
     */
    public interface TitlePersister {
        List<TitleBean> putTitles(int sortType, JSONArray jsonArray, NullPredicate<TitleBean> predicate);

        void saveSortType(int sortType);

        List<TitleBean> getTitleList();
    }

    /**
     * Goes to whichever persister is current: SpPersister ignores it, while TablePersister has
     * TitleBeanManager increment a count for that sort type.
     */
    public void updateSortType(int sortType) {
        if (persister != null) {
            persister.saveSortType(sortType);
        }
    }

    /**
     * 类型为14的标题在列表中的索引，找到后缓存
     */
    public int getCityIndex() {
        try {
            // Only a found index is cached; when no type 14 title exists the value stays -1 and
            // the list is scanned again on the next call.
            if (cityIndex != -1) {
                return cityIndex;
            }
            List<TitleBean> titleBeans = getTitles();
            if (ObjectUtils.isNotEmpty(titleBeans)) {
                // Locked for the whole loop because a synchronizedList only guards single calls,
                // not iteration.
                synchronized (titleBeans) {
                    for (int i = 0; i < titleBeans.size(); i++) {
                        TitleBean titleBean = titleBeans.get(i);
                        if (titleBean != null && titleBean.getTitleId() == 14) {
                            cityIndex = i;
                            LogUtils.logDebugWithTag(TAG, "getCityIndex=" + cityIndex);
                            break;
                        }
                    }
                }
            }
            return cityIndex;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is reported through StatisticsHelper and treated as "no city tab".
            StatisticsHelper.uploadThrowable(LokApp.app(), e);
            return -1;
        }
    }


    /**
     * 过滤数据
     */
    public List<TitleBean> filterTitles(List<TitleBean> itemTitles) {
        // Works only when the caller's list is null or empty; a non-empty list comes back
        // untouched. loadTitles(true) also marks the first shared title selected. Titles of type
        // 14, 21 and 23 are left out, so loaded types [14, 9, 25, 21, 5] give [9, 25, 5].
        if (ObjectUtils.isEmpty(itemTitles)) {
            synchronized (MainTypeHallViewModle.class) {
                // A null argument is replaced by a new list; an empty list passed in is reused and
                // filled in place, so the caller sees the result in its own list.
                if (ObjectUtils.isEmpty(itemTitles) && itemTitles == null) {
                    itemTitles = new ArrayList<>();
                }
                List<TitleBean> titleBeans = loadTitles(true);
                if (ObjectUtils.isNotEmpty(titleBeans)) {
                    itemTitles.clear();

                    synchronized (titleBeans) {
                        for (int i = 0; i < titleBeans.size(); i++) {
                            int titleId = titleBeans.get(i).getTitleId();
                            if (titleId != 14 && titleId != 21 && titleId != 23) {
                                itemTitles.add(titleBeans.get(i));
                            }
                        }
                    }
                }
            }
        }
        return itemTitles;
    }

    /**
     * 返回指定类型的标题在list中的索引
     */
    public int getIndexByType(int type) {
        // Returns 0 both for a match at index 0 and for "not found" or an error, so callers cannot
        // tell these cases apart.
        try {
            List<TitleBean> titleBeans = getTitles();
            if (ObjectUtils.isNotEmpty(titleBeans)) {
                synchronized (titleBeans) {
                    for (int i = 0; i < titleBeans.size(); i++) {
                        TitleBean titleBean = titleBeans.get(i);
                        if (titleBean != null && titleBean.getTitleId() == type) {
                            LogUtils.logDebugWithTag(TAG, "getIndexByType=" + i);
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 过滤数据
     */
    public List<TitleBean> filterCityTitles(List<TitleBean> itemTitles) {
        // Builds the city tab list in a fixed order regardless of the loaded order: every type 14
        // title, then every type 25, then every type 21; other types are left out. Loaded types
        // [9, 21, 14, 25] give [14, 25, 21]. The contains checks stop the same bean from being
        // added twice.
        if (ObjectUtils.isEmpty(itemTitles)) {
            synchronized (MainTypeHallViewModle.class) {
                if (ObjectUtils.isEmpty(itemTitles) && itemTitles == null) {
                    itemTitles = new ArrayList<>();
                }
                List<TitleBean> titleBeans = loadTitles(true);
                if (ObjectUtils.isNotEmpty(titleBeans)) {
                    itemTitles.clear();

                    //先添加城市
                    synchronized (titleBeans) {
                        for (int i = 0; i < titleBeans.size(); i++) {
                            if (titleBeans.get(i).getTitleId() == 14 && !itemTitles.contains(titleBeans.get(i))) {
                                itemTitles.add(titleBeans.get(i));
                            }
                        }
                        for (int i = 0; i < titleBeans.size(); i++) {
                            if (titleBeans.get(i).getTitleId() == 25 && !itemTitles.contains(titleBeans.get(i))) {
                                itemTitles.add(titleBeans.get(i));
                            }
                        }
                        for (int i = 0; i < titleBeans.size(); i++) {
                            if (titleBeans.get(i).getTitleId() == 21 && !itemTitles.contains(titleBeans.get(i))) {
                                itemTitles.add(titleBeans.get(i));
                            }
                        }
                    }
                }
            }
        }

        return itemTitles;
    }
    /**
     * 过滤数据
     */
    public List<String> filterTitleNames(List<String> itemTitles) {
        // Same ordering as filterCityTitles but yields names, and locks on
        // LiveMainPageViewModle.class rather than MainTypeHallViewModle.class. A type 25 title is
        // added as the fixed label "热门" instead of its own name.
        if (ObjectUtils.isEmpty(itemTitles)) {
            synchronized (LiveMainPageViewModle.class) {
                if (ObjectUtils.isEmpty(itemTitles) && itemTitles == null) {
                    itemTitles = new ArrayList<>();
                }
                List<TitleBean> titleBeans = loadTitles(true);
                if (ObjectUtils.isNotEmpty(titleBeans)) {
                    itemTitles.clear();

                    //先添加城市
                    synchronized (titleBeans) {
                        for (int i = 0; i < titleBeans.size(); i++) {
                            if (titleBeans.get(i).getTitleId() == 14 && !itemTitles.contains(titleBeans.get(i).getTitleName())) {
                                itemTitles.add(titleBeans.get(i).getTitleName());
                            }
                        }
                        //再添加热门
                        for (int i = 0; i < titleBeans.size(); i++) {
                            // The duplicate check looks for the title's own name, while the string
                            // added is the fixed label.
                            if (titleBeans.get(i).getTitleId() == 25 && !itemTitles.contains(titleBeans.get(i).getTitleName())) {
                                itemTitles.add("热门");
                            }
                        }
                        for (int i = 0; i < titleBeans.size(); i++) {
                            if (titleBeans.get(i).getTitleId() == 21 && !itemTitles.contains(titleBeans.get(i).getTitleName())) {
                                itemTitles.add(titleBeans.get(i).getTitleName());
                            }
                        }
                    }
                }
            }
        }

        return itemTitles;
    }

    /**
     * 获取默认焦点类型
     */
    public int getDefaultType() {
        // The first title in list order whose type is 9 or 25 wins, so types [5, 25, 9] give 25.
        // With neither present the fallback is 25, or 9 when AppEnviron.isOverlayOutdated()
        // returns true.
        List<TitleBean> titleList = getTitles();
        if (ObjectUtils.isNotEmpty(titleList)) {
            synchronized (titleList) {
                for (TitleBean titleBean : titleList) {
                    if (titleBean != null && (titleBean.getTitleId() == 9||titleBean.getTitleId() == 25)) {
                        return titleBean.getTitleId();
                    }
                }
            }
        }
        if (!AppEnviron.isOverlayOutdated()) {
            return 25;
        }
        return 9;
    }

    /**
     * 默认焦点类型在当前list中的索引
     */
    public int getDefaultIndex() {
        // Falls back to index 0 when the default type is not in the list, through getIndexByType.
        return getIndexByType(getDefaultType());
    }

    /**
     * 获取栏目列表
     */
    public List<TitleBean> getTitles() {
        // Same shared list as loadTitles, but leaves the selected flags as they are.
        return loadTitles(false);
    }

    /**
     * 获取栏目列表
     *
     * @param updateDefaltSelect 是否更新默认选项状态 true 是 false 不更新
     */
    public List<TitleBean> loadTitles(boolean updateDefaltSelect) {
        // The persister is read again whenever the list is null or empty, so an empty store is
        // re-read on every call. The method returns the shared field itself, so callers and later
        // reloads see the same instance.
        if (ObjectUtils.isEmpty(titleList)) {
            if (titleList == null) {
                titleList = Collections.synchronizedList(new ArrayList<TitleBean>());
            }
            synchronized (titleList) {
                titleList.clear();
                titleList.addAll(loadPersistedTitles());
            }
        }
        // Resets selection so that only the first title is selected; every other non-null title is
        // deselected.
        if (updateDefaltSelect && ObjectUtils.isNotEmpty(titleList)) {
            synchronized (titleList) {
                for (int i = 0; i < titleList.size(); i++) {
                    TitleBean titleBean = titleList.get(i);
                    if (titleBean != null) {
                        titleBean.setSelected(i == 0);
                    }
                }
            }
        }
        return titleList;
    }

    /**
     * 根据位置取类型
     */
    public int getTypeByIndex(int index) {
        // An index outside the list throws, and the exception is caught; that case, an empty list
        // and a null entry all fall back to getDefaultType(). For example, index 7 on a 3-item
        // list returns the default type.
        try {
            List<TitleBean> titleBeans = getTitles();
            if (ObjectUtils.isNotEmpty(titleBeans)) {
                TitleBean titleBean = titleBeans.get(index);
                if (titleBean != null) {
                    LogUtils.logDebugWithTag(TAG, "getTypeByTitleIndex=" + titleBean.getTitleId());
                    return titleBean.getTitleId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getDefaultType();
    }

    /**
     * Hard-coded to return false, whatever the titles are.
     */
    public boolean isFeatureEnabled() {
        return false;
    }

    public boolean hasType(int type) {
        try {
            List<TitleBean> titleBeans = getTitles();
            if (ObjectUtils.isNotEmpty(titleBeans)) {
                synchronized (titleBeans) {
                    for (int i = 0; i < titleBeans.size(); i++) {
                        TitleBean titleBean = titleBeans.get(i);
                        if (titleBean != null && titleBean.getTitleId() == type) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isHasType23Title() {
        return hasType23Title;
    }

    public boolean isDefaultType(int type) {
        return type == getDefaultType();
    }

    /**
     * sortType only picks the persister; the type argument is what goes to putTitles as its sort
     * type. If the conversion throws after clear(), the list is left empty and the next getTitles
     * reloads it from the persister.
     */
    public List<TitleBean> reloadTitles(int sortType, int type, JSONArray array) {
        switchPersister(sortType);
        cityIndex = -1;
        try {
            if (titleList == null) {
                titleList = Collections.synchronizedList(new ArrayList<TitleBean>());
            }
            synchronized (titleList) {
                titleList.clear();
                titleList.addAll(fetchTitles(type, array));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return titleList;
    }

    /**
     * sp存储方式
     */
    private class SpPersister implements TitlePersister {
        /**
         * A null or empty string, or text that is not a JSON array, yields an empty list.
         */
        private List<TitleBean> parseTitles(String json, boolean cache, NullPredicate<TitleBean> predicate) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONArray jsonArray = new JSONArray(json);
                    return convertTitles(jsonArray, cache, predicate);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return new ArrayList<>();
        }

        /**
         * The raw input is written to preferences before filtering, so the cache holds every
         * entry, including any the predicate drops; getTitleList later reads it back with no
         * predicate.
         */
        private List<TitleBean> convertTitles(JSONArray jsonArray, boolean saveJsonData, NullPredicate<TitleBean> predicate) {
            hasType23Title = false;
            List<TitleBean> list = new ArrayList<>();
            if (saveJsonData) {
                // A null array is cached as "[]", which clears the earlier cached titles.
                saveCachedTitles(jsonArray != null ? jsonArray : new JSONArray());
            }
            if (ObjectUtils.isNotEmpty(jsonArray)) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jo = jsonArray.optJSONObject(i);
                    if (ObjectUtils.isNotEmpty(jo)) {
                        TitleBean titleBean = new TitleBean();
                        // Selection follows the position in the JSON array, so it counts entries
                        // that are skipped or filtered out.
                        titleBean.setSelected(i == 0);
                        titleBean.setTitleName(jo.optString("name"));
                        titleBean.setTitleId(jo.optInt("type"));
                        titleBean.setImgUrl(jo.optString("img_url"));
                        titleBean.setClickImgUrl(jo.optString("click_img_url"));
                        titleBean.setBgImgUrl(jo.optString("bg_img_url"));
                        titleBean.setBgImgClickUrl(jo.optString("bg_img_click_url"));
                        if (predicate == null || !predicate.matches(titleBean)) {
                            list.add(titleBean);
                        }
                        // Set even when the predicate drops the type 23 title from the list.
                        if (!hasType23Title && titleBean.getTitleId() == 23) {
                            hasType23Title = true;
                        }
                    }
                }
            }
            list.removeAll(Collections.singleton(null));
            return list;
        }

        @Override
        public List<TitleBean> putTitles(int sortType, JSONArray jsonArray, NullPredicate<TitleBean> predicate) {
            LogUtils.logDebugWithTag(TAG, "i am SpPersister,putTitleBean execute:" + jsonArray);
            // sortType plays no part in the preferences store; the array is always cached.
            return convertTitles(jsonArray, true, predicate);
        }

        /**
         * No-op: the preferences store keeps no sort-type state.
         */
        @Override
        public void saveSortType(int sortType) {

        }

        @Override
        public List<TitleBean> getTitleList() {
            LogUtils.logDebugWithTag(TAG, "i am SpPersister,getTitleList execute");
            // cache is false so reading back does not write the same JSON again.
            return parseTitles(readCachedTitles(), false, null);
        }

        /**
         * 读取本地缓存的栏目信息
         */
        public String readCachedTitles() {
            // Stored under the "living_title" key; a missing value gives null, which parseTitles
            // turns into an empty list.
            return PrefsUtils.getStringDefaultOr("living_title", null);
        }

        /**
         * 缓存栏目信息
         */
        public void saveCachedTitles(JSONArray jsonArray) {
            // Null arrays are ignored here; convertTitles already substitutes an empty array.
            if (jsonArray != null) {
                PrefsUtils.putStringDefault("living_title", jsonArray.toString());
            }
        }
    }

    /**
     * 数据库存储方式
     */
    private class TablePersister implements TitlePersister {

        @Override
        public List<TitleBean> putTitles(int sortType, JSONArray jsonArray, NullPredicate<TitleBean> predicate) {
            LogUtils.logDebugWithTag(TAG, "i am TablePersister,putTitleBean execute:" + jsonArray);
            // Conversion, filtering and storage are all done by TitleBeanManager with the given
            // sort type and predicate.
            return TitleBeanManager.getInstance().importTitles(sortType, jsonArray, predicate);
        }

        @Override
        public void saveSortType(int sortType) {
            // Lets TitleBeanManager increment its count for this sort type.
            TitleBeanManager.getInstance().incrementCount(sortType);
        }

        @Override
        public List<TitleBean> getTitleList() {
            LogUtils.logDebugWithTag(TAG, "i am TablePersister,getTitleList execute:");
            // Reads back the titles in the order TitleBeanManager.loadSorted returns them.
            return TitleBeanManager.getInstance().loadSorted();
        }
    }
}
