package com.velletor.hxadf;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velletor.hxadf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "majiassc";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_NAME = "欢乐运输";
  public static final String hostAppId = "";
}
