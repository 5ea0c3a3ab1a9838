/*
 * Collects integer result codes as constants for callers to compare against.
 */
package com.cydero.m95xiu.util;

/**
 * 自定义ResultCodes
 */
public class ResultCodes {
    public final static int CODE_100_A         = 100;
    /**
     * Shares the value 100 with CODE_100_A, and CODE_61_B shares 61 with CODE_61_A, so a received
     * code cannot tell the members of either pair apart.
     */
    public final static int CODE_100_B         = 100;
    public final static int CODE_61_A         = 61;
    public final static int CODE_61_B         = 61;
    public final static int CODE_1523          = 1523;
    public final static int CODE_1558          = 1558;
    public final static int CODE_20160          = 20160;
    public final static int CODE_101 = 101;

    public final static int CODE_1 = 1;

    public final static int CODE_888           = 888;
    public final static int CODE_9001          = 9001;
    public final static int CODE_10041         = 10041;
    public final static int CODE_2020          = 2020;
    public final static int CODE_1000          = 1000;
}
