/*
 * Groups the room's user, reward, record and gift lists in one holder. The getters hand out the
 * live lists, so callers that add to them change this object directly.
 */
package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

public class RoomData {

    private List<UserInfo> topItems = new ArrayList();
    private List<UserInfo> items = new ArrayList();
    private List<PkRecordBean> rewards = new ArrayList();
    private List<SimpleUserInfo> records = new ArrayList();
    private List<FansUserInfo> gifts = new ArrayList();

    /**
     * topItems is left untouched, so a reset keeps the top list while the other four become empty.
     * Because the setters store the caller's own list, clearing also empties that list wherever
     * else it is held, and throws if that list is unmodifiable.
     */
    public void clear() {
        this.items.clear();
        this.rewards.clear();
        this.records.clear();
        this.gifts.clear();
    }

    public List<FansUserInfo> getGifts() {
        return this.gifts;
    }

    public List<UserInfo> getItems() {
        return this.items;
    }

    public List<SimpleUserInfo> getRecords() {
        return this.records;
    }

    public List<PkRecordBean> getRewards() {
        return this.rewards;
    }

    public List<UserInfo> getTopItems() {
        return this.topItems;
    }

    public void setGifts(List<FansUserInfo> gifts) {
        this.gifts = gifts;
    }

    public void setItems(List<UserInfo> users) {
        this.items = users;
    }

    public void setRecords(List<SimpleUserInfo> records) {
        this.records = records;
    }

    public void setRewards(List<PkRecordBean> rewards) {
        this.rewards = rewards;
    }

    public void setTopItems(List<UserInfo> topUsers) {
        this.topItems = topUsers;
    }
}
