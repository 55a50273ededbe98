/*
 * Extends HowToUseVoucherAdapter with two extra row kinds, a title and a call-to-action button,
 * and leaves all other rows to the base adapter. Creating and binding both branch on
 * HowToUseSectionViewType. Creation compares the view type with the TITLE and SECTION_CTA
 * ordinals, binding checks the element's type field, and every other case is passed to super. Taps
 * on the call-to-action button go to the ItemClickListener given at construction.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData.SectionCta
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData.Title
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionViewType.SECTION_CTA
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionViewType.TITLE

class SelectionHowToUseVoucherAdapter(
    private val onItemClickListener: ItemClickListener,
) : HowToUseVoucherAdapter() {

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The element's type field, not the holder's class, picks the branch. A TITLE or
        // SECTION_CTA element must therefore arrive with the holder created for that same type, or
        // the cast fails.
        val data = data[position] as HowToUseSectionDisplayData
        when (data.type) {
            TITLE -> (viewHolder as TitleViewHolder).bind(data as Title)
            SECTION_CTA -> (viewHolder as SectionCtaViewHolder).bind(data as SectionCta)
            else -> super.onBindViewHolder(viewHolder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // View types are compared as enum ordinals, so reordering HowToUseSectionViewType changes
        // which ints reach these branches.
        return when (viewType) {
            TITLE.ordinal -> TitleViewHolder(
                parent.inflate(
                    R.layout.item_how_to_use_voucher_title, false
                )
            )

            SECTION_CTA.ordinal -> SectionCtaViewHolder(
                parent.inflate(
                    R.layout.item_cta, false
                )
            )

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class TitleViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.titleTextView)

        fun bind(title: Title) {
            textView.text = title.text
        }
    }

    /**
     * Inner so that its click handler can reach the adapter's onItemClickListener.
     */
    inner class SectionCtaViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {

        private val ctaView: Button = view.findViewById(R.id.ctaView)

        fun bind(data: SectionCta) {
            ctaView.apply {
                text = data.text
                setOnClickListener {
                    onItemClickListener.onCtaClicked()
                }
            }
        }
    }

    interface ItemClickListener {
        fun onCtaClicked()
    }
}
