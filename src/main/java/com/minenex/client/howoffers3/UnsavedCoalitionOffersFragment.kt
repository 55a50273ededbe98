/*
 * Shows one sponsor's unsaved offers in a bottom sheet that hosts an UnsavedOffersFragment child,
 * and reuses that child if the child fragment manager already holds one. The child reports an
 * empty list through onEmpty. onEmpty then hides the toolbar title, shows the empty-state panel,
 * turns the bars purple, resets the status bar and tracks a separate screen name. binding is set
 * in onCreateView, so onViewCreated and onEmpty must run after it.
 */
package com.minenex.client.howoffers3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.appbar.AppBarLayout
import androidx.core.view.ViewCompat
import com.minenex.client.offers.UnsavedOffersBinding
import com.minenex.client.text.TextFormatter
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.ViewExtensions

class UnsavedCoalitionOffersFragment : InjectableBottomSheet(),
    UnsavedOffersFragment.EmptyStateListener {
    /**
     * Stays null until onViewCreated, so getAnchorView returns null before then.
     */
    private var rootView: ConstraintLayout? = null
    private lateinit var binding: UnsavedOffersBinding
    /**
     * Read once, on first access; missing arguments or a missing key both give an empty string,
     * which is passed to newInstance unchanged.
     */
    private val sponsorId by lazy { arguments?.getString("EXTRA_SPONSOR_ID", "") ?: "" }

    override fun getAnchorView() = rootView

    override fun getScreenName() = getString(R.string.screen_unsaved_coalition_offers)

    override fun onEmpty() {
        binding.toolbarTitle.visibility = View.GONE
        binding.emptyPartnerOffersBinding.root.visibility = View.VISIBLE
        binding.backArrowButton.setBackgroundResource(R.drawable.bg_ic_nectar_purple)
        ViewExtensions.tintIconWhite(binding.backArrowButton)
        binding.appBarLayout.setBackgroundResource(R.color.nectar_purple)
        binding.contentLayout.setBackgroundResource(R.color.nectar_purple)
        activity?.let { ActivityUtils.setDefaultStatusBar(it) }
        trackScreen(getString(R.string.screen_no_new_partner_offers))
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
        // Looking up by container id finds a child restored after recreation, so a second list is
        // not stacked on top of it.
        val existing = childFragmentManager.findFragmentById(R.id.fragment_container) as? UnsavedOffersFragment
        val fragment = existing ?: UnsavedOffersFragment.newInstance(sponsorId)
        // The listener is set on both a found and a new child, so a restored child reports to this
        // host instance.
        fragment.setEmptyListener(this)
        // Only a freshly created child needs adding, because a found one already sits in the
        // container.
        if (existing == null) {
            childFragmentManager.commit {
                add(R.id.fragment_container, fragment, null)
            }
        }
        // The empty-state string holds HTML markup and is converted before being shown.
        val emptyText = getString(R.string.offers_unsaved_empty_text)
        (binding.emptyPartnerOffersBinding.image as TextView).text = TextFormatter.fromHtml(emptyText)
        (binding.emptyPartnerOffersBinding.description as Button).setOnClickListener {
            requireActivity().finish()
        }
        // Enlarges the back arrow's tap area using the icon_touchable_area dimension.
        ViewExtensions.expandTouchArea(
            binding.backArrowButton,
            resources.getDimensionPixelSize(R.dimen.icon_touchable_area)
        )
        // The back arrow and the empty-state button both close the list at once.
        binding.backArrowButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.toolbarTitle.setText(R.string.offers_unsaved_coalition_toolbar_header)
        // Raise the app bar once the content has scrolled under it
        val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            ViewCompat.setElevation(binding.appBarLayout, if (verticalOffset < 0) 16f else 0f)
        }
        // verticalOffset is 0 when the bar is fully expanded and negative as it collapses, so -10
        // gives elevation 16 and 0 gives 0.
        binding.appBarLayout.addOnOffsetChangedListener(listener)
    }
}
