/*
 * Fragment for a feedback-complete screen whose done button closes the hosting activity.
 */
package com.minenex.client.challenge2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.FeedbackCompleteBinding

internal class MarketingFeedbackFragment() : HiltBaseFragmentCompat() {

    override fun getScreenName(): String =
        getString(R.string.screen_marketing_campaign_feedback_complete)

    private var binding: FeedbackCompleteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with the fragment's own layoutInflater rather than the inflater argument.
        val b = FeedbackCompleteBinding.inflate(layoutInflater, container)
        binding = b

        b.doneButton.setOnClickListener {
            // Finishes the whole activity, not just this fragment, so the user leaves the flow.
            requireActivity().finish()
        }

        return b.root
    }
}
