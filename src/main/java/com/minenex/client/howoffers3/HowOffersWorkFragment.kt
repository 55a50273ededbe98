/*
 * Supplies the base steps screen with data from the activity-scoped OfferViewModel, which is
 * shared with other fragments of the same activity.
 */
package com.minenex.client.howoffers3

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.ui2.observeLiveData

class HowOffersWorkFragment : InjectableScreen() {

    private val viewModel: OfferViewModel by activityViewModels()

    override fun getScreenName(): String = getString(R.string.screen_how_np_offers_work_fragment)

    fun refresh() {
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission either rebuilds the tabs from its data or shows its error, and both are
        // handled if both are present.
        observeLiveData(this, viewModel.getHowNpOffersWork()) {
            it.data?.let { showCategories(it) }
            it.error?.let { showMessage(it.msg) }
        }
    }
}
