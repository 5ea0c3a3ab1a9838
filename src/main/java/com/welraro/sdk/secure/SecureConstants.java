/*
 * Fixed values for the secure package; EMPTY is what DeviceIdManager returns when no id is stored.
 */
package com.welraro.sdk.secure;

public final class SecureConstants {
    public static final String PACKAGE_NAME = "com.welraro.sdk.secure";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final int NOT_SET = -1;
    public static final String EMPTY = "";
}
