/*
 * Shows a mixed list of challenge items in a RecyclerView by mapping each DisplayData subtype to a
 * view type number, a layout and a matching view holder. getItemViewType picks the number, and
 * onCreateViewHolder inflates and builds the holder for that number. onBindViewHolder casts the
 * holder back by the item's class, so the three mappings must stay in step. Every holder that
 * takes taps shares the one AdapterListener, and DiffCallback lets ListAdapter diff lists by item
 * class and equality.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenge2.ChallengeSummaryViewHolder
import com.minenex.client.challenge2.ChallengeTitleViewHolder
import com.minenex.client.display.DetailDisplayData
import com.minenex.client.display.DisplayData
import com.minenex.client.display.FeedbackDisplayData
import com.minenex.client.display.MessageDisplayData
import com.minenex.client.display.OptionPodDisplayData
import com.minenex.client.display.ProgressChallengeDisplayData
import com.minenex.client.display.StaticChallengeDisplayData
import com.minenex.client.display.SummaryDisplayData
import com.minenex.client.display.TermsDisplayData
import alnolia.client.minenex.com.base.extension.inflate

class ChallengeAdapter(listener: ChallengeAdapterListener) :
    ListAdapter<DisplayData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Kept as the AdapterListener interface, so holders reach only its four callbacks.
     */
    private val listener: AdapterListener = listener

    /**
     * type is the number from getItemViewType; types 2 and 3 build holders without the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> {
                val v = parent.inflate(R.layout.item_overview_static_challenge)
                ChallengeViewHolder(v, listener)
            }
            2 -> {
                val v = parent.inflate(R.layout.item_challenge_description)
                ChallengeSummaryViewHolder(v)
            }
            3 -> {
                val v = parent.inflate(R.layout.item_challenge_subtitle)
                ChallengeTitleViewHolder(v)
            }
            4 -> {
                val v = parent.inflate(R.layout.item_overview_terms)
                TermsViewHolder(v, listener)
            }
            // Types 4 and 5 inflate the same terms layout because both holders look up
            // R.id.termsButton; they differ in the text shown and the callback fired.
            5 -> {
                val v = parent.inflate(R.layout.item_overview_terms)
                LinkViewHolder(v, listener)
            }
            6 -> {
                val v = parent.inflate(R.layout.item_overview_progress_challenge)
                ChallengeCardViewHolder(v, listener)
            }
            7 -> {
                val v = parent.inflate(R.layout.item_overview_option)
                ChallengeComposeViewHolder(v, listener)
            }
            else -> {
                val v = parent.inflate(R.layout.item_overview_static_challenge)
                ChallengeViewHolder(v, listener)
            }
        }
    }

    /**
     * Example: a FeedbackDisplayData returns 4, so onCreateViewHolder builds a TermsViewHolder and
     * onBindViewHolder calls its bind. Any unlisted subtype gets 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is StaticChallengeDisplayData -> 1
            is FeedbackDisplayData -> 4
            is MessageDisplayData -> 3
            is TermsDisplayData -> 5
            is SummaryDisplayData -> 2
            is ProgressChallengeDisplayData -> 6
            is OptionPodDisplayData -> 7
            else -> 1
        }
    }

    /**
     * Each cast depends on the number given to this item's class in getItemViewType and the holder
     * built for it in onCreateViewHolder; changing one mapping alone makes the cast throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is StaticChallengeDisplayData -> (holder as ChallengeViewHolder).bind(
                item
            )
            is SummaryDisplayData -> (holder as ChallengeSummaryViewHolder).bindSummary(
                item
            )
            is MessageDisplayData -> (holder as ChallengeTitleViewHolder).bindTitle(item)
            is FeedbackDisplayData -> (holder as TermsViewHolder).bind(item)
            is TermsDisplayData -> (holder as LinkViewHolder).bind(item)
            is ProgressChallengeDisplayData -> (holder as ChallengeCardViewHolder).bindChallenge(
                item
            )
            is OptionPodDisplayData -> (holder as ChallengeComposeViewHolder).bindChallenge(
                item
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DisplayData>() {

        // Only called for items of the same type, see areItemsTheSame
        override fun areContentsTheSame(oldItem: DisplayData, newItem: DisplayData): Boolean {
            // Content equality is the class's own equals, so any difference it detects makes
            // DiffUtil rebind that row; an item of none of these classes always counts as changed.
            when (oldItem) {
                is StaticChallengeDisplayData -> return newItem as StaticChallengeDisplayData == oldItem
                is FeedbackDisplayData -> return newItem as FeedbackDisplayData == oldItem
                is MessageDisplayData -> return newItem as MessageDisplayData == oldItem
                is TermsDisplayData -> return newItem as TermsDisplayData == oldItem
                is SummaryDisplayData -> return newItem as SummaryDisplayData == oldItem
                is ProgressChallengeDisplayData -> return newItem as ProgressChallengeDisplayData == oldItem
                is OptionPodDisplayData -> return newItem as OptionPodDisplayData == oldItem
                else -> return false
            }
        }

        /**
         * Identity is by class alone: any two items of the same listed class count as the same
         * item, and DiffUtil then calls areContentsTheSame to decide whether to rebind. Items of
         * unlisted classes never match.
         */
        override fun areItemsTheSame(oldItem: DisplayData, newItem: DisplayData): Boolean {
            return oldItem is StaticChallengeDisplayData && newItem is StaticChallengeDisplayData
                || oldItem is FeedbackDisplayData && newItem is FeedbackDisplayData
                || oldItem is MessageDisplayData && newItem is MessageDisplayData
                || oldItem is TermsDisplayData && newItem is TermsDisplayData
                || oldItem is SummaryDisplayData && newItem is SummaryDisplayData
                || oldItem is ProgressChallengeDisplayData && newItem is ProgressChallengeDisplayData
                || oldItem is OptionPodDisplayData && newItem is OptionPodDisplayData
        }
    }

    /**
     * Callbacks fired by the view holders on taps; ChallengeAdapterListener turns them into
     * screens and sheets.
     */
    interface AdapterListener {
        fun onChallengeClick(challenge: DetailDisplayData)
        fun onLinkClick(cta: String, url: String)
        fun onFeedbackClick()
        fun onOptionClick(option: OptionPodDisplayData)
    }
}
