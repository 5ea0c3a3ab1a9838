/*
 * Caches the login-guide settings that saveConfig receives in a FilterWordBean. These are the
 * follow config, the whisper config (taken from the register config) and a chat word list, each
 * stored as JSON in default preferences and parsed lazily into a field on first read. Saving
 * writes the preference and nulls the cached field, so the next getter parses the new value. The
 * derived follow and whisper getters (toast, link text, times, totals) return 0 or an empty string
 * unless the guide check passes. The shouldShow methods decide from a shown count, and for follow
 * from the user's follow state, whether a guide is still due.
 */
package com.cydero.m95xiu.live2.util;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.reflect.TypeToken;
import com.welraro.android.sdk.AppEnviron;
import com.welraro.android.sdk.util.JsonUtils;
import com.welraro.android.sdk.util.LogUtils;
import com.welraro.android.sdk.util.PrefsUtils;
import com.welraro.android.sdk.util.SdkUtils;
import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.live2.bean.AnchorBean;
import com.cydero.m95xiu.live2.bean.FilterWordBean;

import java.util.ArrayList;
import java.util.List;

public class GuideConfigManager {
    private static final String TAG = "j";
    private static final String KEY_CHAT_FOLLOW = "login_guide_chat_follow";
    private static final String KEY_CHAT_WHISPER = "login_guide_chat_whisper";
    private static final String KEY_CHAT_LIST = "login_guide_chat_chatlist";
    private static final String KEY_CHAT_BROADCAST_LIST = "login_guide_chat_broadlist";
    /**
     * Internal builds read and write a separately prefixed key, so their flag never shares a
     * stored value with other builds.
     */
    private static final String KEY_CHAT_ANYWAY = (AppEnviron.isInternalBuild() ? "test_" : "") + "login_guide_chat_anyway";
    private static GuideConfigManager instance;
    /**
     * Parsed caches of the stored preferences; null means not read yet or cleared by a save.
     */
    private List<String> chatList;
    private FilterWordBean.ChatConfigBean followConfig;
    private FilterWordBean.ChatConfigBean whisperConfig;

    private GuideConfigManager() {
    }

    public static GuideConfigManager getInstance() {
        if (instance == null) {
            synchronized (GuideConfigManager.class) {
                if (instance == null) {
                    instance = new GuideConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * With no anchor and a count of 0, this is true whenever the follow config has toast content
     * and a stay total of zero or more.
     */
    private boolean hasFollowGuide() {
        return shouldShowFollowGuide(null, 0);
    }

    /**
     * Likewise true whenever the whisper config has toast content and a stay total of zero or
     * more.
     */
    private boolean hasWhisperGuide() {
        return shouldShowWhisperGuide(0);
    }

    private void saveChatList(FilterWordBean.ChatListBean chatlist) {
        LogUtils.logWarnWithTag(TAG, "聊天列表class：" + (chatlist == null ? "null" : chatlist.getContent()));
        // A null list or null content is stored as an empty string, which getChatList reads back
        // as an empty list.
        PrefsUtils.putStringDefault(KEY_CHAT_LIST, chatlist != null && chatlist.getContent() != null ? JsonUtils.toJson(chatlist.getContent()) : "");
        chatList = null;
        // Calling getChatList here parses the freshly written value at once, so the log shows what
        // later reads will return.
        LogUtils.logWarnWithTag(TAG, "聊天列表：" + getChatList());
    }

    private void saveFollowConfig(FilterWordBean.ChatConfigBean followConfig) {
        PrefsUtils.putStringDefault(KEY_CHAT_FOLLOW, followConfig != null ? JsonUtils.toJson(followConfig) : "");
        this.followConfig = null;
    }

    private void saveWhisperConfig(FilterWordBean.ChatConfigBean whisperConfig) {
        PrefsUtils.putStringDefault(KEY_CHAT_WHISPER, whisperConfig != null ? JsonUtils.toJson(whisperConfig) : "");
        this.whisperConfig = null;
    }

    /**
     * Internal builds always report enabled. Other builds report true until saveConfig first
     * writes false for the key.
     */
    public boolean isEnabled() {
        return AppEnviron.isInternalBuild() || PrefsUtils.getBooleanDefaultOr(KEY_CHAT_ANYWAY, true);
    }

    public List<String> getChatList() {
        if (chatList == null) {
            try {
                String string = PrefsUtils.getStringDefaultOr(KEY_CHAT_LIST, "");
                LogUtils.logWarnWithTag(TAG, "get chatlist string:" + string);
                // An empty string skips parsing, and a parse error is printed and leaves the list
                // null. Both cases end in a cached empty list, so the preference is not read again
                // until saveChatList clears the cache.
                if (!ObjectUtils.isEmpty(string)) {
                    chatList = JsonUtils.fromJsonList(string, new TypeToken<List<String>>() {

                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (chatList == null) {
            chatList = new ArrayList<>();
        }
        // Never returns null.
        return chatList;
    }

    public FilterWordBean.ChatConfigBean getFollowConfig() {
        if (followConfig == null) {
            try {
                String string = PrefsUtils.getStringDefaultOr(KEY_CHAT_FOLLOW, "");
                LogUtils.logWarnWithTag(TAG, "get follow string:" + string);
                // An empty string or a failed parse leaves the field null. Each later call then
                // reads the preference again, and this method can return null.
                if (!ObjectUtils.isEmpty(string)) {
                    followConfig = JsonUtils.fromJson(string, FilterWordBean.ChatConfigBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return followConfig;
    }

    public String getFollowToast() {
        String str = "";
        if (hasFollowGuide()) {
            try {
                int length = getFollowConfig().getToast().getContent().length;
                if (length > 0) {
                    // With more than one entry, the index comes from SdkUtils.randomInt(0,
                    // length); with one entry, index 0 is used. The chosen text is trimmed, and
                    // any exception gives an empty string.
                    str = getFollowConfig().getToast().getContent()[length != 1 ? SdkUtils.randomInt(0, length) : 0].trim();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public long getFollowEnterTime() {
        if (hasFollowGuide()) {
            // Config times are in seconds. The result is in milliseconds with a floor of 1000; for
            // example, enter_time 0 gives 1000 and 4 gives 4000.
            return Math.max(1000, getFollowConfig().getEnter_time() * 1000);
        }
        return 0;
    }

    public String getFollowLinkText() {
        if (hasFollowGuide()) {
            return getFollowConfig().getToast().getLink_text();
        }
        return "";
    }

    public long getFollowStayTime() {
        if (hasFollowGuide()) {
            // Same conversion with a 10000 ms floor: a stay_time of 5 gives 10000 and 30 gives
            // 30000.
            return Math.max(10000, getFollowConfig().getStay_time() * 1000);
        }
        return 0;
    }

    public int getFollowStayTotal() {
        if (hasFollowGuide()) {
            // A total of 0 means no limit to shouldShowFollowGuide.
            return getFollowConfig().getStay_total();
        }
        return 0;
    }

    public FilterWordBean.ChatConfigBean getWhisperConfig() {
        if (whisperConfig == null) {
            try {
                String string = PrefsUtils.getStringDefaultOr(KEY_CHAT_WHISPER, "");
                LogUtils.logWarnWithTag(TAG, "get whisper string:" + string);
                if (!ObjectUtils.isEmpty(string)) {
                    whisperConfig = JsonUtils.fromJson(string, FilterWordBean.ChatConfigBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return whisperConfig;
    }

    public String getWhisperToast() {
        String str = "";
        if (hasWhisperGuide()) {
            try {
                int length = getWhisperConfig().getToast().getContent().length;
                if (length > 0) {
                    // Same random pick and trimming as getFollowToast.
                    str = getWhisperConfig().getToast().getContent()[length != 1 ? SdkUtils.randomInt(0, length) : 0].trim();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public long getWhisperEnterTime() {
        if (hasWhisperGuide()) {
            // Same seconds-to-milliseconds rule with a 1000 ms floor as the follow enter time.
            return Math.max(1000, getWhisperConfig().getEnter_time() * 1000);
        }
        return 0;
    }

    public String getWhisperLinkText() {
        if (hasWhisperGuide()) {
            return getWhisperConfig().getToast().getLink_text();
        }
        return "";
    }

    public long getWhisperStayTime() {
        if (hasWhisperGuide()) {
            // Same rule with a 10000 ms floor as the follow stay time.
            return Math.max(10000, getWhisperConfig().getStay_time() * 1000);
        }
        return 0;
    }

    public int getWhisperStayTotal() {
        if (hasWhisperGuide()) {
            return getWhisperConfig().getStay_total();
        }
        return 0;
    }

    public boolean shouldShowFollowGuide(AnchorBean anchor, int attenNum) {
        FilterWordBean.ChatConfigBean followConfig2 = getFollowConfig();
        if (followConfig2 == null || followConfig2.getToast() == null || followConfig2.getToast().getContent() == null) {
            return false;
        }
        // A stay total of 0 shows the guide without limit and without checking whether the anchor
        // is followed. Otherwise attenNum must be below the total, and either no anchor is given
        // or the current user does not follow it. Example: with total 3, attenNum 2 and the anchor
        // not followed, the result is true; attenNum 3 gives false.
        if (followConfig2.getStay_total() == 0 || (attenNum < followConfig2.getStay_total() && (anchor == null || !UserManager.getInstance().getUser().isAttenId(anchor.getAnchorId())))) {
            return true;
        }
        return false;
    }

    public boolean shouldShowWhisperGuide(int guideNum) {
        FilterWordBean.ChatConfigBean whisperConfig2 = getWhisperConfig();
        // Same rule without the follow check: a total of 0 means unlimited, otherwise guideNum
        // must be below the total.
        return whisperConfig2 != null && whisperConfig2.getToast() != null && whisperConfig2.getToast().getContent() != null && (whisperConfig2.getStay_total() == 0 || guideNum < whisperConfig2.getStay_total());
    }

    public void saveConfig(FilterWordBean filterWordBean) {
        // Written first, so outside internal builds isEnabled turns false once any config has been
        // saved, even a null one.
        PrefsUtils.putBooleanDefault(KEY_CHAT_ANYWAY, false);
        FilterWordBean.ChatConfigBean followConfig2 = null;
        FilterWordBean.ChatConfigBean whisperConfig2 = null;
        FilterWordBean.ChatListBean chatlist = null;
        FilterWordBean filterWordBean2 = filterWordBean;
        // A null bean leaves all three parts null, which clears every stored value to an empty
        // string.
        if (filterWordBean != null) {
            followConfig2 = filterWordBean2.getFollowConfig();
            // The whisper guide is filled from the register config.
            whisperConfig2 = filterWordBean2.getRegisterConfig();
            chatlist = filterWordBean2.getChatListBean();
        }
        saveFollowConfig(followConfig2);
        saveWhisperConfig(whisperConfig2);
        saveChatList(chatlist);
        LogUtils.logWarnWithTag(TAG, "saveConfig:" + JsonUtils.toJson(filterWordBean));
    }
}
