/*
 * Builds tab views from the tab_bar_item_with_counter layout and links a ViewPager2 to a
 * TabLayout. In setupWithPager, the pager adapter is set first. The mediator then asks getTabView
 * for each tab's view, passing the pager's current page as the default index. After that, a
 * selection listener keeps each tab view's activated state in step with the selected tab.
 */
package com.elvivex.partner.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elvivex.partner.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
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
        // Inflated without a parent, so the layout's root attributes are not applied here;
        // TabLayout sizes the custom view itself.
        val tabView = LayoutInflater.from(activity).inflate(R.layout.tab_bar_item_with_counter, null)
        // The !! throws if the layout has no view with this id.
        val tabText = tabView.findViewById<TextView>(R.id.tab_bar_item_text)!!
        MTextView.setFont(tabText)

        tabText.text = title

        // Only ever sets activated, never clears it. With defaultSelectedIndex 2, only the view
        // built for position 2 starts activated; all the others keep the default false.
        if (defaultSelectedIndex == position) {
            tabView.isActivated = true
        }

        return tabView
    }

    /**
     * Fills the pager of a tab host with one page per title, made by createPage(position), and
     * gives each tab a view from getTabView. The selected tab's view is the activated one.
     */
    fun setupWithPager(
        host: Fragment,
        tabs: TabLayout,
        pager: ViewPager2,
        titles: List<String>,
        createPage: (Int) -> Fragment
    ) {
        // The adapter must be set before attach() below, because TabLayoutMediator.attach throws
        // when the pager has no adapter.
        pager.adapter = object : FragmentStateAdapter(host) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = createPage(position)
        }

        // pager.currentItem is read as each tab is built, so the tab for the page showing at that
        // moment is the one that starts activated.
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.customView = getTabView(host.requireActivity(), titles[position], position, pager.currentItem)
        }.attach()

        // Moves the activated state as the selection changes. Reselecting the same tab changes
        // nothing.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.isActivated = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.isActivated = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    /******************************************************************************************/
}
