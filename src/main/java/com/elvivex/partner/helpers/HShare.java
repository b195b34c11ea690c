/*
 * Opens the system share chooser for a plain-text message with an optional subject.
 */
package com.elvivex.partner.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.elvivex.partner.global.repositories.TranslationsSSOT;

public class HShare {

    public static void shareText(Activity context, String subject, String text) throws ActivityNotFoundException {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        intent.setType("text/plain");

        // A null or empty subject adds no subject extra.
        if (subject != null && !subject.isEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);

        try {
            // The chooser title is the translated value of the "Share" key; when no activity can
            // handle the intent, the exception is passed on to the caller.
            context.startActivity(Intent.createChooser(intent, TranslationsSSOT.INSTANCE.getValueForKey("Share")));
        } catch (ActivityNotFoundException activityNotFoundException) {
            throw activityNotFoundException;
        }
    }

}
