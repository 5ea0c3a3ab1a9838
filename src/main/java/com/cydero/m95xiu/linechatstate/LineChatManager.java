/*
 * Process-wide store for line-chat settings. Most getters and setters read or write preference
 * keys through PrefsUtils, so those values survive restarts. The current chat bean, the parsed PK
 * state and the call timeout live only in the singleton's memory. Server JSON enters through
 * saveForeignChatAllow, parsePkContent and appendErrorInfo, and the matching query methods read
 * the results back. Error text goes to a separate private preferences file, everything else to the
 * default one.
 */
package com.cydero.m95xiu.linechatstate;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.fenretia.android.subanchor.R;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.dobyfunction.helpers.ResourceText;
import com.cydero.m95xiu.linechat.bean.LineChatDynamicBean;
import com.cydero.m95xiu.live2.bean.PkStateBean;
import com.cydero.m95xiu.live2.studio.view.LiveStudioActivity;
import com.cydero.m95xiu.live2.util.LiveConfig.LiveActivityHelper;

import org.json.JSONObject;

public class LineChatManager {
    private static LineChatManager instance;
    /**
     * Cache for shouldShowLineChat; once it has read true from preferences it stops reading.
     */
    private boolean showFlagLoaded;

    private PkStateBean pkContent;
    public static final String PRIVATE_FILE_NAME = "live_studio_file_private";
    private LineChatDynamicBean currentChat;
    /**
     * Timeout in milliseconds, 120 seconds until setTimeoutMs changes it.
     */
    public int timeoutMs = 120 * 1000;

    /**
     * Casts whatever LiveActivityHelper reports as the current page, so call it only while that
     * page is a LiveStudioActivity; otherwise the cast throws ClassCastException.
     */
    public static LiveStudioActivity currentStudio() {
        return (LiveStudioActivity) LiveActivityHelper.getCurrentPage();
    }

    private LineChatManager() {
    }

    /**
     * Lazy singleton. The second null check inside the lock stops two threads that both passed the
     * first check from each creating an instance.
     */
    public static LineChatManager getInstance() {
        if (instance == null) {
            synchronized (LineChatManager.class) {
                if (instance == null) {
                    instance = new LineChatManager();
                }
            }
        }
        return instance;
    }

    public static long getLatestChatId() {
        return PrefsUtils.getLongDefaultOr("linechat_latest_chatid", 0L);
    }

    /**
     * Compares against the stored id, which is 0 when nothing has been saved.
     */
    public static boolean isNewerThanLatest(int chatId) {
        return chatId > getLatestChatId();
    }

    /**
     * The stored id only grows: with 50 stored, saving 40 is ignored and saving 60 replaces it.
     */
    public static void saveLatestChatId(long chatId) {
        if (chatId > getLatestChatId()) {
            LogUtils.logWarnWithTag("latest_chatId_6810_bug", "saveLatestChatId:" + chatId);
            PrefsUtils.putLongDefault("linechat_latest_chatid", chatId);
        }
    }

    public void setCurrentChat(LineChatDynamicBean currentChat) {
        this.currentChat = currentChat;
    }

    public void setDynamicListMode(boolean is) {
        PrefsUtils.putBooleanDefault("is_line_chat_dynamic_list_mode", is);
    }

    public void setChatLevel(int level) {
        PrefsUtils.putIntDefault("phive_studio_chatlv", level);
    }

    /**
     * Empty and whitespace-only input both fall back to the default text; any other input is
     * stored trimmed, so "  hi " becomes "hi".
     */
    public void setPrivateContent(String privateContent) {
        privateContent = TextUtils.isEmpty(privateContent) ? ResourceText.getRequestUrl(R.string.phive_studio_private_default) : privateContent;
        String trim = privateContent.trim();
        PrefsUtils.putStringDefault("phive_studio_privatecontent", TextUtils.isEmpty(trim) ? ResourceText.getRequestUrl(R.string.phive_studio_private_default) : trim);
    }

    public void setShowLineChat(boolean isShow) {
        PrefsUtils.putBooleanDefault("show_line_chat_flag", isShow);
    }

    /**
     * Keeps a comma-separated list of at most 20 ids. A new id is appended, and when 20 or more
     * are already stored the oldest one, up to the first comma, is dropped first. An id already
     * present, or a null stored value, leaves the list unchanged.
     */
    public void addFreeChatId(int anchorId) {
        String ids = PrefsUtils.getStringDefault("show_chat_free_ids");
        if (ids != null && !SdkUtils.containsId(ids, Integer.toString(anchorId))) {
            String[] split = ids.split(",");
            if (split != null && split.length >= 20) {
                ids = ids.substring(ids.indexOf(",") + 1);
            }
            // An empty list gets the id alone, so it has no leading comma.
            PrefsUtils.putStringDefault("show_chat_free_ids", ids.concat((ids.length() == 0 ? Integer.toString(anchorId) : "," + anchorId)));
        }
    }

    /**
     * 清除错误信息
     */
    public void clearErrorInfo() {
        saveErrorInfo("");
    }


    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public String getErrorInfo() {
        return PrefsUtils.getString2(PRIVATE_FILE_NAME, "studio_live_error_info", "");
    }

    public LineChatDynamicBean getCurrentChat() {
        return this.currentChat;
    }

    public int getChatLevel() {
        return PrefsUtils.getIntDefaultOr("phive_studio_chatlv", 0);
    }

    public String getPrivateContent() {
        return PrefsUtils.getStringDefaultOr("phive_studio_privatecontent", ResourceText.getRequestUrl(R.string.phive_studio_private_default));
    }

    /**
     * Takes seconds and stores milliseconds, so 30 becomes 30000; zero or negative input keeps the
     * previous value.
     */
    public void setTimeoutMs(int timeoutMs) {
        if (timeoutMs > 0) {
            this.timeoutMs = timeoutMs * 1000;
        }
    }

    /**
     * Stores common.isForeignChatAllow, or 0 when that key is missing. A missing or empty common
     * object leaves the stored value as it was.
     */
    public void saveForeignChatAllow(JSONObject privateLimitObj) {
        if (ObjectUtils.isNotEmpty(privateLimitObj)) {
            JSONObject limitJsonObject = privateLimitObj.optJSONObject("common");
            if (ObjectUtils.isNotEmpty(limitJsonObject)) {
                PrefsUtils.putIntDefault("linechat_isForeignChatAllow", limitJsonObject.optInt("isForeignChatAllow", 0));
            }
        }
    }

    /**
     * pkContentObj must not be null. The three isPk methods read the bean built here and return
     * false until this has run.
     */
    public void parsePkContent(JSONObject pkContentObj) {
        this.pkContent = new PkStateBean(pkContentObj.optJSONObject("pk_content"));
    }

    /**
     * Only the exact value 1 counts; setCanBuyShortNum stores whatever it is given.
     */
    public boolean canBuyShortNum() {
        return PrefsUtils.getIntDefaultOr("can_buy_shortNum", 0) == 1;
    }

    public boolean isPkOngoing() {
        return this.pkContent != null && this.pkContent.isOldPk();
    }

    /**
     * Needs both a true argument and a stored value above 0.
     */
    public boolean isForeignChatAllowed(boolean isForeignDialing) {
        return isForeignDialing && PrefsUtils.getIntDefaultOr("linechat_isForeignChatAllow", 0) > 0;
    }

    public boolean isDynamicListMode() {
        return PrefsUtils.getBooleanDefault("is_line_chat_dynamic_list_mode");
    }


    public boolean isPkEnded() {
        return this.pkContent != null && this.pkContent.isRankingPk();
    }

    /**
     * Id 0 is never free. Any other id counts as free until addFreeChatId has stored it; after
     * that this returns false.
     */
    public boolean isFreeChat(int anchorId) {
        boolean isFree = false;
        if (anchorId == 0) {
            return false;
        }
        String len = PrefsUtils.getStringDefault("show_chat_free_ids");
        if (len == null || !SdkUtils.containsId(len, Integer.toString(anchorId))) {
            isFree = true;
        }
        return isFree;
    }

    /**
     * Returns the inverse of the stored flag. A false value is re-read on every call, but once
     * true has been read it is kept, and later setShowLineChat calls no longer change the result
     * in this process.
     */
    public boolean shouldShowLineChat() {
        if(!this.showFlagLoaded) {
            this.showFlagLoaded = PrefsUtils.getBooleanDefault("show_line_chat_flag");
        }
        return !this.showFlagLoaded;
    }

    public boolean isPkStarted() {
        return this.pkContent != null && this.pkContent.isLinkmicPk();
    }




    /**
     * 保存错误信息
     */
    public void saveErrorInfo(String errorInfo) {
        PrefsUtils.putString(PRIVATE_FILE_NAME, "studio_live_error_info", errorInfo);
    }

    /**
     * Builds a comma-joined list of JSON texts: stored {"a":1} plus {"b":2} gives {"a":1},{"b":2}.
     * A null or empty object adds nothing.
     */
    public void appendErrorInfo(JSONObject errorObj) {
        if (ObjectUtils.isNotEmpty(errorObj)) {
            StringBuilder sb = new StringBuilder(getErrorInfo());
            if (!TextUtils.isEmpty(sb)) {
                sb.append(",");
            }
            saveErrorInfo(sb.append(errorObj.toString()).toString());
        }
    }

    public void setCanBuyShortNum(int canBuyShortNum) {
        PrefsUtils.putIntDefault("can_buy_shortNum", canBuyShortNum);
    }
}
