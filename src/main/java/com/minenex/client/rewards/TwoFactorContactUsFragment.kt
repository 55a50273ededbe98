/*
 * Shows the contact screen for the two-factor step. Its call button passes the current activity
 * and the contact number from string resources to IntentUtils.callContactNumber.
 */
package com.minenex.client.rewards

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.utils.IntentUtils
import com.minenex.client.redemption.RedemptionStepFragment

abstract class TwoFactorContactUsFragment: RedemptionStepFragment() {

    final override fun getLayoutId() = R.layout.fragment_reward_two_factor_contact_us

    final override fun onLayoutInflated(layout: ConstraintLayout) {
        layout.findViewById<View>(R.id.callUsBtn).setOnClickListener {
            IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
        }
    }
}
