package com.miverio.pawpawcar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.miverio.pawpawcar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fuwuqi";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "2.0.7";
  public static final boolean ENABLE_LOG = false;
}
