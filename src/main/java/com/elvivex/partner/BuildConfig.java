package com.elvivex.partner;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.elvivex.partner";
  public static final String BUILD_TYPE = "production";
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "2.0.0";
  public static final String BOT_BASE_PL = "https://bot.brand-pl.example/v1";
  public static final String BOT_BASE_RO = "https://bot.brand-ro.example/v1";
  public static final String ELVIVEX_ENVI = "prod";
  public static final String PRIVACY_URL_PL = "https://www.brand-pl.example/pl/privacy.pdf";
  public static final String PRIVACY_URL_RO = "https://www.brand-ro.example/ro/privacy.pdf";
  public static final String TERMS_URL_PL = "https://www.brand-pl.example/pl/termenisiconditiigenerale.pdf";
  public static final String TERMS_URL_RO = "https://www.brand-ro.example/ro/termenisiconditiigenerale.pdf";
  public static final String URL_BASE_PL = "https://partners.brand-pl.example";
  public static final String URL_BASE_RO = "https://partners.brand-ro.example";
}
