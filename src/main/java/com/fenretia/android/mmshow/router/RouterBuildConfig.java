/*
 * Fixed build settings of the router module as compile-time constants: debug off, the release
 * build type, and the values used for no id and for empty text.
 */
package com.fenretia.android.mmshow.router;

/**
 * 路由模块的构建配置常量
 */

public final class RouterBuildConfig {

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "com.fenretia.android.mmshow.router";
    public static final String BUILD_TYPE = "release";

    public static final int NO_ID = -1;
    public static final String EMPTY_STRING = "";
}
