package com.bridario.rightscard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xy.jhs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "60021_xiaomi";
  public static final int VERSION_CODE = 1001;
  public static final String VERSION_NAME = "1.0.1";
  public static final String APP_CODE = "60021";
  public static final String APP_TYPE = "0";
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
  public static final String CHANNEL = "xiaomi";
  public static final String JD_APP_KEY = "YOUR_JD_APP_KEY";
  public static final String JD_SECRET_KEY = "YOUR_JD_SECRET_KEY";
  public static final String SHANYAN_APPID = "YOUR_SHANYAN_APP_ID";
  public static final String TTAD_APPID = "YOUR_TTAD_APP_ID";
}
