/*
 * Parses a status code, a pk value and a list of timed tools from JSON, handing the same
 * ServerTimeSync to every TimedTool it builds. Values are read back only through getters, and
 * getTools can return null.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.socket.ServerTimeSync;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PkToolState {
    private int status;
    private int pk;
    private List<TimedTool> tools;

    public PkToolState(JSONObject jsonObject, ServerTimeSync sync) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            status = jsonObject.optInt("status");
            // Both "status" and "pk" default to 0 when missing.
            pk = jsonObject.optInt("pk", 0);
            // tools stays null when "tool" is missing or fails the ObjectUtils.isNotEmpty check. Otherwise it holds
            // one entry per array element, in array order.
            JSONArray array = jsonObject.optJSONArray("tool");
            if (ObjectUtils.isNotEmpty(array)) {
                if (tools == null) {
                    tools = new LinkedList<>();
                }
                tools.clear();
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element passes null into TimedTool, yet it still adds an entry,
                    // keeping list positions aligned with the array.
                    tools.add(new TimedTool(array.optJSONObject(i), sync));
                }
            }
        }
    }

    public int getPk() {
        return pk;
    }

    public int getStatus() {
        return status;
    }

    public List<TimedTool> getTools() {
        return tools;
    }
}
