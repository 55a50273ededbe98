/*
 * Shows a detail list built from header, title, subtitle, subtitle item, item and footer entries
 * in a RecyclerView. update swaps in a whole new list of ViewType entries and redraws every row.
 * getItemViewType reports each entry's type ordinal, and onCreateViewHolder picks one of six
 * layouts from it. onBindViewHolders then casts the holder according to the entry's subclass and
 * writes the entry's name into the row. Header and footer rows show only their inflated layout,
 * and no row in this adapter has a click handler.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails.Type
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails.ViewType
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails.ViewType.Item
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails.ViewType.Subtitle
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails.ViewType.SubtitleItem
import alnolia.client.minenex.com.doubleup.domain.model.CategoryDetails.ViewType.Title

class CategoriesDetailAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only update writes this list, so the count, view types and bound text all come from the same
     * snapshot.
     */
    private val categories = mutableListOf<ViewType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Matches the ordinal from getItemViewType, and any ordinal not listed falls through to
        // the item layout.
        return when (viewType) {
            Type.TYPE_HEADER.ordinal -> HeaderViewHolder(
                inflater.inflate(
                    R.layout.item_categories_detail_header,
                    parent,
                    false
                )
            )
            Type.TYPE_TITLE.ordinal -> TitleViewHolder(
                inflater.inflate(
                    R.layout.item_categories_detail_title,
                    parent,
                    false
                )
            )
            Type.TYPE_SUBTITLE.ordinal -> SubtitleViewHolder(
                inflater.inflate(
                    R.layout.item_categories_detail_subtitle,
                    parent,
                    false
                )
            )
            Type.TYPE_SUBTITLE_ITEM.ordinal -> SubtitleItemViewHolder(
                inflater.inflate(
                    R.layout.item_categories_detail_subtitle_item,
                    parent,
                    false
                )
            )
            Type.TYPE_FOOTER.ordinal -> FooterViewHolder(
                inflater.inflate(
                    R.layout.item_categories_detail_footer,
                    parent,
                    false
                )
            )
            else -> ItemViewHolder(
                inflater.inflate(
                    R.layout.item_categories_detail_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = categories.size

    /**
     * Passes an empty payload list so both overloads share one path; payloads are ignored, so
     * every bind sets the full text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolders(holder, position, mutableListOf())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) = onBindViewHolders(holder, position, payloads)

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>
    ) {
        val type = categories[position]

        // Each branch casts to the holder created for this position's type ordinal, so an entry's
        // subclass and its type must agree, for example a Title with TYPE_TITLE. Header, Footer
        // and any other subclass reach else and are left exactly as inflated.
        when (type) {
            is Item -> (viewHolder as ItemViewHolder)
                .bind(type.name)

            is Title -> (viewHolder as TitleViewHolder)
                .bind(type.name)

            is Subtitle -> (viewHolder as SubtitleViewHolder)
                .bind(type.name)

            is SubtitleItem -> (viewHolder as SubtitleItemViewHolder)
                .bind(type.name)

            else -> Unit
        }
    }

    override fun getItemViewType(position: Int) = categories[position].type.ordinal

    /**
     * Copies the entries into the adapter's own list, then notifyDataSetChanged rebinds every
     * visible row, since no finer change notification is sent.
     */
    fun update(list: List<ViewType>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The header and footer holders have no fields or bind method; their content comes entirely
     * from their layouts.
     */
    inner class HeaderViewHolder(root: View) : RecyclerView.ViewHolder(root)

    inner class FooterViewHolder(root: View) : RecyclerView.ViewHolder(root)

    /**
     * All four text holders look up the same id, R.id.title, each inside its own layout, and they
     * differ only in which layout onCreateViewHolder inflated for them.
     */
    inner class TitleViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        fun bind(name: String) {
            // The TextView is looked up again on every bind instead of being kept in a field.
            val text = root.findViewById<TextView>(R.id.title)

            text.text = name
        }
    }

    inner class SubtitleViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        fun bind(name: String) {
            val text = root.findViewById<TextView>(R.id.title)

            text.text = name
        }
    }

    inner class SubtitleItemViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        fun bind(name: String) {
            val text = root.findViewById<TextView>(R.id.title)

            text.text = name
        }
    }

    /**
     * The default holder, used for every view type that onCreateViewHolder does not list by name.
     */
    inner class ItemViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        fun bind(name: String) {
            val text = root.findViewById<TextView>(R.id.title)

            text.text = name
        }
    }
}
