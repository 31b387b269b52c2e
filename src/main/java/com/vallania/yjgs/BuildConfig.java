package com.vallania.yjgs;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.vallania.yjgs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String API_SING = "prod";
  public static final String API_URL = "https://prod.api.example:8443";
  public static final String OSS_PRIVATE_BUCKET = "app-storage";
  public static final String OSS_PUBLIC_BUCKET = "app-storage-public";
  public static final String OSS_PUBLIC_URL = "https://public.prod.api.example/";
  public static final String WX_KEY = "YOUR_WX_APP_ID";
}
