/*
 * DEFAULT_CODE is a compile-time constant, so callers inline its value.
 */
package com.cydero.m95xiu.anchor.config;

public class Codes {
    public static final int DEFAULT_CODE = 996;
}
