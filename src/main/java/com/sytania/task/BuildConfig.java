package com.sytania.task;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.sytania.task";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.sytania.task";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "infowalk";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
