/*
 * Shows one challenge row in a RecyclerView. The holder looks up its four child views once when it
 * is created, and bind fills them from a StaticChallengeDisplayData and sends row taps to the
 * adapter listener with that challenge's detail data.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.StaticChallengeDisplayData

class ChallengeViewHolder(
    view: View,
    private val adapterListener: ChallengeAdapter.AdapterListener
) : RecyclerView.ViewHolder(view) {
    private val stateImage: ImageView = itemView.findViewById(R.id.imageChallengeState)
    private val stateText: TextView = itemView.findViewById(R.id.challengeState)
    private val summaryText: TextView = itemView.findViewById(R.id.challengeSummary)
    private val pointsText: TextView = itemView.findViewById(R.id.challengePoints)

    fun bind(challenge: StaticChallengeDisplayData) {
        // The click listener is set again on each bind because a recycled holder must report the
        // challenge it shows now, not one bound earlier.
        itemView.setOnClickListener {
            adapterListener.onChallengeClick(challenge.detailDisplayData)
        }
        stateImage.setImageResource(challenge.stateIcon)
        stateText.setText(challenge.state)
        summaryText.setText(challenge.summary)
        val textContext = itemView.resources
        val text = SpannableString(challenge.points + " " + textContext.getString(R.string.points))
        // Enlarge only the points number, not the trailing label
        val start = 0
        // The span stops at the length of the points string, so only the number is scaled and the
        // space is not. For example, points "150" makes "150 " plus the label, and the span covers
        // indices 0 to 3, which is the digits "150".
        val end = challenge.points.length
        val flags = 0
        text.setSpan(RelativeSizeSpan(1.82f), start, end, flags)
        pointsText.setText(text)
    }
}
