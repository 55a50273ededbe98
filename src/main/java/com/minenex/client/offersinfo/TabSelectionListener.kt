/*
 * Keeps the fragment's step list in sync with the selected tab and records each selection for
 * tracking.
 */
package com.minenex.client.offersinfo

import com.google.android.material.tabs.TabLayout
import com.minenex.client.offers2.HowOffersWork

class TabSelectionListener internal constructor(
    host: OffersWorkFragment,
    tabs: List<HowOffersWork>
) : TabLayout.OnTabSelectedListener {

    private val ctas: List<HowOffersWork> = tabs
    private val host: OffersWorkFragment = host

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab position indexes the list because the tabs were added in list order.
        host.viewAdapter.setItems(ctas[tab.position].step)

        host.tracking.trackTabSelected(tab.text.toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
