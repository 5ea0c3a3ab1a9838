/*
 * Reads a stream line id and live mode from JSON, and remaps the line id through LiveConfig.
 */
package com.cydero.m95xiu.live2.data;

import com.cydero.m95xiu.live2.util.LiveConfig;

import org.json.JSONObject;

public class StreamInfo {
    // 线路Id
    private int cdn;
    // 原始线路
    private int rawCdn;
    private int liveMode;

    public StreamInfo(JSONObject jsonObject) {
        // Skips both null input and an object whose text is exactly "{}". In those cases every
        // field stays 0, so liveMode is 0 rather than 1.
        if (jsonObject != null && !"{}".equals(jsonObject.toString())) {
            // rawCdn keeps the server value, while cdn may be replaced below. Example: cdn 3 with
            // getEggValue(3) returning 7 gives cdn 7 and rawCdn 3.
            this.rawCdn = this.cdn = jsonObject.optInt("cdn", 0);
            Integer egg = LiveConfig.getInstance().getEggValue(cdn);
            if (egg != null) {
                this.cdn = egg.intValue();
            }
            this.liveMode = jsonObject.optInt("live_mode", 1);
        }
    }

    public int getCdn() {
        return cdn;
    }

    public int getRawCdn() {
        return rawCdn;
    }

    public int getLiveMode() {
        return liveMode;
    }
}
