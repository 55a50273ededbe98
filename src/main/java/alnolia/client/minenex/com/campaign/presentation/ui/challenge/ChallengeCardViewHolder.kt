/*
 * Binds a progress challenge to a recycler row whose root is a ComposeView. The row's compose
 * content renders VoucherDetails for the challenge, and a tap forwards the challenge's detail
 * display data to the adapter listener.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenges.VoucherDetails
import com.minenex.client.display.ProgressChallengeDisplayData

class ChallengeCardViewHolder(view: View, private val adapterListener: ChallengeAdapter.AdapterListener) : RecyclerView.ViewHolder(view) {

    private val composeView: ComposeView = itemView.findViewById(R.id.root)

    companion object {

        // Only detailDisplayData reaches the listener, not the whole challenge.
        fun handleClick(holder: ChallengeCardViewHolder, challenge: ProgressChallengeDisplayData) {
            holder.adapterListener.onChallengeClick(challenge.detailDisplayData)
        }
    }

    fun bindChallenge(challenge: ProgressChallengeDisplayData) {

        // The listener is set again on every bind, so a recycled row reports the challenge it is
        // showing now.
        itemView.setOnClickListener { handleClick(this, challenge) }

        composeView.setContent { VoucherDetails(challenge) }
    }
}
