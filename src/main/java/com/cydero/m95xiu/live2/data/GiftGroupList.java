/*
 * Parses the "gift_data" array into gift groups, one per element in order, and keeps them in a
 * final list that getGroups returns directly. Each GiftGroup extends GiftManager.GiftType. It
 * stores id, name and update time through the inherited setters and keeps its own English name,
 * index, shown flag and the ids of the gifts it contains.
 */
package com.cydero.m95xiu.live2.data;

import com.blankj.utilcode.util.ObjectUtils;
import com.cydero.m95xiu.live2.manager.GiftManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftGroupList {

    private final List<GiftGroup> groups = new ArrayList<>();

    public GiftGroupList(JSONObject object) {
        if (ObjectUtils.isNotEmpty(object)) {
            JSONArray gifts = object.optJSONArray("gift_data");
            // A missing or empty array leaves groups empty, never null.
            if (gifts != null && gifts.length() > 0) {
                for (int i = 0; i < gifts.length(); i++) {
                    // A non-object element gives null from optJSONObject. GiftGroup then skips
                    // parsing, so that group keeps a null giftIds and a false shown flag.
                    this.groups.add(new GiftGroup(gifts.optJSONObject(i)));
                }
            }
        }
    }

    public List<GiftGroup> getGroups() {
        return groups;
    }

    public static class GiftGroup extends GiftManager.GiftType {

        private String nameEn;
        private boolean shown;
        private int index;

        private int[] giftIds;

        /**
         * Id, name and utime go into the inherited GiftType fields. After a passing ObjectUtils.isNotEmpty check,
         * giftIds is never null: a missing or empty "gifts" array gives a zero-length array.
         */
        public GiftGroup(JSONObject object) {
            if (ObjectUtils.isNotEmpty(object)) {
                setTypeId(object.optInt("id"));
                setName(object.optString("name"));
                setUtime(object.optLong("utime", 0));
                this.nameEn = object.optString("name_en");
                this.index = object.optInt("index");
                // "show" counts as shown only when it is greater than 0: 1 gives true, while 0, a
                // negative value or a missing key gives false.
                this.shown = object.optInt("show") > 0;
                JSONArray gifts = object.optJSONArray("gifts");
                if (gifts != null && gifts.length() > 0) {
                    this.giftIds = new int[gifts.length()];
                    for (int i = 0; i < gifts.length(); i++) {
                        // optInt gives 0 for a non-numeric element, so a bad id becomes 0 but
                        // keeps its position in the array.
                        this.giftIds[i] = gifts.optInt(i);
                    }
                } else {
                    this.giftIds = new int[0];
                }
            }
        }

        public int[] getGiftIds() {
            return giftIds;
        }

        public int getIndex() {
            return index;
        }

        public String getNameEn() {
            return nameEn;
        }

        public boolean isShown() {
            return shown;
        }
    }
}
