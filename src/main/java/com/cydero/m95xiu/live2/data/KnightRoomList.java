package com.cydero.m95xiu.live2.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's knight lists (socket code 48): princes, knights, managers, love fans and the anchor's
 * fans.
 */
public class KnightRoomList {
    private final List<UserInfo> princeList = new ArrayList<>();
    private final List<UserInfo> knightList = new ArrayList<>();
    private final List<PkRecordBean> managerList = new ArrayList<>();
    private final List<SimpleUserInfo> loveFansList = new ArrayList<>();
    private final List<FansUserInfo> anchorFansList = new ArrayList<>();

    public List<UserInfo> getPrinceList() {
        return princeList;
    }

    public List<UserInfo> getKnightList() {
        return knightList;
    }

    public List<PkRecordBean> getManagerList() {
        return managerList;
    }

    public List<SimpleUserInfo> getLoveFansList() {
        return loveFansList;
    }

    public List<FansUserInfo> getAnchorFansList() {
        return anchorFansList;
    }
}
