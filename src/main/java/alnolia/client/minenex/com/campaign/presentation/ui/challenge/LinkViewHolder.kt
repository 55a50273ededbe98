/*
 * Shows a terms link as an underlined button in the challenge list and reports taps to the adapter
 * listener with the link text and URL.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.TermsDisplayData
import com.minenex.client.ui2.underlineText

class LinkViewHolder(view: View, private val adapterListener: ChallengeAdapter.AdapterListener) :
    RecyclerView.ViewHolder(view) {

    private val termsButton: Button = view.findViewById(R.id.termsButton)

    fun bind(challenge: TermsDisplayData) {
        termsButton.text = challenge.terms
        termsButton.underlineText()
        // The click listener is replaced on each bind so a recycled holder reports the item it now
        // shows.
        termsButton.setOnClickListener { onLinkTapped(challenge) }
    }

    fun onLinkTapped(challenge: TermsDisplayData) {
        adapterListener.onLinkClick(challenge.terms, challenge.url)
    }
}
