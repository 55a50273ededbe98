/*
 * Shows the confirmation screen after a donation redemption. The title and message come from the
 * view model's redemption summary for this offer. The continue button closes the current activity
 * and opens the home screen on its transaction tab. The layout's own title is hidden, and the
 * stored redemption is cleared once the layout has been set up.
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

abstract class DonationResultFragment : RedemptionStepFragment() {
    lateinit var screenNavigator: Navigator

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView

    final override fun onLayoutInflated(layout: ConstraintLayout) {
        title.visibility = View.GONE
        titleView = layout.findViewById(R.id.donationTitle)
        messageView = layout.findViewById(R.id.postCheckoutInfo)

        // A null summary sets both texts to null, which leaves the views empty rather than keeping
        // earlier text.
        observeLiveData(viewLifecycleOwner, viewModel.redemptionSummary(offerId)) { rewardRedemptionSummary ->
            titleView.text = rewardRedemptionSummary?.redemptionConfirmationTitle
            messageView.text = rewardRedemptionSummary?.redemptionConfirmationMessage
        }

        layout.findViewById<View>(R.id.continueButton).setOnClickListener { navigateToTransactionAndFinish(this) }

        viewModel.clearRedemption()
    }

    companion object {
        private fun navigateToTransactionAndFinish(fragment: DonationResultFragment) {
            // finish() only schedules the activity's end, so requireActivity() on the next line
            // still returns it for openHome.
            fragment.activity?.finish()
            fragment.screenNavigator.openHome(fragment.requireActivity(), HomeTabActivity.HomeTab.TRANSACTION, null, fragment.navigationOrigin)
        }
    }
}
