/*
 * Shows offer categories as tabs over one shared steps list, with a loading view shown until
 * categories or a message arrive. onCreateView creates the binding and onViewCreated wires the tab
 * strip and list, so showCategories relies on both having run and on onDestroyView not having
 * cleared the binding yet. Each showCategories call rebuilds the tabs and swaps the adapter's
 * items whenever a tab is selected. Step call-to-action clicks from the adapter come back through
 * onCtaClick, which tracks them and opens the link.
 */
package com.minenex.client.howoffers3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ga.loyalty.android.nectar.activities.R
import com.ga.loyalty.android.nectar.activities.databinding.FragmentHowOffersWorkBinding
import com.google.android.material.tabs.TabLayout
import com.minenex.client.audio.LinkOpener
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.clicks.MessageActivity
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers3.HowOffersWorkAdapter
import com.minenex.client.offers3.HowOffersWorkAdapter.HowOffersWorkListener
import com.minenex.client.tracking.TrackingService
import javax.inject.Inject

/** Base screen that shows offer categories as tabs, each with its list of steps.*/
abstract class BaseOffersStepsFragment : BaseFragment(), HowOffersWorkListener {

    @Inject lateinit var viewAdapter: HowOffersWorkAdapter
    @Inject lateinit var tracking: TrackingService

    /**
     * Non-null only from onCreateView until onDestroyView, which is the window every binding!!
     * access here relies on.
     */
    private var binding: FragmentHowOffersWorkBinding? = null
    /**
     * Assigned in onViewCreated, so calling showCategories before then throws on this lateinit
     * property.
     */
    private lateinit var navigationView: TabLayout

    override fun onCtaClick(cta: HowOffersWork.Step.Cta) {
        tracking.trackCtaClick(cta.appName)

        // The CTA's openInAppStore flag picks a market link over a general link for the same URL.
        if (cta.openInAppStore) {
            LinkOpener.openMarketLink(this.requireActivity(), cta.link)
        } else {
            LinkOpener.openLink(this.requireActivity(), cta.link)
        }
    }

    override fun showMessage(msg: String) {
        // The spinner is hidden first so the message is not left under it. The text is shown only
        // if the host activity implements MessageActivity and is dropped otherwise.
        binding!!.loadingView.hide()
        (activity as? MessageActivity)?.showMessage(msg)
    }

    fun showCategories(categories: List<HowOffersWork>) {
        binding!!.loadingView.hide()

        with(navigationView) {
            // Tabs and items from an earlier call are cleared so that each call rebuilds the
            // screen from scratch.
            removeAllTabs()
            viewAdapter.setItems(emptyList())

            categories.forEachIndexed { index, category ->
                newTab().apply {
                    setText(category.title)
                    // Tabs are inserted in list order, so a tab's position equals its category
                    // index, and only index 0 is added as selected.
                    addTab(this, index, index == 0)
                }
            }

            // The listener from any earlier call is removed so that positions are looked up only
            // in the current categories list.
            clearOnTabSelectedListeners()
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = with(categories[tab.position]) {
                    viewAdapter.setItems(step)
                    tracking.trackTabSelected(tab.text.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // The first tab was selected before the listener existed, so its steps are loaded
            // here. This expects categories to hold at least one entry.
            viewAdapter.setItems(categories[0].step)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_how_offers_work, container, false)
        binding = FragmentHowOffersWorkBinding.bind(v)
        binding!!.loadingView.show()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationView = binding!!.navigationView
        val listLayoutManager = LinearLayoutManager(requireContext())

        with(binding!!.stepsAdapter) {
            isNestedScrollingEnabled = false
            layoutManager = listLayoutManager
            adapter = viewAdapter
        }

        tracking.trackScreenView()
    }
}
