/*
 * Picks and shows one offer list fragment after each refresh result from the OfferViewModel. A
 * deep link path takes precedence over the launch extras, which launch writes and createFragment
 * reads back. Every refresh result, even one with an error, replaces the fragment in
 * rootFrameLayout.
 */
package alnolia.client.minenex.com.offer.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.minenex.client.howoffers3.UnsavedFoodOffersFragment
import com.minenex.client.howoffers3.UnsavedOffersFragment
import com.minenex.client.offer.R
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.base.extension.observe

/**
 * Hosts a single offer list fragment, chosen from the deep link path or from the launch extras.
 */
class OfferListActivity : OfferListActivityBase() {

    enum class FragmentType {
        UNSAVED_COALITION,
        UNSAVED_PIANO;

        companion object {
            /**
             * Only the exact name "UNSAVED_COALITION" maps to that constant; any other string,
             * unknown ones included, falls back to UNSAVED_PIANO.
             */
            fun parse(type: String): FragmentType = when (type) {
                UNSAVED_COALITION.name -> UNSAVED_COALITION
                else -> UNSAVED_PIANO
            }
        }
    }

    private val viewModel by viewModels<OfferViewModel>()

    override fun getContentView(): View? = findViewById<View>(R.id.rootFrameLayout)

    override fun getScreenName(): String = getString(R.string.screen_offer_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)

        viewModel.refresh()

        // Errors are shown as a message but do not stop the fragment from being replaced below.
        observe(this, viewModel.getRefreshResult()) { result ->
            result.error?.let {
                showMessage(it.msg)
            }

            val fragment = createFragment()

            supportFragmentManager.beginTransaction()
                .replace(R.id.rootFrameLayout, fragment)
                .commit()
        }
    }

    override fun initViews() {
        viewModel.refresh()
    }

    private fun createFragment(): Fragment {
        // Any deep link path is used first, so the fragment type extra is then ignored; for
        // example, "/offers/food" gives UnsavedFoodOffersFragment.
        val path = intent.data?.path

        return if (path != null) {
            // Deep links whose path mentions food open the food offers list
            if (path.contains("food")) {
                UnsavedFoodOffersFragment()
            } else {
                UnsavedOffersFragment()
            }
        } else {
            // Without a deep link the extra must hold an exact enum name: a missing extra throws
            // NullPointerException and an unknown name throws IllegalArgumentException.
            val type = FragmentType.valueOf(intent.getStringExtra(EXTRA_FRAGMENT_TYPE)!!)
            when (type) {
                // The sponsor id is null when launch was called without one.
                FragmentType.UNSAVED_COALITION -> UnsavedOffersFragment.newInstance(intent.getStringExtra(EXTRA_SPONSOR_ID))
                FragmentType.UNSAVED_PIANO -> UnsavedFoodOffersFragment()
            }
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT_TYPE = "EXTRA_FRAGMENT_TYPE"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SPONSOR_ID = "EXTRA_SPONSOR_ID"

        /**
         * Stores the type by its enum name so that valueOf in createFragment can read it back; a
         * null sponsorId or title is left out of the bundle.
         */
        fun launch(context: Activity, fragmentType: FragmentType, sponsorId: String? = null, title: String? = null) {
            val params = Bundle().apply {
                putString(EXTRA_FRAGMENT_TYPE, fragmentType.name)

                sponsorId?.let {
                    putString(EXTRA_SPONSOR_ID, it)
                }

                title?.let {
                    putString(EXTRA_TITLE, it)
                }
            }

            ActivityUtils.startActivity(context, OfferListActivity::class.java, params)
        }
    }
}
