/*
 * Picks the partner API, bot, privacy-policy and terms URLs for the current country variant and
 * passes each one through local, so a system property can point every host at another server. Each
 * getter first rejects the UNKNOWN variant. It then returns the Romanian address when HVariant
 * reports ROMANIA, ignoring case, and the Polish address for any other variant.
 */
package com.elvivex.partner.helpers;

import com.elvivex.partner.types.TVariant;

public class HVariantUrls {

  public static String getApiUrl() {
    // This must run before isRO, because an UNKNOWN variant would otherwise fall through to the
    // Polish URL without any error.
    throwIfInvalidVariant();

    if (isRO()) {
      return local("https://partners.rentals-ro.example");
    }
    return local("https://partners.rentals-pl.example");
  }

  public static String getBotUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return local("https://bot.rentals-ro.example/v1");
    }
    return local("https://bot.rentals-pl.example/v1");
  }

  public static String getPrivacyUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return local("https://www.rentals-ro.example/ro/privacy.pdf");
    }

    return local("https://www.rentals-pl.example/pl/privacy.pdf");
  }

  public static String getTermsUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return local("https://www.rentals-ro.example/ro/termenisiconditiigenerale.pdf");
    }

    return local("https://www.rentals-pl.example/pl/termenisiconditiigenerale.pdf");
  }

  /**
   * With the system property "elvivex.server" set (e.g. "http://127.0.0.1:8080"), the host of url
   * is replaced by that local server; without it, url is returned as it is.
   */
  public static String local(String url) {
    String server = System.getProperty("elvivex.server");
    return server == null ? url : url.replaceFirst("^https://[^/]+", server);
  }

  private static boolean isRO() {
    // Any variant other than ROMANIA counts as not Romanian, so it gets the Polish URLs.
    return TVariant.ROMANIA.value.equalsIgnoreCase(HVariant.getCountryVariant());
  }

  private static void throwIfInvalidVariant() {
    if (TVariant.UNKNOWN.value.equalsIgnoreCase(HVariant.getCountryVariant())) {
      throw new IllegalStateException("Variant was invalid. Received value: " + HVariant.getCountryVariant());
    }
  }

}
