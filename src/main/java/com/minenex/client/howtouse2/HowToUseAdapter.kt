/*
 * Shows how-to-use items in a RecyclerView and picks one of four holder classes for each row from
 * the item type's ordinal. setItems replaces the backing list and redraws every row.
 * getItemViewType, onCreateViewHolder and onBindViewHolder must agree, so that the holder built
 * for an ordinal is the one the bind cast expects. CTA rows pass clicks to the listener given to
 * the constructor. Active detail rows post a delayed tick animation that waits until the icon is
 * on screen.
 */
package com.minenex.client.howtouse2

import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.ContextCompat
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.howitworks.HowItWorks.HowToUseSection.HowToUseItem
import com.minenex.client.howitworks.HowItWorks.HowToUseSection.HowToUseItem.CtaItem
import com.minenex.client.howitworks.HowItWorks.HowToUseSection.HowToUseItem.DetailItem
import com.minenex.client.howitworks.HowItWorks.HowToUseSection.HowToUseItem.NotClickableCtaItem
import com.minenex.client.howitworks.HowItWorks.HowToUseSection.HowToUseItem.TitleItem
import com.minenex.client.howitworks.HowItWorks.HowToUseSection.ItemType

class HowToUseAdapter(val listener: HowToUseListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for taps on a CTA button. Every CtaViewHolder reports to this one listener, and no
     * item data is passed.
     */
    interface HowToUseListener {
        fun onCtaClick()
    }

    /**
     * The adapter owns this list. setItems copies elements into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private var items = ArrayList<HowToUseItem>()

    fun setItems(newItems: List<HowToUseItem>) {
        // The lists are compared with element equals, so passing an equal list does nothing. Any
        // difference clears and refills the whole list, and notifyDataSetChanged then rebinds
        // every visible row.
        if (items.size != newItems.size || items != newItems) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type's ordinal is the view type, so reordering ItemType changes which holder
        // onCreateViewHolder builds for a row.
        return items[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast assumes onCreateViewHolder built the matching holder for this item's ordinal.
        // A mismatch throws ClassCastException here.
        when (item) {
            is TitleItem -> (holder as TitleViewHolder).bind(item)
            is CtaItem -> (holder as CtaViewHolder).bind(item)
            is NotClickableCtaItem -> (holder as NotClickableCtaViewHolder).bind(item)
            is DetailItem -> (holder as PointViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view types are the ordinals of the item types
        return when (viewType) {
            ItemType.TYPE_TITLE.ordinal -> TitleViewHolder(parent.inflate(R.layout.item_how_to_use_title))
            2 -> CtaViewHolder(parent.inflate(R.layout.item_how_to_use_cta))
            3 ->
                NotClickableCtaViewHolder(parent.inflate(R.layout.item_how_to_use_cta_not_clickable))
            else -> PointViewHolder(parent.inflate(R.layout.item_how_to_use_point))
        }
    }

    inner class CtaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ctaButton = view.findViewById<Button>(R.id.ctaView)
        fun bind(item: CtaItem) {
            ctaButton.text = item.label
            // The click listener is replaced on every bind and calls the adapter-wide listener,
            // whatever the item is.
            ctaButton.setOnClickListener {
                listener.onCtaClick()
            }
        }
    }

    inner class NotClickableCtaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ctaButton = view.findViewById<Button>(R.id.ctaView)
        fun bind(item: NotClickableCtaItem) {
            ctaButton.text = null
        }
    }

    inner class PointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val numberView = view.findViewById<TextView>(R.id.numberView)
        private val detailView = view.findViewById<TextView>(R.id.detailTextView)
        private val numberImageView: ImageView =
            view.findViewById<ImageView>(R.id.numberImageView)
        /**
         * Kept in a field, so removeCallbacks in bind cancels exactly the tick that this holder
         * posted earlier.
         */
        private val tickRunnable = Runnable { animateTick(numberImageView, this) }

        fun bind(item: DetailItem) {
            numberView.text = item.number
            // An item with no number text hides numberView with GONE rather than showing a blank
            // label.
            numberView.visibility = if (item.number.isNotEmpty()) View.VISIBLE else View.GONE
            detailView.text = item.detail
            // Cancels any tick still pending from the item this recycled holder showed before, so
            // that tick cannot fire on the new row. Only active items post a new tick, one second
            // later.
            numberImageView.removeCallbacks(tickRunnable)
            if (item.isActive) {
                numberImageView.postDelayed(tickRunnable, 1000)
            }
        }

        private fun animateTick(iconView: ImageView, holder: PointViewHolder) {
            val rect = Rect()
            iconView.getHitRect(rect)

            // getLocalVisibleRect refills rect and returns true only when part of the icon is on
            // screen. While it is not, the tick is posted again every 1000 ms until the icon shows
            // or bind cancels it.
            if (iconView.getLocalVisibleRect(rect)) {
                val drawable = ContextCompat.getDrawable(
                    iconView.context,
                    R.drawable.ic_how_to_use_tick
                ) as AnimationDrawable

                iconView.setImageDrawable(drawable)
                iconView.visibility = View.VISIBLE
                drawable.start()
            } else {
                holder.numberImageView.postDelayed(holder.tickRunnable, 1000)
            }
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.titleTextView)
        fun bind(item: TitleItem) {
            titleView.text = item.title
        }
    }
}
