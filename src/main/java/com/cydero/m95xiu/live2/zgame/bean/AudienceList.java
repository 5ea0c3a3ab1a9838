/*
 * Builds an audience list from a JSON object holding a "counts" total and a "list" array, turning
 * each element into an AudienceChatter; subclasses fill the same protected fields from other keys.
 */
package com.cydero.m95xiu.live2.zgame.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.welraro.android.sdk.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AudienceList {

    protected List<AudienceChatter> audiences;

    protected int count;

    public AudienceList(JSONObject jsonObject) {
        // With null input audiences stays null and count stays 0, so callers of getAudiences must
        // handle null.
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // count is the server's total and is read apart from the array, so it need not equal
            // the list size.
            this.count = jsonObject.optInt("counts", 0);
            audiences = new ArrayList<>();
            // On any parse error the exception is logged and entries added before it stay; a
            // missing "list" key leaves the list empty.
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    AudienceChatter audience = new AudienceChatter(jsonArray.getJSONObject(i));
                    audiences.add(audience);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logInfoWithTag("fruit_game", "get fruit game audience list error");
            }
        }
    }

    public int getCount() {
        return count;
    }

    public List<AudienceChatter> getAudiences() {
        return audiences;
    }
}
