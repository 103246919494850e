package com.quariria.dk;

public final class BuildConfig {
    /** Indicates that this is a debug or release version. */
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.quariria.dk";

    public static final String FLAVOR = "d100Pro";

    public static final String ENVIRONMENT = "PRO";

    public static final String DK_VERSION_NAME = "3.0.6";

    public static final String DKP_VERSION_NAME = "1.2.3";

    public static final String BUILD_TYPE = "release";
    public static final String BUILD_DATE = "20261111-10:34";
    public static final String BUILD_COMMID_ID = "f446540";
    public static final String BUILD_INFO = "_20261111-10:34_1.1.15-137-gf446540_20_f446540";

    public static final int APP_Model = 2;
}
