/*
 * Shows the two-factor help screen, whose call button hands the contact number string resource to
 * IntentUtils.callContactNumber.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

abstract class Reward2FAContactUsFragment : RedeemBaseFragment() {
    override fun getLayoutResId() = R.layout.fragment_reward_two_factor_contact_us

    override fun onContentCreated(view: ConstraintLayout) {
        view.findViewById<View>(R.id.callUsBtn).setOnClickListener {
            // The number is read from resources on each click, so it follows the current
            // configuration rather than being fixed in code.
            IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
        }
    }
}
