/*
 * Parses an entrance configuration made of an on/off switch, entrance items indexed by id, and one
 * room-list block in RoomListInfo. The constructor builds everything once. Callers then look up
 * items by id through getItem and read the room-list settings. The nested classes parse their own
 * JSON and fall back to "", 0 or false for missing keys.
 */
package com.cydero.m95xiu.live2.bean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.blankj.utilcode.util.ObjectUtils;

public class LiveEntranceConfig {

    private boolean entrance;
    /**
     * Keyed by EntranceItem id and filled only by the constructor.
     */
    private final Map<String, EntranceItem> itemMap = new HashMap<>();
    private RoomListInfo roomList;

    public LiveEntranceConfig(JSONObject jsonObject) {
        if (ObjectUtils.isNotEmpty(jsonObject)) {
            // Only an exact 1 turns the entrance on. A value of 0 or 2, or a missing key, leaves
            // it off.
            this.entrance = jsonObject.optInt("entrance", 0) == 1;
            JSONArray jsonArray = jsonObject.optJSONArray("list");
            if (null != jsonArray && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    EntranceItem item = new EntranceItem(jsonArray.optJSONObject(i));
                    // A later item with the same id replaces the earlier one, and items without an
                    // id share the "" key. A null element yields an item whose id is null, which
                    // HashMap stores under the null key.
                    itemMap.put(item.getId(), item);
                }
            }
            // When the outer JSON is null, roomList stays null. When only room_list is absent, a
            // RoomListInfo is still created, with null strings, false and 0.
            roomList = new RoomListInfo(jsonObject.optJSONObject("room_list"));
        }
    }

    /**
     * Returns null for any id that was not in the list.
     */
    public EntranceItem getItem(String key) {
        return itemMap.get(key);
    }

    public RoomListInfo getRoomList() {
        return roomList;
    }

    public boolean isEntrance() {
        return entrance;
    }

    public static class EntranceItem {

        private String id;
        private String name;
        private String desc;

        public EntranceItem(JSONObject jsonObject) {
            if (ObjectUtils.isNotEmpty(jsonObject)) {
                this.id = jsonObject.optString("id", "");
                this.name = jsonObject.optString("name", "");
                this.desc = jsonObject.optString("desc", "");
            }
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class RoomListInfo {

        private String name;
        private String jumpUrl;
        private String valueName;
        private boolean showTips;
        private String desc;
        private int listType;

        public RoomListInfo(JSONObject jsonObject) {
            if (ObjectUtils.isNotEmpty(jsonObject)) {
                this.name = jsonObject.optString("name", "");
                this.jumpUrl = jsonObject.optString("jump_url", "");
                this.valueName = jsonObject.optString("value_name", "");
                // As with entrance, show_tips counts as on only when it is exactly 1.
                this.showTips = jsonObject.optInt("show_tips", 0) == 1;
                this.desc = jsonObject.optString("desc", "");
                this.listType = jsonObject.optInt("list_type", 0);
            }
        }

        public String getDesc() {
            return desc;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public int getListType() {
            return listType;
        }

        public String getName() {
            return name;
        }

        public String getValueName() {
            return valueName;
        }

        public boolean isShowTips() {
            return showTips;
        }
    }
}
