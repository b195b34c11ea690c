/*
 * Turns tag ids into translation keys and adds them as styled tags to a TagView. `getTags` and
 * `getInterestsTag` map ids through two different type lookups, and the `add` methods translate
 * each key and style it. Tags are coloured either from a five-colour palette cycled by position or
 * with one default colour.
 */
package com.elvivex.partner.helpers;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.elvivex.partner.R;
import com.elvivex.partner.global.repositories.TranslationsSSOT;
import com.elvivex.partner.types.TAboutTag;
import com.elvivex.partner.types.TInterest;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class HTagViews {

    /**
     * The five palette colours; a tag's index modulo 5 picks one, so indexes 0 and 5 share a
     * colour.
     */
    public static int[] values = new int[]{
            R.color.tag1,
            R.color.tag2,
            R.color.tag3,
            R.color.tag4,
            R.color.tag5
    };

    public static int defaultColour = R.color.profile_default_tag;

    /**
     * Returns an array as long as the input; a zero id leaves its slot null, so the result can
     * hold null gaps.
     */
    public static String[] getTags(int[] values) {
        if (values == null || values.length == 0) {
            return new String[0];
        }
        String[] list = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            if (values[i] == 0) {
                continue;
            }
            list[i] = (TAboutTag.Companion.getTypeFromId(values[i]).getTranslationKey());
        }

        return list;
    }

    public static String[] getInterestsTag(int[] values) {
        if (values == null || values.length == 0) {
            return new String[0];
        }
        String[] list = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            if (values[i] == 0) {
                continue;
            }
            list[i] = TInterest.Companion.getTypeFromId(values[i]).getTranslationKey();
        }

        return list;
    }

    /**
     * The loop stops at the first null key, so with keys {"a", null, "b"} only "a" is added.
     */
    public static void addTags(TagView tagView, String[] attributes) {
        for (int i = 0; i < attributes.length && attributes[i] != null; i++) {
            addTag(tagView, attributes[i], i, true);
        }
    }

    public static void addTagsWithoutAlternatingColours(TagView tagView, String[] attributes, int overrideBackgroundTagSelector) {
        for (int i = 0; i < attributes.length && attributes[i] != null; i++) {
            addTag(tagView, attributes[i], i, false, overrideBackgroundTagSelector);
        }
    }

    public static void addTagsWithoutAlternatingColours(TagView tagView, String[] attributes) {
        addTagsWithoutAlternatingColours(tagView, attributes, 0);

    }

    /**
     * A null or empty key adds nothing. `overrideTagViewBackgroundTagSelector` is copied onto the
     * tag, and the shorter overloads pass 0.
     */
    public static void addTag(TagView tagView, String attributeKey, int attributeNumber, boolean alternateBackgroundTagSelectorColour, int overrideTagViewBackgroundTagSelector) {
        if (attributeKey == null || attributeKey.equals("")) {
            return;
        }

        Tag tag = new Tag(TranslationsSSOT.INSTANCE.getValueForKey(attributeKey));
        tag.tagTextColor = Color.parseColor("#FFFFFF");
        tag.overrideTagBackgroundSelector = overrideTagViewBackgroundTagSelector;

        if (alternateBackgroundTagSelectorColour) {
            // The colour cycles with the index; index 7 gives 7 % 5 = 2, the third palette colour
            // (tag3), with white text.
            tag.layoutColor = ContextCompat.getColor(tagView.getContext(), values[attributeNumber % 5]);
            tag.tagTextColor = Color.parseColor("#FFFFFF");
        } else {
            // Without alternation every tag uses the default profile colour with black text.
            tag.layoutColor = ContextCompat.getColor(tagView.getContext(), defaultColour);
            tag.tagTextColor = Color.parseColor("#000000");
        }

        tag.radius = 40f;
        tag.tagTextSize = 14f;
        tag.layoutBorderSize = 1f;
        tag.isDeletable = false;

        tagView.addTag(tag);
    }

    public static void addTag(TagView tagView, String attributeKey, int attributeNumber, boolean alternateBackgroundTagSelectorColour) {
        addTag(tagView, attributeKey, attributeNumber, alternateBackgroundTagSelectorColour, 0);
    }
}
