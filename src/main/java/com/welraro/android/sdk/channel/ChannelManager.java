/*
 * Supplies channel and install attributes, reading values from the map returned by i_2.e and from
 * the decoded text of the asset 2.bin, where each value sits between a start and an end marker.
 * The invite code, market flag and GDT flag try the map first and then 2.bin; the channel tries
 * i_2.c before 2.bin. The decoded text is loaded into cachedConfig when the singleton is built and
 * reloaded on later lookups only while it is still empty. Lookups that fail or find nothing give
 * an empty string, 0 or false rather than throwing.
 */
package com.welraro.android.sdk.channel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.application.DobyApp;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.session.DomainManager;
import com.welraro.android.sdk.task.Predicate;
import com.welraro.android.sdk.util.LogUtils;

import java.util.Map;

import m.l.a.a.i_2;

import org.json.JSONObject;

public class ChannelManager {

    /**
     * Created lazily by getInstance; the constructor reads 2.bin through DobyApp.app().
     */
    private static ChannelManager instance;
    /**
     * Decoded 2.bin text; null or empty means not loaded yet, so loadConfigFile tries again.
     */
    private String cachedConfig = null;

    private ChannelManager() {
        loadConfigFile(DobyApp.app());
    }

    /**
     * Checks once without the lock and again inside it, so only the first caller that finds no
     * instance constructs one.
     */
    public static ChannelManager getInstance() {
        if (instance == null) {
            synchronized (ChannelManager.class){
                if (instance == null) {
                    instance = new ChannelManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    private String getConfigValue(String key) {
        if (!TextUtils.isEmpty(key)) {
            m.l.a.a.c config = i_2.e(DobyApp.app());
            if (config != null && ObjectUtils.isNotEmpty(config.b())) {
                return config.b().get(key);
            }
        }
        return null;
    }

    /**
     * Keeps every entry whose key the predicate matches, or every entry when the predicate is
     * null. With no config or no map the result is "{}"; an exception from JSONObject.put gives
     * null.
     */
    private String getConfigJson(Predicate<String> predicate) {
        try {
            JSONObject jsonObject = new JSONObject();
            m.l.a.a.c config = i_2.e(DobyApp.app());
            if (config != null) {
                Map<String, String> configMap = config.b();
                if (configMap != null) {
                    for (Map.Entry<String, String> entry : configMap.entrySet()) {
                        if (entry != null) {
                            if (predicate == null || predicate.matches(entry.getKey())) {
                                jsonObject.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                }
            }
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void onConfigUpdate(HttpClient.RequestParams params) {
    }

    public void onJsonUpdate(JSONObject jsonObject) {
    }

    /**
     * A non-empty value from i_2.c wins; otherwise the text between B# and #B in 2.bin is used,
     * which is empty when either marker is missing.
     */
    public String getChannel(Context context) {
        String walleChannel = i_2.c(DobyApp.app());
        String channel;
        if (TextUtils.isEmpty(walleChannel)) {
            channel = extractBetween(context, "B#", "#B");
        } else {
            channel = walleChannel;
        }
        String str = "walleChannel===========" + walleChannel + "，channel===========" + channel;
        LogUtils.logWarnWithTag("ParserCreateor_channel", str);
        return channel;
    }

    public String getInviteCode(){
        try {
            // A non-empty invite_code from the config map takes precedence over the G# ... #G
            // section of 2.bin.
            String invite_code = getConfigValue("invite_code");
            if (!TextUtils.isEmpty(invite_code)) {
                return invite_code;
            }
            return extractBetween(DobyApp.app(),"G#","#G");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The isMarket value, or the E# ... #E section when it is empty, is parsed as an int; an empty
     * or non-numeric value throws NumberFormatException, which is caught and gives 0. For example
     * an empty section gives 0 and "1" gives 1.
     */
    public int getMarketFlag(){
        try {
            String isMarket = getConfigValue("isMarket");
            if (!TextUtils.isEmpty(isMarket)) {
              return Integer.parseInt(isMarket);
            }
            return Integer.parseInt(extractBetween(DobyApp.app(),"E#","#E"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getValueD(Context context){
       return extractBetween(context,"D#","#D");
    }

    public String getValueC(Context context){
       return extractBetween(context,"C#","#C");
    }

    public String getSdkChannel(Context context) {
        return DomainManager.getInstance().getApiUrl();
    }

    /**
     * Returns the text after the first startString and before the last endString, loading 2.bin
     * through the given context if needed. For cached text "xB#abc#By" with markers B# and #B, the
     * start index is 1 + 2 = 3 and the end index is 6, giving "abc". If the last end marker begins
     * before the first start marker ends, substring throws and the result is an empty string.
     */
    public String extractBetween(Context context,String startString,String endString) {
        loadConfigFile(context);
        if (cachedConfig == null || TextUtils.isEmpty(cachedConfig)) {
            return "";
        }
        if (startString == null || endString == null || !cachedConfig.contains(startString) || !cachedConfig.contains(endString)) {
            return "";
        }
        try {
            return cachedConfig.substring(cachedConfig.indexOf(startString) + startString.length(), cachedConfig.lastIndexOf(endString));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A successful read is kept for the singleton's lifetime, while a failed or empty read is
     * retried on every lookup.
     */
    public String loadConfigFile(Context context){
        if (TextUtils.isEmpty(cachedConfig)) {
            cachedConfig = AssetTextLoader.loadAsset(context,"2.bin");
        }
        return cachedConfig;
    }


    /**
     * A positive int from the isGdtChannel value or from the F# ... #F section means true; zero,
     * negative, unparsable or missing values give false.
     */
    public boolean isGdtChannel() {
        try {
            String isGdtChannel = getConfigValue("isGdtChannel");
            if (!TextUtils.isEmpty(isGdtChannel)) {
                return Integer.parseInt(isGdtChannel)>0;
            }
            return Integer.parseInt(extractBetween(DobyApp.app(),"F#","#F"))>0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
