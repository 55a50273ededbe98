/*
 * Shows the confirmation screen once a voucher is created. The title and HTML-formatted message
 * come from the redemption summary for this offer. The continue button opens home on the saved tab
 * and then finishes the current activity. The layout's title is hidden, the stored redemption is
 * cleared once the layout is set up, and a null summary leaves the texts as they were.
 */
package com.minenex.client.rewards

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.navigation.Navigator
import com.minenex.client.redemption.RedemptionStepFragment
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setHtmlText

abstract class VoucherReadyFragment : RedemptionStepFragment() {
    lateinit var screenNavigator: Navigator

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView

    final override fun onLayoutInflated(layout: ConstraintLayout) {
        title.visibility = View.GONE
        titleView = layout.findViewById(R.id.voucherReady)
        messageView = layout.findViewById(R.id.postCheckoutInfo)

        observeLiveData(viewLifecycleOwner, viewModel.redemptionSummary(offerId)) { rewardRedemptionSummary ->
            rewardRedemptionSummary?.let {
                titleView.text = it.redemptionConfirmationTitle
                messageView.setHtmlText(it.redemptionConfirmationMessage)
            }
        }

        layout.findViewById<View>(R.id.continueButton).setOnClickListener { navigateToSavedAndFinish(this) }

        viewModel.clearRedemption()
    }

    companion object {

        private fun navigateToSavedAndFinish(fragment: VoucherReadyFragment) {
            // Unlike the donation result screen, this one opens home before finishing the
            // activity.
            fragment.screenNavigator.openHome(fragment.requireActivity(), HomeTabActivity.HomeTab.SAVED, null, fragment.navigationOrigin)
            fragment.activity?.finish()
        }

    }
}
