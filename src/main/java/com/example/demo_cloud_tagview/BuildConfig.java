package com.example.demo_cloud_tagview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.demo_cloud_tagview";
  public static final String BUILD_TYPE = "production";
  public static final boolean CRASHLYTICS_ENABLED = true;
}
