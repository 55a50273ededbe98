/*
 * Shows how-it-works content as a row of tabs, one per section, above a vertical list of the
 * selected section's items. The constructor inflates the layout, styles the card and attaches the
 * injected HowToUseAdapter to the RecyclerView. bindData rebuilds the tabs from a HowItWorks
 * value, loads the first section, and installs a HowToUseTabListener that swaps the adapter's
 * items on each later selection.
 */
package com.minenex.client.alnolia.common.presentation.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.tabs.TabLayout
import com.minenex.client.howitworks.HowItWorks
import com.minenex.client.howtouse2.HowToUseAdapter
import javax.inject.Inject

class HowToUse(context: Context, attrs: AttributeSet?) : BaseHowToUse(context, attrs, 0),
        HowToUseAdapter.HowToUseListener {

    // region HowToUseListener
    override fun onCtaClick() {
        // callback is null after bindData, and in that case ?.invoke makes the click do nothing.
        callback?.invoke()
    }
    // endregion HowToUseListener

    // region Data members
    private var callback: (() -> Unit)? = null
    @Inject lateinit var viewAdapter: HowToUseAdapter
    private var tabLayout: TabLayout
    // endregion Data members

    // region init
    init {
        // Called before viewAdapter, a lateinit field, is read at the end of init; reading it
        // while unset throws UninitializedPropertyAccessException.
        inject()
        val view = View.inflate(context, R.layout.layout_how_to_use, this)
        setElevation(0F)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        radius = context.resources.getDimension(R.dimen.card_view_radius)
        tabLayout = view.findViewById(R.id.navigationView)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = manager
        recyclerView.adapter = viewAdapter
    }
    // endregion init

    companion object {

        // region bindData
        fun bindData(use: HowToUse, data: HowItWorks) {
            // Clears the previous binding first. Without this, binding the same view again would
            // duplicate tabs, and old listeners would index into the old sections.
            use.callback = null
            val tabLayout = use.tabLayout
            tabLayout.removeAllTabs()
            tabLayout.clearOnTabSelectedListeners()
            // With no sections, nothing is added: the adapter keeps its old items and tab
            // visibility is left unchanged.
            if (data.sections.isNotEmpty()) {
                // One section hides the tab strip, though its single tab is still added and
                // selected; two or more sections show it.
                if (data.sections.size == 1) {
                    tabLayout.visibility = View.GONE
                } else {
                    tabLayout.visibility = View.VISIBLE
                }
                data.sections.forEachIndexed { index, section ->
                    val tab = tabLayout.newTab()
                    tab.text = section.title
                    // Only index 0 is added as selected, and before the listener is attached, so
                    // the first section's items are set directly below rather than through
                    // onTabSelected.
                    tabLayout.addTab(tab, index, index == 0)
                }
                tabLayout.addOnTabSelectedListener(HowToUseTabListener(use, data))
                use.viewAdapter.setItems(data.sections[0].items)
            }
        }
        // endregion bindData

    }

}
