package com.telrevo.infowalk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.telrevo.infowalk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "infowalk";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.0.7.RELEASE";
    public static final boolean LOG_DEBUG = false;
}
