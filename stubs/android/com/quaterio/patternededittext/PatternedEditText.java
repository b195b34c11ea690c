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
    /** How many pattern characters after the last filled slot are shown. */
    private int trailing;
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
                boolean atEnd = start + count == s.length();
                int rawStart = slotsBefore(start);
                int rawEnd = slotsBefore(start + before);
                boolean patternCharsOnly = rawStart == rawEnd;
                // deleting only pattern characters (a space, a prefix) deletes the slot before them,
                // unless they were typed at the end and not yet followed by a slot
                if (before > 0 && count == 0 && patternCharsOnly && rawStart > 0 && !(atEnd && trailing > 0)) {
                    rawStart--;
                }
                String typed = takeSlotChars(s.subSequence(start, start + count), start);
                raw.replace(rawStart, Math.min(rawEnd, raw.length()), typed);
                rawCursor = rawStart + typed.length();
                trimToSlots();
                // pattern characters typed at the end (e.g. the "07" of "07## ### ###") stay shown
                int shown = trailing;
                trailing = 0;
                if (atEnd && count > 0) {
                    int filled = positionAfterSlots(raw.length());
                    while (filled + trailing < start + count && filled + trailing < pattern.length()
                            && pattern.charAt(filled + trailing) != SLOT) {
                        trailing++;
                    }
                } else if (atEnd && count == 0 && patternCharsOnly) {
                    trailing = Math.max(0, shown - before);
                }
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
        trailing = 0;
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
            int cursor = rawCursor == raw.length() ? s.length() : positionAfterSlots(rawCursor);
            Selection.setSelection(s, Math.min(cursor, s.length()));
        } finally {
            formatting = false;
        }
    }

    /** The pattern with its slots filled from raw, cut after the last filled slot and the trailing characters. */
    private String format() {
        StringBuilder out = new StringBuilder();
        int r = 0;
        int i = 0;
        for (; i < pattern.length() && r < raw.length(); i++) {
            char c = pattern.charAt(i);
            out.append(c == SLOT ? raw.charAt(r++) : c);
        }
        out.append(pattern, i, Math.min(pattern.length(), i + trailing));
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

    /** The text position just after the n-th slot (0 when n is 0). */
    private int positionAfterSlots(int n) {
        if (n == 0) return 0;
        for (int i = 0; i < pattern.length(); i++) {
            if (pattern.charAt(i) == SLOT && --n == 0) return i + 1;
        }
        return pattern.length();
    }
}
