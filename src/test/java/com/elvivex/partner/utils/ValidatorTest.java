package com.elvivex.partner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The form rules that login, the profile and the tenant invitation rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorTest {

    @Test
    public void emailAndPassword() {
        assertTrue(Validator.INSTANCE.isEmailValid("partner@mail.example"));
        assertFalse(Validator.INSTANCE.isEmailValid("partner@"));
        assertFalse(Validator.INSTANCE.isEmailValid(""));
        assertTrue(Validator.INSTANCE.isPasswordValid("secret"));
        assertFalse(Validator.INSTANCE.isPasswordValid("short"));
        assertFalse(Validator.INSTANCE.isNameValid(""));
    }

    @Test
    public void phoneLengthFollowsTheCountryAfterStrippingSpaces() {
        assertTrue(Validator.INSTANCE.isPhoneValid("0722 123 456", "ro"));
        assertFalse(Validator.INSTANCE.isPhoneValid("0722 123 45", "ro"));
        assertTrue(Validator.INSTANCE.isPhoneValid("07123 456 789", "uk"));
        // an unknown or missing country falls back to the US length
        assertTrue(Validator.INSTANCE.isPhoneValid("555 123 4567", null));
        assertFalse(Validator.INSTANCE.isPhoneValid("07123 456 789", "pl"));
    }

    @Test
    public void cnpControlDigit() {
        assertTrue(Validator.INSTANCE.isValidCNP("1800101221144"));
        assertFalse(Validator.INSTANCE.isValidCNP("1800101221145"));
        // a remainder of 10 makes the control digit 1
        assertTrue(Validator.INSTANCE.isValidCNP("1800101221031"));
        assertFalse(Validator.INSTANCE.isValidCNP("180010122103"));
    }

    @Test
    public void theAgeOnATenantsCardCountsTheBirthdayItself() {
        // born on this day in 1992, a leap year, so the day of the year differs from this year's
        java.util.Calendar born = java.util.Calendar.getInstance();
        int thisYear = born.get(java.util.Calendar.YEAR);
        born.set(java.util.Calendar.YEAR, 1992);
        assertEquals(thisYear - 1992, DateUtils.INSTANCE.getAgeFromBirthday(born.getTime()));
    }

    @Test
    public void projectDescriptionCountsWords() {
        assertTrue(Validator.INSTANCE.isProjectDescriptionValid("  two   words ", 2));
        assertFalse(Validator.INSTANCE.isProjectDescriptionValid("   ", 1));
    }
}
