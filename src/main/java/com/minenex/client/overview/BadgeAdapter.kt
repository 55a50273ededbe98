/*
 * Shows DisplayBadge items in a RecyclerView, choosing one of four tile layouts per item from its
 * badge type and drawing each tile by the badge's state. getItemViewType turns the type ordinal
 * into a view type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the item to that holder's bind. Each holder keeps the badge it last bound
 * so onViewAttachedToWindow can redraw it, tags the tile view with the badge id and sends card
 * clicks to the shared listener. Both dispatches use enum ordinals, so reordering either enum's
 * constants changes which layout and drawing a badge gets.
 */
package com.minenex.client.overview

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayBadge
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeOverviewNoProgressView
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeOverviewNoWaveView
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeOverviewView
import alnolia.client.minenex.com.campaign.presentation.ui.BoostOverviewView
import alnolia.client.minenex.com.campaign.presentation.ui.LayoutCallback

class BadgeAdapter(listener: LayoutCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to every holder and called from each card's click handler.
     */
    private val listener: BadgeClickListener = listener

    /**
     * Backing list for the count, the view type and binding; adapter positions index straight into
     * it.
     */
    private val items = mutableListOf<DisplayBadge>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Maps the badge type's ordinal to the view types handled in onCreateViewHolder
        return when (items[position].badgeType.ordinal) {
            // For example, a badge type with ordinal 1 gets view type 2 and so the no-progress
            // layout, ordinal 3 gets the boost layout, and ordinal 0 or any ordinal above 3 gets
            // the full badge layout.
            1 -> 2
            2 -> 1
            3 -> 3
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns only 0 to 3, so the else branch is a fallback that reuses the
        // no-progress layout of type 2.
        return when (viewType) {
            0 -> BadgeViewHolder(parent.inflate(R.layout.layout_badge_container), listener)
            1 -> NoWaveViewHolder(parent.inflate(R.layout.layout_badge_container_without_wave), listener)
            2 -> NoProgressViewHolder(
                parent.inflate(R.layout.layout_badge_container_without_progress),
                listener
            )
            3 -> BoostViewHolder(parent.inflate(R.layout.layout_boost_container), listener)
            else -> NoProgressViewHolder(
                parent.inflate(R.layout.layout_badge_container_without_progress),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class has its own bind, and a holder of any other class is left unbound.
        when (holder) {
            is BadgeViewHolder -> holder.bind(items[position])
            is NoProgressViewHolder -> holder.bind(items[position])
            is NoWaveViewHolder -> holder.bind(items[position])
            is BoostViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Redraws each holder from the badge it last bound when it comes back on screen. Unlike bind,
     * this skips the animation-delay clearing.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is BadgeViewHolder -> holder.rebind()
            is NoProgressViewHolder -> holder.rebind()
            is NoWaveViewHolder -> holder.rebind()
            is BoostViewHolder -> holder.rebind()
        }
    }

    /**
     * Full badge tile; its listener parameter shadows the adapter field inside the holder, though
     * onCreateViewHolder passes the same object to both.
     */
    inner class BadgeViewHolder(
        view: View,
        private val listener: BadgeClickListener?
    ) : RecyclerView.ViewHolder(view) {

        private val cardView: CardView = view.findViewById(R.id.badgeContainer)

        private val overviewView: BadgeOverviewView = view.findViewById(R.id.badgeOverview)

        /**
         * Null until the first bind, and while it is null rebind does nothing.
         */
        private var boundData: DisplayBadge? = null

        fun bind(badge: DisplayBadge) {
            // Stored before drawing so that a later rebind on reattach redraws this same badge.
            boundData = badge
            overviewView.clearDurationProvider()
            bindBadge(overviewView, cardView, badge)
        }

        fun rebind() {
            boundData?.let { bindBadge(overviewView, cardView, it) }
        }

        private fun bindBadge(overviewView: BadgeOverviewView, cardView: CardView, badge: DisplayBadge) {
            // Branches on the ordinal of the badge's state
            when (badge.state.ordinal) {
                0 -> overviewView.showInProgress(badge)
                2 -> overviewView.showAchieved(badge)
                // State ordinal 4 draws nothing here and leaves the view as it was.
                // Ordinals 1, 3 and above 4 show as locked.
                4 -> {}
                else -> overviewView.showLocked(badge)
            }

            // Set on every bind and rebind, so a recycled view carries the id of the badge it now
            // shows.
            overviewView.setTag(badge.badgeId)

            // The click handler is replaced on each bind and captures this badge, so a recycled
            // card reports the badge it currently shows rather than an earlier one.
            cardView.setOnClickListener {
                listener?.onBadgeClick(badge)
            }
        }
    }

    /**
     * Same flow as BadgeViewHolder, but state ordinals 0 and 2 both draw as active, and ordinal 4
     * draws as expired instead of being skipped.
     */
    inner class NoWaveViewHolder(
        view: View,
        private val listener: BadgeClickListener?
    ) : RecyclerView.ViewHolder(view) {

        private val cardView: CardView = view.findViewById(R.id.badgeContainer)

        private val overviewView: BadgeOverviewNoWaveView = view.findViewById(R.id.badgeOverview)

        private var boundData: DisplayBadge? = null

        fun bind(badge: DisplayBadge) {
            boundData = badge
            overviewView.clearDurationProvider()
            bindBadge(overviewView, cardView, badge)
        }

        fun rebind() {
            boundData?.let { bindBadge(overviewView, cardView, it) }
        }

        private fun bindBadge(overviewView: BadgeOverviewNoWaveView, cardView: CardView, badge: DisplayBadge) {

            // Branches on the ordinal of the badge's state
            when (badge.state.ordinal) {
                0 -> overviewView.showActive(badge)
                2 -> overviewView.showActive(badge)
                4 -> overviewView.showExpired(badge)
                else -> overviewView.showLocked(badge)
            }

            overviewView.setTag(badge.badgeId)

            cardView.setOnClickListener {
                listener?.onBadgeClick(badge)
            }
        }
    }

    /**
     * Same flow as the other holders; states 0 and 2 bind as active and pending, 4 as expired and
     * the rest as locked.
     */
    inner class NoProgressViewHolder(
        view: View,
        private val listener: BadgeClickListener?
    ) : RecyclerView.ViewHolder(view) {

        private val cardView: CardView = view.findViewById(R.id.badgeContainer)

        private val overviewView: BadgeOverviewNoProgressView = view.findViewById(R.id.badgeOverview)

        private var boundData: DisplayBadge? = null

        fun bind(badge: DisplayBadge) {
            boundData = badge
            // Like the other holders' clearDurationProvider, this clears the tile's animation
            // delay first.
            overviewView.clearAnimationDelay()
            bindBadge(overviewView, cardView, badge)
        }

        fun rebind() {
            boundData?.let { bindBadge(overviewView, cardView, it) }
        }

        private fun bindBadge(overviewView: BadgeOverviewNoProgressView, cardView: CardView, badge: DisplayBadge) {
            // Branches on the ordinal of the badge's state
            when (badge.state.ordinal) {
                0 -> overviewView.bindActive(badge)
                2 -> overviewView.bindPending(badge)
                4 -> overviewView.showExpired(badge)
                else -> overviewView.showLocked(badge)
            }

            overviewView.setTag(badge.badgeId)

            cardView.setOnClickListener {
                listener?.onBadgeClick(badge)
            }
        }
    }

    /**
     * Draws states the same way as NoProgressViewHolder but into a BoostOverviewView, after
     * clearing its duration provider.
     */
    inner class BoostViewHolder(
        view: View,
        private val listener: BadgeClickListener?
    ) : RecyclerView.ViewHolder(view) {

        private val cardView: CardView = view.findViewById(R.id.badgeContainer)

        private val overviewView: BoostOverviewView = view.findViewById(R.id.badgeOverview)

        private var boundData: DisplayBadge? = null

        fun bind(badge: DisplayBadge) {
            boundData = badge
            overviewView.clearDurationProvider()
            bindBadge(overviewView, cardView, badge)
        }

        fun rebind() {
            boundData?.let { bindBadge(overviewView, cardView, it) }

        }

        private fun bindBadge(overviewView: BoostOverviewView, cardView: CardView, badge: DisplayBadge) {

            // Branches on the ordinal of the badge's state
            when (badge.state.ordinal) {
                0 -> overviewView.bindActive(badge)
                2 -> overviewView.bindPending(badge)
                4 -> overviewView.showExpired(badge)
                else -> overviewView.showLocked(badge)
            }

            overviewView.setTag(badge.badgeId)

            cardView.setOnClickListener {
                listener?.onBadgeClick(badge)
            }
        }
    }

    /**
     * Receives the badge that the card captured when it was last bound.
     */
    interface BadgeClickListener {
        fun onBadgeClick(badge: DisplayBadge)
    }
}
