/*
 * Two integer request codes, 100 and 101; they must stay distinct to be told apart.
 */
package com.cydero.library.dobyfunction.g;

public class RequestCodes {
    public static final int REQUEST_CODE_FIRST = 100;
    public static final int REQUEST_CODE_SECOND = 101;
}
