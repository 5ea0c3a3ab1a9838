/*
 * Holds integer code constants whose names simply repeat their values: 1, and the run from 109
 * through 115.
 */
package com.cydero.m95xiu.linechatstate;

public class ChatRequestCodes {

    public static final int CODE_1 = 1;

    public static final int CODE_109 = 109;
    public static final int CODE_110 = 110;
    public static final int CODE_111 = 111;
    public static final int CODE_112 = 112;
    public static final int CODE_113 = 113;
    public static final int CODE_114 = 114;
    public static final int CODE_115 = 115;

}
