package com.minovel.buildinfo;

/**
 * Constants derived from the configuration of the build, such as
 * the application identifier or the specific variant being built.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.minovel.vinlibrary";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "3.1.0";
}
