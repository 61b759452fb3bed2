package com.android.zghjb;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.android.zghjb";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.4.41";
  public static final int VERSION_CODE = 92;


  public static final boolean asApp = false;
  public static final String app_id = "com.android.zghjb";



  public static final boolean LOG_DEBUG = false;

  public static final String app_global_address =  "https://cmsapi.news-app.example/api/";
  public static final String epaper_address = "http://res.news-app.example/h5/epaper.html?id=1";
  public static final String app_global_live_address = "https://cmsapi.news-app.example/";
  public static final String app_share_localhost = "https://web.share-host.example";

}
