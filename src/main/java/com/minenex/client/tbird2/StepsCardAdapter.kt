/*
 * Shows a steps card in a RecyclerView: the card becomes a title row, followed by each of its
 * steps. A step is shown either as text with an optional call-to-action or with a completion icon.
 * setStepsCard fills one flat list, and getItemViewType maps each entry to a type code.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the entry back
 * to its class. Taps on a step's call-to-action go to the shared click listener.
 */
package com.minenex.client.tbird2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.action.Action
import com.minenex.client.card.Card
import com.minenex.client.card.Card.StepsCard
import com.minenex.client.ui2.underlineText
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.verify.ConsentModel

class StepsCardAdapter(val clickListener: TbirdAdapter.ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The card and its steps share one flat list, so it is typed as Card; after setStepsCard,
     * position 0 holds the card.
     */
    private val items = mutableListOf<Card>()

    override fun getItemCount(): Int = items.size

    /**
     * Codes 1, 2 and 3 must match the cases in onCreateViewHolder; any other entry yields -1,
     * which gets a progress cell.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is StepsCard        ->  1
            item is StepsCard.Step -> 2
            item is StepsCard.StepIcon -> 3
            else -> -1
        }
    }

    // The card itself is shown first as the title row, followed by its steps
    fun setStepsCard(stepsCard: StepsCard) {
        // Example: for a card with three steps, the refresh is skipped only if the held list has
        // four entries equal to the card followed by those steps. Otherwise the list is rebuilt
        // and every row rebinds.
        if (items.size == stepsCard.steps.size + 1
            && items == listOf<Card>(stepsCard) + stepsCard.steps
        ) return
        this.items.clear()
        this.items.add(stepsCard)
        this.items.addAll(stepsCard.steps)
        this.notifyDataSetChanged()
    }

    /**
     * Holders not matched here, such as the progress cell, bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is TitleViewHolder          -> holder.bind(items[position] as StepsCard)
            holder is StepViewHolder  -> holder.bind(items[position] as StepsCard.Step)
            holder is StepIconViewHolder -> holder.bind(items[position] as StepsCard.StepIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> TitleViewHolder(parent.inflate(R.layout.item_title))
            2 -> StepViewHolder(parent.inflate(R.layout.item_step))
            3 -> StepIconViewHolder(parent.inflate(R.layout.item_step_icon))
            else -> TbirdAdapter.ProgressViewHolder(parent.inflate(R.layout.item_progress))
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val headlineView: TextView = view.findViewById(R.id.headlineView)

        fun bind(stepsCard: StepsCard) {
            headlineView.text = stepsCard.title
        }
    }

    inner class StepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val stepCounterView: TextView = view.findViewById(R.id.stepCounterView)
        private val bodyView: TextView = view.findViewById(R.id.bodyView)
        private val ctaView: TextView = view.findViewById(R.id.ctaView)

        fun bind(step: StepsCard.Step) {
            stepCounterView.text = step.title
            bodyView.text = step.description
            ctaView.text = step.ctaText
            ctaView.underlineText()
            // Hidden when the step has no action, so no inert link is shown.
            ctaView.visibility = if (step.action == Action.NOTHING) View.GONE else View.VISIBLE
            // step.action is read when the tap happens, and each action calls one listener
            // callback. Only UNLINK passes data, the step's unlinkModal.
            ctaView.setOnClickListener {
                when (step.action) {
                    Action.LINK -> clickListener.onBonusOfferToggledOff()
                    Action.REDEEM -> clickListener.onBonusOfferToggledOn()
                    Action.UNLINK -> clickListener.onBonusOfferActivated(step.unlinkModal)
                    Action.NOTHING -> Unit
                }
            }
        }
    }

    inner class StepIconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val stepCounterView: TextView = view.findViewById(R.id.stepCounterView)
        private val iconView: ImageView = view.findViewById(R.id.iconView)
        private val bodyView: TextView = view.findViewById(R.id.bodyView)

        fun bind(stepIcon: StepsCard.StepIcon) {
            // The icon appears only when the step's status is COMPLETE.
            iconView.visibility = if (stepIcon.status == ConsentModel.StepStatus.CompletionStatus.COMPLETE)
                View.VISIBLE
            else
                View.GONE
            // The status enum name serves as the icon's accessibility text.
            iconView.contentDescription = stepIcon.status.name
            iconView.contentDescription = stepIcon.status.name
            stepCounterView.text = stepIcon.title
            // An empty description hides the body, so the row shows only its title.
            bodyView.visibility = if (stepIcon.description.length <= 0) View.GONE else View.VISIBLE
            bodyView.text = stepIcon.description
        }
    }
}
