/*
 * Shows a list of how-offers-work steps in a RecyclerView, picking one of four row layouts for
 * each step from the ordinal of its header type. setItems replaces the adapter's copy of the list
 * and getItemViewType reports the ordinal. onCreateViewHolder inflates the matching holder, and
 * bindItem casts the holder back by the same ordinal and fills it. Heading, image and CTA ordinals
 * each get their own holder, and every other ordinal uses the numbered step layout. Only CTA rows
 * call back out, passing the step's cta to the listener given at construction.
 */
package com.minenex.client.offers3

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers2.HeaderType
import com.minenex.client.offers2.HowOffersWork
import alnolia.client.minenex.com.base.extension.inflate

class HowOffersWorkAdapter(
    private val listener: HowOffersWorkListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives CTA button taps; the adapter keeps it for its whole life and every CtaViewHolder
     * calls it.
     */
    interface HowOffersWorkListener {
        fun onCtaClick(cta: HowOffersWork.Step.Cta)
    }

    private val items = ArrayList<HowOffersWork.Step>()

    fun setItems(list: List<HowOffersWork.Step>) {
        // An equal list returns early with no refresh, and comparing sizes first skips the
        // element-wise check when the lengths differ. Otherwise the steps are copied into the
        // adapter's own list, so later changes to the caller's list are not shown until setItems
        // runs again, and every row is rebound.
        if (items.size == list.size && items == list) return

        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].header.type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    /**
     * Payloads are ignored, so a partial update still rebinds the whole row.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindItem(holder, position)
    }

    // View types are the ordinals of the step header type.
    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // Must keep the same ordinal-to-holder mapping as onCreateViewHolder, or the cast throws
        // ClassCastException. Other ordinals bind as numbered steps.
        when (items[position].header.type.ordinal) {
            HeaderType.HEADING.ordinal -> (holder as HeadingViewHolder).bind(items[position])
            HeaderType.IMG.ordinal -> (holder as StepViewHolder).bind(items[position])
            HeaderType.CTA.ordinal -> (holder as CtaViewHolder).bind(items[position])
            else -> (holder as NumberedStepViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HeaderType.HEADING.ordinal -> HeadingViewHolder(parent.inflate(R.layout.item_how_offers_work_step_heading))
            HeaderType.IMG.ordinal -> StepViewHolder(parent.inflate(R.layout.item_how_offers_work_step_img))
            HeaderType.CTA.ordinal -> CtaViewHolder(parent.inflate(R.layout.item_how_offers_work_step_cta))
            else -> NumberedStepViewHolder(parent.inflate(R.layout.item_how_offers_work_step_li))
        }
    }

    inner class NumberedStepViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val indexView: TextView = itemView.findViewById(R.id.indexView)
        private val titleView: TextView = itemView.findViewById(R.id.titleView)
        private val descriptionView: TextView = itemView.findViewById(R.id.descriptionView)

        /**
         * The index shown is header.index as given, not a number worked out from the row position.
         */
        fun bind(item: HowOffersWork.Step) {
            titleView.text = item.header.text
            descriptionView.text = item.description
            indexView.text = item.header.index
        }
    }

    inner class StepViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView = itemView.findViewById(R.id.titleView)
        private val descriptionView: TextView = itemView.findViewById(R.id.descriptionView)

        fun bind(item: HowOffersWork.Step) {
            titleView.text = item.header.text
            descriptionView.text = item.description
        }
    }

    inner class CtaViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val button: Button = itemView.findViewById(R.id.ctaBtn)

        fun bind(item: HowOffersWork.Step) {
            button.text = item.cta.text
            // The listener is set again on each bind so that a recycled holder sends the cta of
            // the step it now shows, not an earlier one.
            button.setOnClickListener {
                listener.onCtaClick(item.cta)
            }
        }
    }

    inner class HeadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleView: TextView = itemView.findViewById(R.id.title)

        fun bind(item: HowOffersWork.Step) {
            titleView.text = item.header.text
        }
    }
}
