package com.elvivex.partner.helpers;

import com.elvivex.partner.types.TVariant;

/**
 * Every getter rejects the UNKNOWN variant, and any other variant that is not Romania falls back
 * to the Polish hosts.
 */
public class HVariantUrls {

  public static String getApiUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return "https://partners.rentals-ro.example";
    }
    return "https://partners.rentals-pl.example";
  }

  public static String getBotUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return "https://bot.rentals-ro.example/v1";
    }
    return "https://bot.rentals-pl.example/v1";
  }

  public static String getPrivacyUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return "https://www.rentals-ro.example/ro/privacy.pdf";
    }

    return "https://www.rentals-pl.example/pl/privacy.pdf";
  }

  public static String getTermsUrl() {
    throwIfInvalidVariant();

    if (isRO()) {
      return "https://www.rentals-ro.example/ro/termenisiconditiigenerale.pdf";
    }

    return "https://www.rentals-pl.example/pl/termenisiconditiigenerale.pdf";
  }

  private static boolean isRO() {
    return TVariant.ROMANIA.value.equalsIgnoreCase(HVariant.getCountryVariant());
  }

  /**
   * Throws IllegalStateException when the country variant matches UNKNOWN, ignoring case.
   */
  private static void throwIfInvalidVariant() {
    if (TVariant.UNKNOWN.value.equalsIgnoreCase(HVariant.getCountryVariant())) {
      throw new IllegalStateException("Variant was invalid. Received value: " + HVariant.getCountryVariant());
    }
  }

}
