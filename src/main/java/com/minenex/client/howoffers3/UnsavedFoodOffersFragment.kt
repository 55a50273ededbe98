/*
 * Shows the unsaved food offers list inside a host screen, with the list child held in a field and
 * added only while it is not yet added. The child calls onEmpty when it has nothing to show.
 * onEmpty swaps the toolbar title for the empty-offers panel, expands and recolors the app bar,
 * resets the status bar and tracks its own screen name. Both back controls finish the activity.
 */
package com.minenex.client.howoffers3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.callbacks.bindGolCtaFromFragment
import androidx.core.view.ViewCompat
import com.minenex.client.offers.UnsavedOffersBinding
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.ViewExtensions

class UnsavedFoodOffersFragment : InjectableListFragment(),
    UnsavedOffersFragment2.OnEmptyListener {
    /**
     * Stays null until onViewCreated, so getAnchorView returns null before then.
     */
    private var rootView: ConstraintLayout? = null
    /**
     * This single instance is kept for the fragment's lifetime, so onViewCreated adds this same
     * child only when it is not already added.
     */
    private val offersListFragment = UnsavedOffersFragment2()
    /**
     * Set in onCreateView; onEmpty and the offset listener both read it.
     */
    private lateinit var binding: UnsavedOffersBinding

    override fun getAnchorView() = rootView

    override fun getScreenName() = getString(R.string.screen_unsaved_food_offers)

    override fun onEmpty() {
        binding.toolbarTitle.visibility = View.GONE
        binding.emptyOffersBinding.root.visibility = View.VISIBLE
        binding.backArrowButton.setBackgroundResource(R.drawable.bg_ic_nectar_purple)
        ViewExtensions.tintIconWhite(binding.backArrowButton)
        // Expanding moves verticalOffset back to 0, so the offset listener drops the elevation to
        // 0 before the bar is recolored.
        binding.appBarLayout.setExpanded(true)
        binding.appBarLayout.setBackgroundResource(R.color.nectar_purple)
        binding.contentLayout.setBackgroundResource(R.color.nectar_purple)
        activity?.let { ActivityUtils.setDefaultStatusBar(it) }
        trackScreen(getString(R.string.screen_no_new_piano_offers))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = UnsavedOffersBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = binding.rootView
        if (!offersListFragment.isAdded) {
            childFragmentManager.commit {
                add(R.id.fragment_container, offersListFragment, null)
            }
        }
        // The back arrow and the empty state's button both close the list.
        binding.backArrowButton.setOnClickListener {
            requireActivity().finish()
        }
        (binding.emptyOffersBinding.goBackBtn as Button).setOnClickListener {
            requireActivity().finish()
        }
        bindGolCtaFromFragment(binding.emptyOffersBinding.rootLinearLayout)

        // Raise the app bar once the content has scrolled under it
        val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            ViewCompat.setElevation(binding.appBarLayout, if (verticalOffset < 0) 16f else 0f)
        }
        binding.appBarLayout.addOnOffsetChangedListener(listener)
        // Attached last, after the commit is scheduled and binding is already set, which onEmpty
        // needs.
        offersListFragment.setListener(this)
    }
}
