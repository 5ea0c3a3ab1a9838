/*
 * Adapts a PK ranking record (PkInfo) into the StreamOptions interface for two sides, "self" and
 * "foe". self reads anchor1 and the other side reads anchor2. The win relation is derived from the
 * record's status and winner id, then drives isHighQuality and isMuted. Each per-side getter falls
 * back to a fixed default when no record is held.
 */
package com.cydero.m95xiu.live2.data;

import com.cydero.m95xiu.live2.bean.AnchorBean;

public class RoomState implements StreamOptions {
    private PkInfo room;
    /**
     * 输赢关系，1 ：self win，-1：foe win , 0: draw
     */
    private int relation;
    private String roomTitle;

    /**
     * @param result -1, 0, 1
     */
    public RoomState(int result) {
        // The room is built with no data, so the per-side getters depend on how PkInfo treats null
        // input.
        this.relation = result;
        this.room = new PkInfo(null);
    }


    public RoomState(AnchorBean anchor, PkInfo roomRanking) {
        // If either argument is null, the constructor returns early. room stays null and relation
        // stays 0, so isMuted is true and both sides count as high quality.
        if (anchor == null || roomRanking == null)
            return;
        this.room = roomRanking;
        roomTitle = roomRanking.getPunishName();

        // The relation is set only for statuses 2, 3 and 4 with a nonzero winner. Example: anchor
        // 100 with winner 100 gives 1, and winner 200 gives -1. Any other status leaves 0.
        if ((roomRanking.getStatus() == 2
                || roomRanking.getStatus() == 3
                || roomRanking.getStatus() == 4)
                && roomRanking.getWinAnchorId() != 0) {
            relation = anchor.getAnchorId() == roomRanking.getWinAnchorId() ? 1 : -1;
        }
    }

    /**
     * Returns null only when room is null. The callers then return "unknown" or 0.
     */
    private UserSegmentInfo selectInfo(boolean self) {
        return room != null ? self ? room.getAnchor1() : room.getAnchor2() : null;
    }

    @Override
    public boolean isActive() {
        // The decision is left entirely to FeatureGate, which receives this object.
        return FeatureGate.isSupported(this);
    }

    @Override
    public String getLabel(boolean self) {
        var one = selectInfo(self);
        return one != null ? one.getSegmentName() : "unknown";
    }

    @Override
    public int getWidth(boolean self) {
        var one = selectInfo(self);
        return one != null ? one.getSegmentStar() : 0;
    }

    @Override
    public int getBitrate(boolean self) {
        var one = selectInfo(self);
        return one != null ? one.getSegmentSub() : 0;
    }

    @Override
    public boolean isHighQuality(boolean self) {
        // Example: relation 1 makes self true and foe false; relation -1 makes self false and foe
        // true; 0 makes both true.
        return self ? relation != -1 : relation != 1;
    }

    @Override
    public int getFrameRate(boolean self) {
        var one = selectInfo(self);
        return one != null ? one.getUpdateStarNum() : 0;
    }

    @Override
    public boolean isMuted() {
        // Only a draw, or no relation set yet, returns true.
        return relation == 0;
    }

    @Override
    public int getBufferSize(boolean self) {
        var one = selectInfo(self);
        return one != null ? one.getSegmentLevel() : 0;
    }

    public long getDuration() {
        // Reads the totals from anchor1 only, whatever the side.
        return room != null && room.getAnchor1() != null ? room.getAnchor1().getTotals() : 0;
    }

    public int getLineIndex() {
        if (room != null) {
            return room.getHrMinTotal();
        }
        return 0;
    }

    public int getRoomType() {
        // Returns -100 when there is no room, which tells it apart from any value PkInfo supplies.
        return room != null ? room.getLimitTime() : -100;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getViewerCount() {
        return room != null ? room.getQualifyingType() : 0;
    }

    public int getRelation() {
        return relation;
    }

    public PkInfo getRoom() {
        return room;
    }

    public boolean isLive() {
        return room != null && room.isQualifying();
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }


}
