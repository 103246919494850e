package cn.co.alridor.smartGLINKSHIJI;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.co.alridor.smartGLINKSHIJI";
  public static final String BUILD_TYPE = "release";
  public static final String BAIDU_API_KEY = "YOUR_BAIDU_API_KEY";
  public static final String buildEnv = "hk";
  public static final String serverAssetsPath = "server/hk/";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "3.80";
}
