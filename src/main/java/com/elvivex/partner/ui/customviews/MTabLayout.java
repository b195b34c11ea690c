/*
 * A material TabLayout whose indicator is tinted with elvivex_green_progress_color on construction
 * and whose tab texts are restyled by init(int). That method styles only the tabs present at the
 * time of the call, so it must run after the tabs are added; tabs added later keep the default
 * style.
 */
package com.elvivex.partner.ui.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.elvivex.partner.R;
import com.elvivex.partner.helpers.FontManager;

public class MTabLayout extends TabLayout
{
    private int textSize = -1;

    public MTabLayout(Context context)
    {
        super(context);
        init();
    }

    public MTabLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public MTabLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        setSelectedTabIndicatorColor(getResources().getColor(R.color.elvivex_green_progress_color));

    }

    // Styles the text of every tab; a textSize of -1 keeps the current size
    public void init(int textSize)
    {
        this.textSize = textSize;

        // Relies on the layout's first child being the container that holds one view per tab,
        // indexed by tab position. Each TextView inside a tab gets the Montserrat typeface and the
        // tab color state list, and all-caps is turned off.
        ViewGroup vg = (ViewGroup) getChildAt(0);
        for (int j = 0; j < getTabCount(); j++) {

            ViewGroup vgTab = (ViewGroup) vg.getChildAt(getTabAt(j).getPosition());

            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {

                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    // setTextSize(float) takes scaled pixels, so a value of 14 sets 14sp.
                    if(textSize != -1)
                        ((TextView) tabViewChild).setTextSize(textSize);
                    ((TextView) tabViewChild).setTypeface(FontManager.montserrat, Typeface.NORMAL);
                    ((TextView) tabViewChild).setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_state_filter_tab_layout_text_color));
                    ((TextView) tabViewChild).setAllCaps(false);
                }

            }
        }
    }

}
