/*
 * Fills in the confirmation screen shown after a reward is redeemed and wires its continue button
 * back to the home screen. The title and message come from the redemption summary that the shared
 * view model returns for rewardId. Subclasses choose the layout and screen name. Any layout they
 * choose must contain the voucherReady, postCheckoutInfo and continueButton ids, because those
 * lookups are used without a null check.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.minenex.client.alnolia.common.presentation.SettingsViewModel
import design.array.designstudio.globuleprototype.ui.LoopAnimation
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

abstract class RewardSuccessFragment : RedeemBaseFragment() {

    @Inject
    lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var titleView: TextView
    private lateinit var messageView: TextView

    override fun onContentCreated(view: ConstraintLayout) {
        hideTitle()

        titleView = view.findViewById(R.id.voucherReady)
        messageView = view.findViewById(R.id.postCheckoutInfo)
        val rewardRedemptionSummary = viewModel.getRewardRedemptionSummary(rewardId)

        // When no summary exists for rewardId, the title and message keep whatever text the layout
        // itself gives them.
        rewardRedemptionSummary?.let {
            titleView.text = it.redemptionConfirmationTitle
            messageView.applyHtmlText(it.redemptionConfirmationMessage)
        }

        // Opens the home screen on the saved tab, then finishes the current activity so that going
        // back does not return into the finished redemption flow.
        view.findViewById<View>(R.id.continueButton)
            .setOnClickListener {
                screenNavigator.startHomeActivity(
                    requireActivity(),
                    HomeTabActivity.NavigationTab.SAVED,
                )
                activity?.finish()
            }

        // The safe call lets a layout leave out the animation view, and start receives the
        // settings flag for whether animations are enabled.
        view.findViewById<LoopAnimation>(R.id.celebrationAnimation)?.start(
            settingsViewModel.areAnimationsEnabled(),
        )

        viewModel.playSound()
    }
}
