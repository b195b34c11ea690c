package com.elvivex.partner.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elvivex.partner.R
import com.elvivex.partner.ui.customviews.MTextView

/***********************************************************************************************
 * Helpers
 **********************************************************************************************/
object HTabLayout {
    /*******************************************************************************************
     * Methods > Public
     ******************************************************************************************/
    fun getTabView(
        activity: Activity,
        title: String,
        position: Int,
        defaultSelectedIndex: Int = 0
    ): View {
        // Passing a null root means the root attributes of the layout that need a parent are not
        // applied.
        val tabView = LayoutInflater.from(activity).inflate(R.layout.tab_bar_item_with_counter, null)
        val tabText = tabView.findViewById<TextView>(R.id.tab_bar_item_text)
        MTextView.setFont(tabText)

        tabText.text = title

        // Only the tab whose position equals defaultSelectedIndex starts activated. With the
        // default 0, the first tab is activated and the rest keep their inflated state.
        if (defaultSelectedIndex == position) {
            tabView.isActivated = true
        }

        return tabView
    }
    /******************************************************************************************/
}
