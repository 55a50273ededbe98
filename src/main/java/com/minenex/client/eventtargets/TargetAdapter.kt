/*
 * Shows event targets in a RecyclerView, one image per DisplayTarget, with a background picked by
 * its state: AVAILABLE and COMPLETE have their own drawables and every other state shows the
 * locked one. replaceItems swaps the whole list, and every row uses one layout.
 */
package com.minenex.client.eventtargets

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display2.DisplayTarget
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.identity3.OfferDtoState

class TargetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class TargetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val targetImage: ImageView

        init {
            targetImage = view.findViewById(R.id.event_target) as ImageView
        }

        fun bind(target: DisplayTarget) {
            when (target.state) {
                OfferDtoState.AVAILABLE -> targetImage.setBackgroundResource(R.drawable.ic_target_active)
                OfferDtoState.COMPLETE -> targetImage.setBackgroundResource(R.drawable.ic_target_complete)
                else -> targetImage.setBackgroundResource(R.drawable.ic_target_locked)
            }
            // Every bind drops the listener and clickability, so a target stays non-interactive
            // even if its view held a handler before.
            targetImage.setOnClickListener(null)
            targetImage.isClickable = false
        }
    }

    private val items: MutableList<DisplayTarget>

    init {
        items = ArrayList()
    }

    /**
     * Removal is reported after clearing, so the count matches. For example, 5 old and 3 new items
     * give a removal of (0, 5) and then an insertion of (0, 3), and every row is rebound.
     */
    fun replaceItems(list: List<DisplayTarget>) {
        val originalSize: Int = items.size
        items.clear()
        notifyItemRangeRemoved(0, originalSize)
        items.addAll(list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        (viewHolder as TargetViewHolder).bind(items[pos])
    }

    /**
     * The second parameter is the view type and is ignored, so every holder is a TargetViewHolder,
     * which the cast in onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): RecyclerView.ViewHolder {
        return TargetViewHolder(parent.inflate(R.layout.item_event_target))
    }
}
