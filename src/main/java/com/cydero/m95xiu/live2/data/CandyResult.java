/*
 * Holds the outcome of a candy request read from a JSON reply. When the object is null or reported
 * empty, every field stays 0 or false.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import org.json.JSONObject;

public class CandyResult {
    private int candyNum;
    private int candyTime;
    private int count;
    private boolean success;

    public CandyResult(JSONObject json) {
        boolean z = false;
        if (ObjectUtils.isNotEmpty(json)) {
            // Success needs a positive "result": 1 gives true, while 0, -1 or a missing key give
            // false.
            this.success = json.optInt("result", 0) > 0 ? true : z;
            this.count = json.optInt("acount", 0);
            this.candyNum = json.optInt("candy_num", 0);
            this.candyTime = json.optInt("candy_time", 0);
        }
    }

    public int getCount() {
        return this.count;
    }

    public int getCandyNum() {
        return this.candyNum;
    }

    public int getCandyTime() {
        return this.candyTime;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
