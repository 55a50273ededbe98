/*
 * Renders an option pod in a recycler row by setting Compose content on the row's root
 * ComposeView, with taps reported through the adapter listener.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenges.SavingsCard
import com.minenex.client.display.OptionPodDisplayData

class ChallengeComposeViewHolder(view: View, private val listener: ChallengeAdapter.AdapterListener) : RecyclerView.ViewHolder(view) {

    private val composeView: ComposeView = itemView.findViewById(R.id.root)

    fun bindChallenge(challenge: OptionPodDisplayData) {

        composeView.setContent {
            // Fields map across by position, not by name: header becomes voucherValue, subHeader
            // becomes pointsValue, and pointsValue becomes savings. A click sends the whole option
            // to onOptionClick.
            SavingsCard(
                onClick = { listener.onOptionClick(challenge) },
                voucherValue = challenge.header,
                pointsValue = challenge.subHeader,
                savings = challenge.pointsValue,
                enabled = challenge.enabled
            )
        }
    }
}
