package com.dallarex.chocspoapp;

/**
 * 自动生成的构建配置类
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dallarex.chocspoapp";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.1.08";
  public static final int VERSION_CODE = 102;
}
