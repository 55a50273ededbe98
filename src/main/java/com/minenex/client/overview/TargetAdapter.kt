/*
 * Shows DisplayTarget items in a RecyclerView with a single holder type whose layout depends on
 * displayMode. Each holder stores the target it last bound, draws it by state ordinal and sends
 * card clicks to the listener, and onViewAttachedToWindow redraws from that stored target. Current
 * targets get a TargetBounceListener so the card can pop once its overview view reports that it is
 * ready.
 */
package com.minenex.client.overview

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayTarget
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.campaign.domain.model.TrackerStyle
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverviewView

class TargetAdapter(listener: TargetClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listener: TargetClickListener = listener

    private val items = mutableListOf<DisplayTarget>()

    /**
     * Read only in onCreateViewHolder, so it affects only holders created afterwards; with CFC the
     * large target layout is inflated.
     */
    private var displayMode = TrackerStyle.CFC

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (displayMode == TrackerStyle.CFC) {
            parent.inflate(R.layout.layout_target_container_large)
        } else {
            parent.inflate(R.layout.layout_target_container)
        }
        return TargetViewHolder(view, listener)
    }

    /**
     * The cast holds because onCreateViewHolder only builds TargetViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TargetViewHolder).bind(items[position])
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TargetViewHolder -> holder.rebind()
        }
    }

    inner class TargetViewHolder(
        view: View,
        private val listener: TargetClickListener?
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Public so that TargetBounceListener can animate it.
         */
        val cardView: CardView = view.findViewById(R.id.targetContainer)

        private val overviewView: TargetOverviewView = view.findViewById(R.id.targetOverview)

        private var boundData: DisplayTarget? = null

        fun bind(badge: DisplayTarget) {
            boundData = badge
            bindTarget(overviewView, cardView, badge)
        }

        fun rebind() {
            boundData?.let { bindTarget(overviewView, cardView, it) }
        }

        private fun bindTarget(overviewView: TargetOverviewView, cardView: CardView, target: DisplayTarget) {

            // Branches on the ordinal of the target's state
            when (target.state.ordinal) {
                // The ready listener is set before bindCurrent so that a ready signal raised while
                // binding reaches it, and a new listener is made on every bind and rebind of a
                // current target.
                0 -> {
                    overviewView.setReadyListener(TargetBounceListener(this))
                    overviewView.bindCurrent(target)
                }
                2 -> overviewView.bindUpdate(target)
                else -> overviewView.bindLocked(target)
            }

            cardView.setOnClickListener {
                listener?.onTargetClick(target)
            }
        }
    }

    interface TargetClickListener {
        fun onTargetClick(target: DisplayTarget)
    }
}
