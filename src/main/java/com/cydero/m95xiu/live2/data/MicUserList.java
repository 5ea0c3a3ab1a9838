/*
 * Keeps the ordered uid list from the latest user-list message, plus the first nickname and first
 * head image, and maps a uid to a top-three rank by its index in that list. parseUserList clears
 * and refills the same stored list on each valid call. It sets rankChanged when the new first id
 * differs from the previous one. getRank reads whatever the last parse or setUserIds left.
 */
package com.cydero.m95xiu.live2.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MicUserList {
    public enum RankPosition {
        GRE_NULL,//排名以外
        GRE_ONE,//排名第一
        GRE_TWO,//排名第二
        GRE_THREE//排名第三
    }
    private String firstNickname = "";
    private String firstHeadImage = "";
    private List<String> userIds = new ArrayList<>();//这里传入的数据是uid的列表——字符串
    private boolean rankChanged = false;

    public List<String> getUserIds() {
        return userIds;
    }

    /**
     * Indexes 0, 1 and 2 map to first, second and third. Any other index, including -1 for a uid
     * not in the list, maps to GRE_NULL, as does a null list.
     */
    public RankPosition getRank(String uid) {
        if (userIds != null) {
            int index = userIds.indexOf(uid);
            switch (index) {
                case 0:
                    return RankPosition.GRE_ONE;
                case 1:
                    return RankPosition.GRE_TWO;
                case 2:
                    return RankPosition.GRE_THREE;
                default:
                    return RankPosition.GRE_NULL;
            }
        }
        return RankPosition.GRE_NULL;
    }

    /**
     * The list is stored by reference. parseUserList then calls size, clear and add on it, so it
     * must be non-null and mutable whenever parsing follows.
     */
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public void parseUserList(String json) {
        if (json != null && !TextUtils.isEmpty(json) && !json.equals("{}")) {
            // rankChanged is reset only for input that passes the guard. Null, empty or "{}" input
            // leaves it at its previous value.
            rankChanged = false;
            try {
                JSONObject object = new JSONObject(json);
                String userids = object.optString("useridlist", "");
                String nicknames = object.optString("nicknames", "");
                String headImages = object.optString("head_images", "");
                if (userids != null) {
                    // Splitting "" gives one empty string, so a missing "useridlist" stores [""]
                    // rather than an empty list. For example, "7,3,9" stores three ids, and only a
                    // string like ",," splits to zero elements.
                    String[] ids = userids.split(",");
                    // Nothing is flagged on the first parse, because the stored list is empty
                    // then. Only the first id is compared: previous "7,3" and new "3,7" sets the
                    // flag, but previous "7,3" and new "7,9" does not.
                    if (userIds.size() != 0 && (ids.length == 0 || !ids[0].equals(userIds.get(0))))//断定第一个人有变化，就说明排名变了
                        rankChanged = true;
                    userIds.clear();//先清空保存的ids，保存新的数据
                    for (int i = 0; i < ids.length; i++) {
                        userIds.add(ids[i]);
                    }
                }
                String[] names;
                String[] images;
                if (nicknames != null) {
                    names = nicknames.split(",");
                    // firstNickname takes the text before the first comma; an empty "nicknames"
                    // value sets it to "".
                    if (names.length != 0)
                        firstNickname = names[0];
                }
                if (headImages != null) {
                    images = headImages.split(",");
                    // Same rule for head images; a missing key sets firstHeadImage to "".
                    if (images.length > 0)
                        firstHeadImage = images[0];
                }
            } catch (JSONException e) {
                // Malformed JSON fails in the JSONObject constructor, before the clear. The stored
                // ids, first nickname and first image therefore stay as they were, and rankChanged
                // stays false.
                e.printStackTrace();
            }

        }
    }
}
