/*
 * Feeds a RecyclerView a mixed list of how-it-works headers and paragraphs, each rendered by its
 * own view holder. getItemViewType maps each item to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the item at that position to the holder's model.
 * update replaces the whole list and redraws every row, but only when the new contents differ.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksHeader
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksParagraph

private const val VIEW_TYPE_HEADER = 0

private const val VIEW_TYPE_PARAGRAPH = 1

class HowItWorksAdapter : RecyclerView.Adapter<ViewHolder>() {

    private var data = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> TitleViewHolder(parent.inflate(R.layout.how_it_works_header_item))
            VIEW_TYPE_PARAGRAPH -> ParagraphViewHolder(parent.inflate(R.layout.how_it_works_paragraph_item))
            else -> throw RuntimeException("Unexpected view type")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns 0 or 1, the same values as VIEW_TYPE_HEADER and VIEW_TYPE_PARAGRAPH. Anything that
     * is not a header counts as a paragraph, so the list must hold only these two models or the
     * cast during binding throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is HowItWorksHeader -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(data[position] as HowItWorksHeader)
            }
            is ParagraphViewHolder -> {
                holder.bind(data[position] as HowItWorksParagraph)
            }
        }
    }

    /**
     * Compares by element equality. Passing a list with the same items as now, e.g. the same two
     * equal headers again, leaves data untouched and triggers no redraw. Any difference copies the
     * new list in and rebinds all rows.
     */
    fun update(list: List<Any>) {
        if (data.size != list.size || data != list) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    class TitleViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(data: HowItWorksHeader) {
            itemView.findViewById<TextView>(R.id.howItWorksHeaderTitle).text = data.title
        }
    }

    class ParagraphViewHolder(itemView: View) : ViewHolder(itemView) {
        fun bind(data: HowItWorksParagraph) {
            // Highlighted paragraphs use dark red for both title and body; otherwise the title and
            // body each get their own normal color.
            val titleColor = if (data.highlighted) ContextCompat.getColor(itemView.context,
                R.color.dark_red
            ) else  ContextCompat.getColor(itemView.context, R.color.nectar_purple_text)
            val bodyColor = if (data.highlighted) ContextCompat.getColor(itemView.context,
                R.color.dark_red
            ) else  ContextCompat.getColor(itemView.context, R.color.text_selector)

            itemView.findViewById<TextView>(R.id.howItWorksParagraphTitle).apply {
                text = data.title
                setTextColor(titleColor)
            }

            itemView.findViewById<TextView>(R.id.howItWorksParagraphDescription).apply {
                text = data.description
                setTextColor(bodyColor)
            }

            // GONE rather than INVISIBLE, so a row without a divider reserves no space for it.
            itemView.findViewById<View>(R.id.howItWorksParagraphDivider).visibility =
                if (data.divider) View.VISIBLE else View.GONE
        }
    }
}
