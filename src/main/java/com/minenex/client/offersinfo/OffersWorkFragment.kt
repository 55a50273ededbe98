/*
 * Shows a bottom sheet explaining how offers work. It binds its layout and observes the
 * activity-scoped OfferViewModel. Each loaded list of offer topics becomes one tab per topic, and
 * the selected topic's steps are shown in a RecyclerView. A TabSelectionListener reads viewAdapter
 * and tracking from this fragment to swap the steps when a tab is picked. Adapter CTA clicks open
 * either a store link or a plain view intent.
 */
package com.minenex.client.offersinfo

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.LinkOpener
import com.ga.loyalty.android.nectar.activities.databinding.FragmentHowOffersWorkBinding
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.logging.Logger
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers3.HowOffersWorkAdapter
import com.minenex.client.tracking.TrackingService
import com.minenex.client.ui2.observeLiveData
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

class OffersWorkFragment : InjectableOffersWorkSheet(), HowOffersWorkAdapter.HowOffersWorkListener {

    private var _binding: FragmentHowOffersWorkBinding? = null
    /**
     * This throws when read outside the window between onContentViewCreated and onDestroyView.
     */
    private val binding: FragmentHowOffersWorkBinding
        get() = _binding!!
    private lateinit var navigationView: TabLayout
    private val viewModel by activityViewModels<OfferViewModel>()

    @Inject lateinit var alertViewUtils: SnackbarHelper
    @Inject lateinit var tracking: TrackingService
    /**
     * It is not injected here and must be assigned before onContentViewCreated, which installs it
     * in the list.
     */
    lateinit var viewAdapter: HowOffersWorkAdapter

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_how_offers_work


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be released while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onContentViewCreated(view: View) {
        _binding = FragmentHowOffersWorkBinding.bind(view)

        setContentTitle2(getString(R.string.offers_unsaved_how_offers_work_title))

        navigationView = binding.navigationView

        // Every emission hides the loader. Data rebuilds the tabs and expands the sheet. An error
        // snackbar is shown only while the fragment still has a view.
        observeLiveData(this, viewModel.getHowOffersWork()) { result ->
            binding.loadingView.visibility = View.GONE

            result.data?.let { steps ->
                populateTabs(steps)
                onTabsPopulated()
            }

            result.error?.let { error ->
                val message = error.msg
                this@OffersWorkFragment.view?.let {
                    alertViewUtils.showErrorSnackbar(it, message, null)
                }
            }
        }

        // init the adapter
        val viewManager = LinearLayoutManager(requireContext())
        binding.stepsAdapter.apply {
            setNestedScrollingEnabled(false)
            setLayoutManager(viewManager)
            adapter = viewAdapter
        }

        tracking.trackScreenView()
    }

    private fun populateTabs(offerSteps: List<HowOffersWork>) {
        val mNavigationView = navigationView
        // Old tabs and items are cleared, so a repeated emission replaces the content rather than
        // appending to it.
        mNavigationView.removeAllTabs()

        viewAdapter.setItems(emptyList())

        offerSteps.forEachIndexed { iterationIndex, stepObj ->
            val tab = mNavigationView.newTab()
                .setText(stepObj.title)
            mNavigationView.addTab(tab, iterationIndex, iterationIndex == 0)
        }

        // Clearing first leaves a single listener, bound to the current list, after repeated
        // emissions.
        mNavigationView.clearOnTabSelectedListeners()
        mNavigationView.addOnTabSelectedListener(TabSelectionListener(this, offerSteps))

        // These are loaded by hand because the first tab is selected while tabs are being added,
        // before the new listener exists. The list must be non-empty, or this index throws.
        viewAdapter.setItems(offerSteps[0].step)
    }

    /** The tabs and the first tab's steps make the sheet taller than it opened: it is expanded to show them. */
    private fun onTabsPopulated() = expand()

    override fun onCtaClick(cta: HowOffersWork.Step.Cta) {
        tracking.trackCtaClick(cta.appName)
        if (cta.openInAppStore) {
            LinkOpener.openMarketLink(requireActivity(), cta.link)
        } else {
            val activity = requireActivity()
            val url = cta.link
            // A failure to start the view intent, such as no app handling the link, is caught.
            // Only its message is logged, and nothing if it has none.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.message?.let { Logger.log(it) }
            }
        }
    }
}
