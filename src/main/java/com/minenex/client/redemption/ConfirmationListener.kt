/*
 * Turns the redemption screen's two callbacks into navigation. Choosing a link opens the feedback
 * activity for the fragment's event with an in-progress status. Closing swaps the campaign
 * container to a fresh redemption fragment built from the same event id and display data, then
 * shows the loading indicator.
 */
package com.minenex.client.redemption

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.RedemptionFragment
import com.minenex.client.bullets.Listener
import com.minenex.client.challenge2.ChallengeStatus
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.FeedbackActivity

class ConfirmationListener(private val fragment: RedemptionConfirmationFragment) : Listener {
    override fun onSelect(url: String) {
        // requireActivity throws if the fragment is detached, whereas onClose silently does
        // nothing in that case.
        FeedbackActivity.Starter.start(fragment.requireActivity(),
                fragment.eventId, ChallengeStatus.IN_PROGRESS, url)
    }
    
    override fun onClose() {
        fragment.activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.campaign_container, RedemptionFragment().apply {
                    // These are the same keys RedemptionConfirmationFragment reads its own
                    // arguments from.
                    arguments = Bundle().apply {
                        putString("EVENT_ID_EXTRA", fragment.eventId)
                        putParcelable("DISPLAY_DATA_EXTRA", fragment.displayData)
                    }
                }, null)?.commit()
        
        // Set right after the commit is scheduled; with no activity, both steps are skipped.
        fragment.activity?.findViewById<ProgressBar>(R.id.redemptions_loading)?.visibility = View.VISIBLE
    }
}
