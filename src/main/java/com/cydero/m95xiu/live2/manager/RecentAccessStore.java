/*
 * Keeps a most-recent-first list of integer ids as a JSON array string under "lastAccess" in the
 * default preferences; every call reloads and reparses that string, so no state is held in memory.
 */
package com.cydero.m95xiu.live2.manager;

import android.text.TextUtils;

import com.welraro.android.sdk.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 记录最近访问的id
 */
public class RecentAccessStore {

    private List<Integer> getAccessList() {
        List<Integer> ids = new ArrayList<>();
        // A parse error keeps whatever ids were read before it, which may be none.
        if (!TextUtils.isEmpty(loadRawAccess())) {
            try {
                JSONArray array = new JSONArray(loadRawAccess());
                for (int i = 0; i < array.length(); i++) {
                    ids.add((Integer) array.get(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ids;
    }

    private String loadRawAccess() {
        return PrefsUtils.getStringDefaultOr("lastAccess", "");
    }

    private void saveAccessList(JSONArray accessList) {
        PrefsUtils.putStringDefault("lastAccess", accessList == null ? "" : accessList.toString());
    }

    /**
     * 以逗号结尾拼接的id列表
     */
    public String getAccessIds() {
        // Example: a stored [3,5,8] gives "3,5,8,", and an empty store gives "".
        List<Integer> ids = getAccessList();
        StringBuilder builder = new StringBuilder();
        for (Integer id : ids) {
            builder.append(id);
            builder.append(",");
        }
        return builder.toString();
    }

    public void recordAccess(int uid) {
        // Example: ids [5,3,8] and uid 3 become [3,5,8], because the existing entry is removed
        // before the uid is put at the front.
        List<Integer> ids = getAccessList();
        if (ids.contains(uid)) {
            for (int i = 0; i < ids.size(); i++) {
                if (ids.get(i) == uid) {
                    ids.remove(i); // 从存储数据中移除，接着丢到头部
                }
            }
        }
        // uid肯定不存在
        if (ids.size() > 10) {
            // With 11 stored ids the last, oldest one is dropped before the new one is added, so
            // the list holds at most 11 ids.
            ids.remove(ids.size() - 1);
        }
        ids.add(0, uid); // 添加到头部
        saveAccessList(new JSONArray(ids));
    }

}
