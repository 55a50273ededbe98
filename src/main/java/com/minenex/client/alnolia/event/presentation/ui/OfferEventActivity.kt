/*
 * Shows an offer event screen. It observes the view model's offer event for screenId, fills the
 * header with the title and subtitle, and adds an UnsavedOffersFragment built for the event's
 * offer category. initViews refreshes that fragment, or observes the page again if none has been
 * stored yet. Errors go to the shared error handler.
 */
package com.minenex.client.alnolia.event.presentation.ui

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.ErrorHandlingActivity.Companion.handleError
import com.minenex.client.howoffers3.UnsavedOffersFragment
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.viewmodel.EventViewModel

class OfferEventActivity : BaseOfferEventActivity() {

    private val viewModel: EventViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.screen_offer_event)

    private var offerFragment: UnsavedOffersFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeOfferEventPage()
    }

    // Refreshes the shown fragment, or loads the offer event page if none was added yet.
    override fun initViews() {
        offerFragment?.refresh()
            ?: observeOfferEventPage()
    }

    private fun observeOfferEventPage() {
        observeLiveData(this, viewModel.getOfferEvent(screenId)) {
            it.data?.let { data ->
                (binding.primaryText as TextView).text = data.title
                (binding.secondaryText as TextView).text = data.title
                binding.subtitleText.text = data.subtitle
                // The category id comes through EventMapper, so it is an empty string, never null,
                // when the API leaves it out.
                val fragment = UnsavedOffersFragment.Companion.newInstance(
                    categoryId = data.offerCategoryId
                )
                offerFragment = fragment
                supportFragmentManager.commit {
                    add(R.id.fragment_container, fragment)
                }
            }
            // This runs even when data was present, so one response can both fill the screen and
            // raise an error.
            it.error?.let { error -> handleError(this, error) }
        }
    }
}
