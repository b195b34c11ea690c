/*
 * A CurrencyInput whose choices are the translated language keys from Utils.getLanguages. Its show
 * override calls onUnitClicked to open the picker directly.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.utils.Utils;

import java.util.ArrayList;

public class LanguageInput extends CurrencyInput {
    public LanguageInput(Context context) {
        super(context);
    }

    public LanguageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanguageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An overload, not an override, of the three-argument setData. Keys are translated in order,
     * and the first translated language becomes the shown value.
     */
    public void setData(String unitDialogTitle) {
        ArrayList<String> languages = new ArrayList<>();
        for (String language : Utils.INSTANCE.getLanguages()) {
            languages.add(TranslationsSSOT.INSTANCE.getValueForKey(language));
        }

        super.setData("", unitDialogTitle, languages);
    }

    @Override
    public void show() {
        super.onUnitClicked();
    }
}
