/*
 * Holds compile-time build constants: debug flag, application id, build type, version code and
 * version name.
 */
package com.cj.lib.myapp;

public final class BuildInfo {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cj.lib.myapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
