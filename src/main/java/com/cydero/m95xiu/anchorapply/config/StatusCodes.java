/*
 * Named integer status codes whose field names repeat their own values.
 */
package com.cydero.m95xiu.anchorapply.config;

public class StatusCodes {

    public static final int statusCode10010 = 10010;
    public static final int statusCode205 = 205;
    public static final int statusCode965 = 965;
}
