/*
 * Serializable price model whose fields map to JSON keys through @SerializedName, plus two static
 * helpers that translate between currency codes and symbols. Both helpers return their input
 * unchanged when it is not a known dollar or euro value, so RON and unknown codes pass through as
 * they are.
 */
package com.elvivex.partner.networking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Price implements Serializable {

    public static final transient String CURRENCY_EURO = "eur";
    public static final transient String CURRENCY_USD = "usd";
    public static final transient String CURRENCY_RON = "ron";

    public static final String CURRENCY_EURO_SIGN = "€";
    public static final String CURRENCY_DOLLAR_SIGN = "$";

    @SerializedName("currency")
    public String currency = "";

    @SerializedName("price")
    public double price = 0.0D;

    @SerializedName("credit_accepted")
    public boolean creditAccepted;

    @SerializedName("vat")
    public boolean vat;

    @SerializedName("negotiable")
    public boolean negotiable;

    public static String signToCurrency(String sign) {
        switch (sign.toLowerCase()) {
            case CURRENCY_DOLLAR_SIGN:
                return CURRENCY_USD;
            case CURRENCY_EURO_SIGN:
                return CURRENCY_EURO;
        }

        return sign;
    }

    public static String currencyToSigh(String currency) {
        // Lower-casing first means "EUR" maps to € the same way "eur" does, and a null argument
        // throws NullPointerException.
        switch (currency.toLowerCase()) {
            case CURRENCY_USD:
                return CURRENCY_DOLLAR_SIGN;
            case CURRENCY_EURO:
                return CURRENCY_EURO_SIGN;
        }

        return currency;
    }

}
