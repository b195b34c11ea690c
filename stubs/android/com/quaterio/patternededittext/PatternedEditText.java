// Stand-in written for this project for PatternedEditText of the com.quaterio.patternededittext
// library (not served here): an EditText that lays what is typed out by a pattern set with
// setPattern. Each '#' of the pattern takes one typed character; every other pattern character
// is put in by the view itself, e.g. "07## ### ###" turns the typed 12345678 into "0712 345 678".
// A typed or pasted character that equals the pattern character due at its place is taken as that
// character, so typing the full "0712345678" gives the same text.
package com.quaterio.patternededittext;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PatternedEditText extends AppCompatEditText {

    private static final char SLOT = '#';

    private String pattern;
    /** The characters that fill the pattern's slots, in order. */
    private final StringBuilder raw = new StringBuilder();
    private int rawCursor;
    private boolean formatting;

    public PatternedEditText(Context context) {
        super(context);
        init();
    }

    public PatternedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PatternedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (formatting || !hasPattern()) return;
                int rawStart = slotsBefore(start);
                int rawEnd = slotsBefore(start + before);
                // deleting only pattern characters (a space, a prefix) deletes the slot before them
                if (before > 0 && count == 0 && rawStart == rawEnd && rawStart > 0) rawStart--;
                String typed = takeSlotChars(s.subSequence(start, start + count), start);
                raw.replace(rawStart, Math.min(rawEnd, raw.length()), typed);
                rawCursor = rawStart + typed.length();
                trimToSlots();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || !hasPattern()) return;
                apply(s);
            }
        });
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
        Editable text = getText();
        if (!hasPattern() || text == null) return;
        raw.setLength(0);
        raw.append(takeSlotChars(text, 0));
        trimToSlots();
        rawCursor = raw.length();
        apply(text);
    }

    private boolean hasPattern() {
        return pattern != null && !pattern.isEmpty();
    }

    private void apply(Editable s) {
        String formatted = format();
        formatting = true;
        try {
            if (!formatted.contentEquals(s)) s.replace(0, s.length(), formatted);
            Selection.setSelection(s, Math.min(cursorPosition(), s.length()));
        } finally {
            formatting = false;
        }
    }

    /** The pattern with its slots filled from raw, cut after the last filled slot. */
    private String format() {
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int i = 0; i < pattern.length() && r < raw.length(); i++) {
            char c = pattern.charAt(i);
            out.append(c == SLOT ? raw.charAt(r++) : c);
        }
        return out.toString();
    }

    /** Drops the characters that match the pattern character due at their place. */
    private String takeSlotChars(CharSequence chunk, int position) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < chunk.length(); k++) {
            char c = chunk.charAt(k);
            int q = position + k;
            if (q < pattern.length() && pattern.charAt(q) != SLOT && pattern.charAt(q) == c) continue;
            out.append(c);
        }
        return out.toString();
    }

    private int slotsBefore(int position) {
        int n = 0;
        for (int i = 0; i < Math.min(position, pattern.length()); i++) {
            if (pattern.charAt(i) == SLOT) n++;
        }
        return n;
    }

    private void trimToSlots() {
        int slots = slotsBefore(pattern.length());
        if (raw.length() > slots) raw.setLength(slots);
        rawCursor = Math.min(rawCursor, raw.length());
    }

    /** The text position just after the rawCursor-th slot (or at the first slot when 0). */
    private int cursorPosition() {
        int n = 0;
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) != SLOT) continue;
            if (n == rawCursor) return i;
            if (++n == rawCursor) return i + 1;
        }
        return pattern.length();
    }
}
