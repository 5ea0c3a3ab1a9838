/*
 * Reads a level limit and two content switches from JSON and decides whether the feature is
 * available. That decision depends on the content flag, the build mode, the Android SDK level and
 * the logged-in user's type.
 */
package com.cydero.m95xiu.live2.bean;

import android.os.Build;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.AppEnviron;
import com.cydero.library.user.UserManager;

import org.json.JSONObject;

public class LevelLimitBean {
    private int levelLimit;
    private String levelLimitName;
    private boolean hasContent;
    private boolean indexShow;

    /**
     * An object that fails ObjectUtils.isNotEmpty leaves levelLimit at 0. A present object without
     * "level_limit" gives Integer.MAX_VALUE instead.
     */
    public LevelLimitBean(JSONObject json) {
        if (ObjectUtils.isNotEmpty(json)) {
            levelLimit = json.optInt("level_limit", Integer.MAX_VALUE);
            levelLimitName = json.optString("level_limit_name", "");
            // Any positive "content" or "index_show" value counts as true, and 0, negatives or a
            // missing key count as false.
            hasContent = json.optInt("content") > 0;
            indexShow = json.optInt("index_show") > 0;
        }
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public String getLevelLimitName() {
        return levelLimitName;
    }

    public boolean isIndexShow() {
        return indexShow;
    }

    public boolean hasContent() {
        return hasContent;
    }

    public boolean isAvailable() {
        // The user checks only run when SDK_INT is at least 18, because the && stops at the first
        // false value.
        boolean isVersionHigh = Build.VERSION.SDK_INT >= 18;
        boolean isUserValid = isVersionHigh && UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUser().getuType() == 1;
        // All three conditions must hold, and AppEnviron.isNotDebugMode() must return false.
        return hasContent && !AppEnviron.isNotDebugMode() && isUserValid;
    }

    public void setIndexShow(boolean indexShow) {
        this.indexShow = indexShow;
    }

    public void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    public void setLevelLimitName(String levelLimitName) {
        this.levelLimitName = levelLimitName;
    }

    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }
}
