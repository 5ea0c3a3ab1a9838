package com.cydero.m95xiu.live2.data;

/**
 * What the PK panel shows: whether PK is open in this room, and the PK in progress (null while
 * none runs).
 */
public class PkInfos {
    private int openStatus;
    private PkInfo pkInfo;

    public PkInfos(int openStatus, PkInfo pkInfo) {
        this.openStatus = openStatus;
        this.pkInfo = pkInfo;
    }

    /**
     * 1 means PK is open in this room; any other value means it is closed.
     */
    public int getOpenStatus() {
        return openStatus;
    }

    public PkInfo getPkInfo() {
        return pkInfo;
    }
}
