/*
 * Holds one game's display and launch settings parsed from a server JSON object, plus two nested
 * types for per-game show rules and their cached, user-bound form. The constructor reads every
 * field once; integer flags greater than zero become booleans, and a nested "show_type" object
 * supplies the placement flags. Predicates such as isSudGame and isCustomType classify the config
 * by the TYPE_ constants. Only setSudJson changes a GameConfig after construction.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.welraro.android.sdk.bean.WebStyle;
import com.welraro.android.sdk.util.LogUtils;
import com.cydero.library.user.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * As a Serializable class, every non-transient field, including the WebStyle one, must itself be
 * serializable for Java serialization of a config to succeed.
 */
public class GameConfig implements Serializable{

    public static final int TYPE_FOUR = 4;

    public static final int TYPE_ZERO = 0;

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    public static final int TYPE_THREE = 3;

    public static final int FLAG_ON = 1;

    private int gameId;

    private int type;

    private int roomId;

    /**
     * Read as a long; isSudGame requires it to be positive.
     */
    private long sudId;

    private String gameAdd;

    private String name;

    private String levelLimitName;

    private int levelLimit;

    private boolean showSocket;

    private boolean showFind;

    private boolean showRoom;

    private boolean showMain;

    private boolean showSideBar;

    private boolean anchorContent;

    private boolean userContent;

    private String icDrawerImg;

    private String icDiscoveryImg;

    private String cornerTag;

    private int popPosition;

    private boolean popSilent;

    /**
     * Raw "is_chat_text" value: 0 is low and off, 1 is low and on, 2 or more is neither, per
     * isChatTextLow and isChatTextOn.
     */
    private int chatTextType;

    private String sudJson;

    private int weight;

    private boolean drag;

    private boolean touchClose;

    private String gameHost;

    /**
     * Kept as an int and tested with == 1 in isShowCall, unlike the other flags, which use > 0; a
     * value of 2 therefore reads as false.
     */
    private int isShowCall;

    private WebStyle configAnd;

    public GameConfig(JSONObject jsonObject) {
        // A null object leaves every field at its default, including a null configAnd, which
        // getConfigAndText turns into an empty string.
        if (jsonObject != null) {
            gameId = jsonObject.optInt("id");
            type = jsonObject.optInt("type");
            sudId = jsonObject.optLong("sud_id");
            sudJson = jsonObject.optString("sud_json", "");
            isShowCall = jsonObject.optInt("is_show_call", 0);

            // When "show_type" is absent, all five placement flags stay false.
            JSONObject showType = jsonObject.optJSONObject("show_type");
            if (showType != null) {
                showRoom = showType.optInt("room") > 0;
                showFind = showType.optInt("find") > 0;
                showMain = showType.optInt("main") > 0;
                showSocket = showType.optInt("socket") > 0;
                showSideBar = showType.optInt("side_bar") > 0;
            }

            gameAdd = jsonObject.optString("game_add");
            name = jsonObject.optString("name");
            anchorContent = jsonObject.optInt("anchor_content") > 0;
            userContent = jsonObject.optInt("user_content") > 0;

            levelLimitName = jsonObject.optString("level_limit_name");
            levelLimit = jsonObject.optInt("level_limit");
            icDrawerImg = jsonObject.optString("ic_drawer_img");
            icDiscoveryImg = jsonObject.optString("ic_discovery_img");
            cornerTag = jsonObject.optString("corner_tag");

            chatTextType = jsonObject.optInt("is_chat_text");
            popPosition = jsonObject.optInt("pop_position");
            popSilent = jsonObject.optInt("is_pop_silent") > 0;
            weight = jsonObject.optInt("weight");
            drag = jsonObject.optInt("is_drag") > 0;
            touchClose = jsonObject.optInt("is_touch_close", 0) > 0;
            gameHost = jsonObject.optString("game_host");
            roomId = jsonObject.optInt("room_id");

            // Id 6 only adds a warning log; parsing is otherwise identical.
            if (gameId == 6) {
                LogUtils.logWarnWithTag("game_config_bean", "this is red pack");
            }

            // Built even when "config_and" is missing, so optJSONObject may hand null to WebStyle;
            // configAnd is non-null whenever the input object was.
            configAnd = new WebStyle(jsonObject.optJSONObject("config_and"));
        }
    }

    @Deprecated
    public boolean isShowFind() {
        return showFind;
    }

    @Deprecated
    public boolean isShowMain() {
        return showMain;
    }

    public boolean isShowRoom() {
        return showRoom;
    }

    @Deprecated
    public boolean isShowSideBar() {
        return showSideBar;
    }

    @Deprecated
    public boolean isShowSocket() {
        return showSocket;
    }

    public boolean isTypeTwo() {
        return type == TYPE_TWO;
    }

    /**
     * Needs both conditions: a type 4 config with sud_id 0 gives false here, though isCustomType
     * still returns true for it.
     */
    public boolean isSudGame() {
        return getType() == TYPE_FOUR && getSudId() > 0;
    }

    public boolean isUserContent() {
        return userContent;
    }

    public boolean isTypeThree() {
        return type == TYPE_THREE;
    }

    public void setSudJson(String sudJson) {
        this.sudJson = sudJson;
    }

    public int getChatTextType() {
        return chatTextType;
    }

    public String getCornerTag() {
        return cornerTag;
    }

    public String getIcDiscoveryImg() {
        return icDiscoveryImg;
    }

    public String getIcDrawerImg() {
        return icDrawerImg;
    }

    public String getGameHost() {
        return gameHost;
    }

    public String getGameAdd() {
        return gameAdd;
    }

    public String getName() {
        return name;
    }

    public int getGameId() {
        return gameId;
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public String getLevelLimitName() {
        return levelLimitName;
    }

    public int getPopPosition() {
        return popPosition;
    }

    public int getRoomId() {
        return roomId;
    }

    public WebStyle getConfigAnd() {
        return configAnd;
    }

    public String getConfigAndText() {
        return configAnd != null ? configAnd.getAttr() : "";
    }

    public long getSudId() {
        return sudId;
    }

    public String getSudJson() {
        return sudJson;
    }

    public int getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isAnchorContent() {
        return anchorContent;
    }

    public boolean isChatTextLow() {
        return chatTextType < 2;
    }

    public boolean isChatTextOn() {
        return chatTextType == 1;
    }

    public boolean isDrag() {
        return drag;
    }

    public boolean isTouchClose() {
        return touchClose;
    }

    public boolean isPopSilent() {
        return popSilent;
    }

    /**
     * Types 1 and 4 count as custom; types 0, 2 and 3 do not.
     */
    public boolean isCustomType() {
        return type == TYPE_ONE || type == TYPE_FOUR;
    }

    public boolean isShowCall() {
        return isShowCall == 1;
    }

    /**
     * One id-to-visibility pair from a show-rule array; a null object gives id 0 and show false.
     */
    public static class ShowRule implements Serializable {
        private int id;
        private boolean show;

        public ShowRule(JSONObject jsonObject) {
            if (jsonObject != null) {
                id = jsonObject.optInt("id", 0);
                show = jsonObject.optInt("show", 0) > 0;
            }
        }

        public int getId() {
            return id;
        }

        public boolean isShow() {
            return show;
        }
    }

    /**
     * Cached show rules; the key ties the entry to the current user and the given type.
     */
    public static class GameCacheEntry implements Serializable {
        /**
         * Milliseconds from SystemClock.elapsedRealtime, which counts from device boot, so it is
         * comparable only with readings taken before the next reboot.
         */
        private long timestamp;
        /**
         * Null rather than empty when the source array was null or empty; isShowFor checks for
         * that.
         */
        private List<ShowRule> items;
        private int gameId;
        private int type;
        private String key;

        public GameCacheEntry(JSONArray array, int gameId, int type) {
            this.gameId = gameId;
            this.timestamp = SystemClock.elapsedRealtime();
            this.type = type;
            // The key is fixed at construction from the user summary of that moment; matchesKey
            // recomputes it later to detect a change of user.
            this.key = buildKey(type);
            if (array != null && array.length() > 0) {
                items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject returns null for non-object elements, which become rules with
                    // id 0 and show false.
                    items.add(new ShowRule(array.optJSONObject(i)));
                }
            }
        }

        @NonNull
        private String buildKey(int type) {
            // Joins the current user summary and the type with a hyphen, e.g. summary S and type 3
            // give "S-3".
            return UserManager.getInstance().getUserSummary() + "-" + type;
        }

        public int getGameId() {
            return gameId;
        }

        public List<ShowRule> getItems() {
            return items;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns the show flag of the first rule whose id equals condition; later duplicates are
         * ignored, and no match or no rules gives false.
         */
        public boolean isShowFor(int condition) {
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    ShowRule rule = items.get(i);
                    if (rule != null && rule.getId() == condition) return rule.isShow();
                }
            }
            return false;
        }

        /**
         * True only if the same user summary holds and the same type is given as at construction.
         */
        public boolean matchesKey(int type) {
            return buildKey(type).equals(key);
        }

        /**
         * The constructor's gameId is the anchor the entry is cached for, and its type the config
         * version it was stored with.
         */
        public int getAnchorId() {
            return gameId;
        }

        public int getVersion() {
            return type;
        }

        public long getCreateTime() {
            return timestamp;
        }

        /**
         * Looks gameId up among the rule ids, not against the entry's own gameId field.
         */
        public boolean containsGame(int gameId) {
            return isShowFor(gameId);
        }

        /**
         * Stored at or after the given version, and for the current user.
         */
        public boolean isValid(int version) {
            // matchesKey is given the stored type, so its part checks only that the user summary
            // is unchanged; e.g. stored type 3 passes for version 2 or 3 but fails for 4.
            return type >= version && matchesKey(type);
        }
    }
}
