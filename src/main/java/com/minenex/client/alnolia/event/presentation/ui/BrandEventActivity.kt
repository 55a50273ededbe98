/*
 * Shows a brand event screen. It asks the view model for the event page keyed by screenId, writes
 * the title and description into the header views, then adds a BrandSearchFragment with that
 * screen id selected. initViews refreshes the stored fragment and observes the page again whenever
 * no fragment has been stored. Errors in the response go to the shared error handler.
 */
package com.minenex.client.alnolia.event.presentation.ui

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.ErrorHandlingActivity.Companion.handleError
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.viewmodel.EventViewModel
import alnolia.client.minenex.com.brand.presentation.ui.BrandSearchFragment

class BrandEventActivity : BaseBrandEventActivity() {

    private val viewModel: EventViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.screen_brand_event)

    private var brandFragment: BrandSearchFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEventPage()
    }

    // Refreshes the shown fragment, or loads the event page if none was added yet.
    override fun initViews() {
        // The elvis branch runs whenever brandFragment is null, which stays true until the first
        // page with data arrives.
        brandFragment?.refresh()
            ?: observeEventPage()
    }

    private fun observeEventPage() {
        observeLiveData(this, viewModel.getBrandEvent(screenId)) {
            it.data?.let { data ->
                (binding.primaryText as TextView).text = data.title
                (binding.secondaryText as TextView).text = data.title
                binding.subtitleText.text = data.description
                val fragment = BrandSearchFragment()
                supportFragmentManager.commit {
                    add(R.id.fragment_container, fragment)
                }
                fragment.selectCategory(screenId)
                brandFragment = fragment
            }
            // Data and error are checked separately, so a response that carries both updates the
            // screen and also reports the error.
            it.error?.let { error -> handleError(this, error) }
        }
    }
}
