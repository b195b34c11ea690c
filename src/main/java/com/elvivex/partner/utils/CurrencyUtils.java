/*
 * Converts between lower-case currency codes and the display symbols "€", "$" and "RON", and
 * places a symbol before or after an amount string. Unknown inputs give an empty string in the
 * lookups and a plain suffix in formatting. A null input throws, because each method calls
 * equalsIgnoreCase on it.
 */
package com.elvivex.partner.utils;

public class CurrencyUtils {

    public static String getSymbolForCurrency(String currency) {
        String symbol = "";

        if (currency.equalsIgnoreCase("eur")) {
            symbol = "€";
        } else if (currency.equalsIgnoreCase("usd")) {
            symbol = "$";
        } else if (currency.equalsIgnoreCase("ron")) {
            symbol = "RON";
        }

        return symbol;
    }

    public static String getCurrencyForSymbol(String currencySymbol) {
        String currency = "";

        // Matching ignores case, so "RON" and "ron" both give "ron".
        if (currencySymbol.equalsIgnoreCase("€")) {
            currency = "eur";
        } else if (currencySymbol.equalsIgnoreCase("$")) {
            currency = "usd";
        } else if (currencySymbol.equalsIgnoreCase("ron")) {
            currency = "ron";
        }

        return currency;
    }

    public static String getValueWithSymbol(String value, String currencySymbol, boolean addSpaceBetweenValueAndSymbol) {
        String container = "";

        // Dollar goes before the value with no space whatever the flag ("$10"). Euro and RON
        // follow the value, with a space only when asked ("10 €" or "10€"). Any other symbol is
        // appended directly.
        if (currencySymbol.equalsIgnoreCase("€")) {
            container = value + (addSpaceBetweenValueAndSymbol ? " " : "") + currencySymbol;
        } else if (currencySymbol.equalsIgnoreCase("$")) {
            container = currencySymbol + value;
        } else if (currencySymbol.equalsIgnoreCase("ron")) {
            container = value + (addSpaceBetweenValueAndSymbol ? " " : "") + currencySymbol;
        } else {
            container = value + currencySymbol;
        }

        return container;
    }

    public static String getValueWithSymbol(String value, String currencySymbol) {
        return getValueWithSymbol(value, currencySymbol, false);
    }
}
