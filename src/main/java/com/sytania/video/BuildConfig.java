package com.sytania.video;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.sytania.video";
  public static final String LIBRARY_PACKAGE_NAME = "com.sytania.video";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "infowalk";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
