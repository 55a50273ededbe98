/*
 * Shows the confirmation screen after a donation redemption. It fills the title and message from
 * the view model's redemption summary for rewardId, plays a sound, and offers a button that leaves
 * for the home screen's transaction tab. Views, rewardId and the view model come from
 * RedeemBaseFragment, and the layout id is not set in this class.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

abstract class DonationSuccessFragment : RedeemBaseFragment() {
    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView

    override fun onContentCreated(view: ConstraintLayout) {
        hideTitle()

        titleView = view.findViewById(R.id.donationTitle)
        messageView = view.findViewById(R.id.postCheckoutInfo)

        // If no summary exists for rewardId, both views keep whatever text the layout gives them.
        getViewModel().getRewardRedemptionSummary(rewardId)?.let {
            titleView.setText(it.redemptionConfirmationTitle)
            messageView.setText(it.redemptionConfirmationMessage)
        }

        view.findViewById<View>(R.id.continueButton).setOnClickListener {
            // Finishing this activity before starting home means Back from home cannot return to
            // the success screen.
            activity?.finish()
            screenNavigator.startHomeActivity(
                requireActivity(),
                HomeTabActivity.NavigationTab.TRANSACTION
            )
        }

        // Runs on every content creation, so recreating the view plays the sound again.
        getViewModel().playSound()
    }
}
