package com.zennorex.koudaiyouxiangmianfei;

/**
 * Automatic build config.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zennorex.koudaiyouxiangmianfei";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "H5.0";
  public static final String adSparkChannel = "huawei";
  public static final java.lang.Long expireTime = 1780316453091L;
}
