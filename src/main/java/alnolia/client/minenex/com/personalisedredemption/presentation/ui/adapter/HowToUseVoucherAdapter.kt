/*
 * Base RecyclerView adapter for the how-to-use voucher list; it renders section titles, bullet
 * points and padding rows from a shared list of display items. Each row's view type is its item's
 * HowToUseSectionViewType ordinal, so onCreateViewHolder and onBindViewHolder switch on the same
 * enum and stay in step. Subclasses override both methods for extra types and fall back to these
 * implementations. Callers fill the list through update.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.bindText
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionViewType

abstract class HowToUseVoucherAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so that subclasses can read items in onBindViewHolder. The property is a val and
     * update replaces its contents in place, so the same list instance stays in use.
     */
    val data = mutableListOf<HowToUseSectionDisplayData>()

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) = data[position].type.ordinal

    /**
     * Any type not handled here throws instead of returning a holder, including one a subclass
     * passed up. Every enum value that can reach the list must therefore be created either here or
     * in a subclass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when {
            viewType == HowToUseSectionViewType.SECTION_TITLE.ordinal -> {
                val view = parent.inflate(R.layout.item_how_to_use_voucher_section_title)
                SectionTitleViewHolder(view)
            }
            viewType == HowToUseSectionViewType.SECTION_BULLET_POINT.ordinal -> {
                val view = parent.inflate(R.layout.item_how_to_use_voucher_section_bullet_point)
                SectionBulletPointViewHolder(view)
            }
            viewType == HowToUseSectionViewType.PADDING.ordinal -> {
                val view = parent.inflate(R.layout.item_padding_30)
                PaddingViewHolder(view)
            }
            else -> throw RuntimeException("Unexpected view type")
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // PADDING rows have nothing to bind. Any other type not handled above is only logged at
        // debug level, not bound.
        when (item.type) {
            HowToUseSectionViewType.SECTION_TITLE -> {
                val holder = viewHolder as SectionTitleViewHolder
                holder.bind(item as HowToUseSectionDisplayData.SectionTitle)
            }
            HowToUseSectionViewType.SECTION_BULLET_POINT -> {
                val holder = viewHolder as SectionBulletPointViewHolder
                holder.bind(item as HowToUseSectionDisplayData.SectionBulletPoint)
            }
            HowToUseSectionViewType.PADDING -> {
                // do nothing
            }
            else -> {
                Logger.logD("data type not supported = ${item.type}")
            }
        }
    }

    /**
     * Replaces the whole list. All items are replaced without a diff, so the whole data set is
     * reported as changed.
     */
    fun update(list: List<HowToUseSectionDisplayData>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    inner class SectionTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView = view.findViewById<TextView>(R.id.sectionTitle)

        fun bind(data: HowToUseSectionDisplayData.SectionTitle) {
            titleView.text = data.title
        }
    }

    inner class SectionBulletPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView = view.findViewById<TextView>(R.id.textView)

        fun bind(data: HowToUseSectionDisplayData.SectionBulletPoint) {
            textView.bindText(data.text)
        }
    }

    /**
     * Holds the padding layout only; it has no fields and no bind method, since padding rows carry
     * no data.
     */
    inner class PaddingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
