/*
 * Shows the feedback prompt as an underlined button in the challenge list, reusing the terms
 * layout's button, and reports taps to the adapter listener.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.FeedbackDisplayData
import com.minenex.client.ui2.underlineText

class TermsViewHolder(view: View, private val adapterListener: ChallengeAdapter.AdapterListener) :
    RecyclerView.ViewHolder(view) {

    private val termsButton: Button = view.findViewById(R.id.termsButton)

    fun bind(feedback: FeedbackDisplayData) {
        termsButton.text = feedback.feedback
        termsButton.underlineText()
        // Replaced on each bind; the tap passes no item data, only the onFeedbackClick call.
        termsButton.setOnClickListener { onTermsClicked() }
    }

    private fun onTermsClicked() {
        adapterListener.onFeedbackClick()
    }
}
