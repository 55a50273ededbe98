/*
 * Keeps a HowToUse list in step with its tabs: selecting tab n loads section n of the bound
 * HowItWorks. This relies on bindData adding one tab per section, in order.
 */
package com.minenex.client.alnolia.common.presentation.ui.component

import com.google.android.material.tabs.TabLayout
import com.minenex.client.howitworks.HowItWorks

class HowToUseTabListener(
        private val owner: HowToUse,
        private val data: HowItWorks
) : TabLayout.OnTabSelectedListener {

    // region OnTabSelectedListener
    override fun onTabSelected(tab: TabLayout.Tab) {
        owner.viewAdapter.setItems(data.sections[tab.position].items)
    }

    // Only a selection changes the shown items
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
    // endregion OnTabSelectedListener

}
