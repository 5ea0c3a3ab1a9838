/*
 * Reads the level table, stored as a JSON array string in PayConfig, parses it into
 * LevelConfigBean entries and answers lookups against it. Every query calls loadLevels and parses
 * the stored string again, so a saveLevels call is visible to the next lookup. findLevel maps a
 * raw level value onto the table, and getCurrentLevel feeds it the current user's getuWealthLev.
 * getMinLevel reports the first entry, and hasLevels reports whether any entries exist.
 */
package com.cydero.library.user.decorate;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.library.user.PayConfig;
import com.cydero.library.user.UserManager;
import com.cydero.library.user.bean.LevelConfigBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LevelConfigs {

    /**
     * Uses whatever user UserManager currently holds; a value below the first entry gives null.
     */
    public static LevelConfigBean getCurrentLevel() {
        return findLevel(UserManager.getInstance().getUser().getuWealthLev());
    }

    /**
     * Returns the highest configured level that is not above the given value.
     */
    public static LevelConfigBean findLevel(int level) {
        // The search treats the list as sorted by ascending getLevel. With levels 1, 5 and 10, a
        // value of 0 gives null, 7 falls in [5,10) and gives the 5 entry, and 10 or 12 gives the
        // 10 entry.
        List<LevelConfigBean> levelConfigBeans = loadLevels();
        if (ObjectUtils.isNotEmpty(levelConfigBeans)) {
            LevelConfigBean leftLevel = levelConfigBeans.get(0);
            LevelConfigBean rightLevel = levelConfigBeans.get(levelConfigBeans.size() - 1);
            if (level < leftLevel.getLevel()) {
                return null;
            } else if (level >= rightLevel.getLevel()) {
                return rightLevel;
            } else {
                for (int i = 0; i < levelConfigBeans.size() - 1; i++) {
                    leftLevel = levelConfigBeans.get(i);
                    rightLevel = levelConfigBeans.get(i + 1);
                    if (level >= leftLevel.getLevel() && level < rightLevel.getLevel()) {
                        return leftLevel;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 0 is the fallback returned when ObjectUtils.isEmpty holds for the loaded list.
     */
    public static int getMinLevel() {
        List<LevelConfigBean> levelConfigBeans = loadLevels();
        if (!ObjectUtils.isEmpty(levelConfigBeans)) {
            return levelConfigBeans.get(0).getLevel();
        }
        return 0;
    }

    public static List<LevelConfigBean> loadLevels() {
        String levelsJson = PayConfig.getInstance().getPayDiscount();
        // Null is returned for an empty stored string, a JSON parse failure or an empty array;
        // array slots that are not non-empty objects are skipped.
        if (!TextUtils.isEmpty(levelsJson)) {
            try {
                JSONArray jsonArray = new JSONArray(levelsJson);
                if (ObjectUtils.isNotEmpty(jsonArray)) {
                    List<LevelConfigBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        if (ObjectUtils.isNotEmpty(jsonObject)) {
                            list.add(new LevelConfigBean(jsonObject));
                        }
                    }
                    return list;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean hasLevels() {
        return !ObjectUtils.isEmpty(loadLevels());
    }

    /**
     * An ObjectUtils.isEmpty array is stored as an empty string, which loadLevels then reads back as null.
     */
    public static void saveLevels(JSONArray array) {
        PayConfig.getInstance().setPayDiscount(ObjectUtils.isEmpty(array) ? "" : array.toString());
    }
}
