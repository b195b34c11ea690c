/*
 * Adds a translated hint, a clear icon and a loading indicator to a PatternedEditText. Only the
 * constructors given an attribute set call init, which reads and checks the tkey key and places
 * the hint on a TextInputLayout parent or on the field. Outside edit mode, init also registers
 * this object as its own text, focus and touch listener. The text and focus callbacks keep the
 * clear icon visible only while the field has focus and text, and a press on the right drawable
 * empties the field. The loading indicator and the clear icon share that one right slot, so
 * whichever is set last wins.
 */
package com.elvivex.partner.ui.customviews

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.quaterio.patternededittext.PatternedEditText
import com.google.android.material.textfield.TextInputLayout
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.FontManager

class MEditTextWithPattern : PatternedEditText,
    TextWatcher,
    View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * A value of NO_KEY after the attributes are read aborts init with an exception, in the layout
     * editor as well.
     */
    private var key: String? = NO_KEY
    /**
     * Kept so a running level animation can be stopped when loading is hidden or restarted.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Set through noClearIcon; while true, typing and focus changes do not touch the compound
     * drawables.
     */
    private var noClearIcon: Boolean = false

    /**
     * Without an attribute set, init never runs, leaving the hint, font and listeners unset.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.MWidget, 0, 0)
        try {
            // index 2 of MWidget holds the translation key
            if (attr.getString(R.styleable.MWidget_tkey) != null) {
                key = attr.getString(R.styleable.MWidget_tkey)
            }
        } finally {
            attr.recycle()
        }
        if (key == NO_KEY) {
            throw RuntimeException("You forgot to add the key")
        }
        if (key != KEY_IGNORE) {
            if (parent != null && parent is TextInputLayout) {
                if (isInEditMode) {
                    (parent as TextInputLayout).hint = key
                } else {
                    (parent as TextInputLayout).hint = TranslationsSSOT.getValueForKey(key)
                }
            } else {
                hint = if (isInEditMode) key else TranslationsSSOT.getValueForKey(key)
            }
        }
        if (!isInEditMode) {
            setTypeface(FontManager.montserrat, typeface.style)
            addTextChangedListener(this)
            onFocusChangeListener = this
            setOnTouchListener(this)

            // The presence test with getString lets an absent attribute default to true, which
            // getBoolean alone could not distinguish from false.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MEditText, 0,
                0)
            val changeTextColorFilterOnFocusChange: Boolean
            try {
                // defaults to true when the attribute is not set
                changeTextColorFilterOnFocusChange = if (typedArray.getString(R.styleable.MEditText_medittext_changeColorFilterOnFocus) != null)
                    typedArray.getBoolean(R.styleable.MEditText_medittext_changeColorFilterOnFocus, false)
                else
                    true
            } finally {
                typedArray.recycle()
            }

            // Happens only once in init; later focus changes do not change the filter.
            if (changeTextColorFilterOnFocusChange) {
                if (background != null) {
                    // mutate detaches this background from any shared drawable state before
                    // tinting, so sibling views keep their own look.
                    background.mutate().setColorFilter(resources.getColor(R.color.elvivex_dark_grey),
                        PorterDuff.Mode.SRC_ATOP)
                }
            }
        }

    }

    /**
     * Hiding clears every compound drawable at once; unhiding waits for the next text or focus
     * event to show the icon again.
     */
    fun noClearIcon(hide: Boolean) {
        noClearIcon = hide
        if (noClearIcon) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    fun showLoadingEmailValidation(show: Boolean) {
        // Stopping the old animator first keeps two animations from driving the indicator
        // together.
        animator?.cancel()
        if (!show) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            return
        }
        val d = ContextCompat.getDrawable(context, R.drawable.rotate)
        setCompoundDrawablesWithIntrinsicBounds(null, null, d, null)

        // Moves the level from 0 to 10000, the full drawable level range, over 1000 ms; with no
        // repeat count it plays a single sweep.
        animator = ObjectAnimator.ofInt(d, "level", 0, 10000).setDuration(1000)

        if (show) {
            animator?.start()
        } else {
            animator?.cancel()
        }
    }

    /**
     * Every call stacks another watcher. Because setText re-triggers it, input 00 5 typed as 005
     * becomes 05 and then 5 before it settles.
     */
    fun setCannotStartWithZero() {
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val currentHashtag: String = s.toString()
                if (currentHashtag.startsWith("0")) {
                    if (currentHashtag.isNotEmpty()) {
                        setText(currentHashtag.substring(1))
                    } else {
                        setText("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence,
                                           start: Int,
                                           count: Int,
                                           after: Int) {

            }
        })
    }

    override fun onTextChanged(charSequence: CharSequence,
                               start: Int,
                               before: Int,
                               count: Int) {
        if (!noClearIcon) {
            // Reads the field's full text, so the icon follows emptiness as a whole, not only the
            // inserted characters.
            if (text.toString().isNotEmpty() && hasFocus()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_text, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(charSequence: CharSequence,
                                   start: Int,
                                   count: Int,
                                   after: Int) {}

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!noClearIcon) {
            if (hasFocus) {
                if (text.toString().isNotEmpty()) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_text, 0)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {

        // compoundDrawables[2] is the right-hand slot, and only the initial press is tested; a
        // later move onto the icon is ignored.
        if (motionEvent.action == MotionEvent.ACTION_DOWN && compoundDrawables[2] != null) {
            val rightDrawableWidth = compoundDrawables[2].bounds.width()

            // Example: with a width of 500 and a 48 px drawable, a press at x 452 or beyond
            // clears the text and consumes the event.
            if (motionEvent.x >= width - rightDrawableWidth + 0) {
                _onRightDrawableClicked()
                return true
            }
        }

        // Presses outside the icon are passed to the view's own touch handling, and its return
        // value reports whether the event was consumed.
        return super.onTouchEvent(motionEvent)
    }

    private fun _onRightDrawableClicked() {
        // Clearing the text triggers onTextChanged, which hides the clear icon because the field
        // is now empty.
        setText("")
    }

    companion object {
        /**
         * NO_KEY is the sentinel for a missing tkey; KEY_IGNORE satisfies the check while skipping
         * the hint assignment.
         */
        const val NO_KEY = "#no key#"
        const val KEY_IGNORE = "ignore"
    }
}
