/*
 * Shows a list of category rows, with a header image and a footer button, in a RecyclerView. A
 * caller hands update a ready-made list of ViewType entries and a hideCta flag, and update
 * replaces everything and redraws. getItemViewType reports each entry's type ordinal.
 * onCreateViewHolder maps that ordinal back to one of three layouts, and onBindViewHolders casts
 * the holder to match the entry's subclass. Taps on a category's text or on the footer button go
 * out through the injected OnItemClickListener.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.domain.model.Categories.Type
import alnolia.client.minenex.com.doubleup.domain.model.Categories.ViewType
import alnolia.client.minenex.com.doubleup.domain.model.Categories.ViewType.Footer
import alnolia.client.minenex.com.doubleup.domain.model.Categories.ViewType.Header
import alnolia.client.minenex.com.doubleup.domain.model.Categories.ViewType.Item
import alnolia.client.minenex.com.doubleup.domain.model.Category

class CategoriesAdapter @Inject constructor(
    private val listener: OnItemClickListener,
    private val imageLoader: NectarImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only update writes this list, so getItemCount, getItemViewType and binding all see the
     * entries from the most recent call.
     */
    private val categories = mutableListOf<ViewType>()

    /**
     * Set by update and read when a footer binds, so it applies to every footer in the list rather
     * than to a single entry.
     */
    private var hideCta = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal returned by getItemViewType, and any ordinal other than header
        // or footer falls through to the category layout.
        return when (viewType) {
            Type.TYPE_HEADER.ordinal -> HeaderViewHolder(
                inflater.inflate(
                    R.layout.item_categories_header,
                    parent,
                    false
                )
            )
            Type.TYPE_FOOTER.ordinal -> FooterViewHolder(
                inflater.inflate(
                    R.layout.item_categories_footer,
                    parent,
                    false
                )
            )
            else -> CategoryViewHolder(
                inflater.inflate(
                    R.layout.item_categories_category,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = categories.size

    /**
     * Forwards an empty payload list so both overloads share one path; payloads are never read, so
     * a partial update still rebinds the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolders(holder, position, mutableListOf())

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) = onBindViewHolders(holder, position, payloads)

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        val type = categories[position]

        when (type) {
            is Item -> {
                // The cast relies on each entry's subclass agreeing with the type ordinal reported
                // for the same position, so Item entries must carry a type other than header or
                // footer.
                val holder = viewHolder as CategoryViewHolder
                // The listener later receives this expandedPosition value, not the row's adapter
                // position.
                holder.bind(type.expandedPosition, type.category)
            }
            is Footer -> {
                val holder = viewHolder as FooterViewHolder
                holder.bind(hideCta)
            }
            is Header -> {
                val holder = viewHolder as HeaderViewHolder
                holder.bind(type.imgUrl)
            }
        }
    }

    override fun getItemViewType(position: Int) = categories[position].type.ordinal

    /**
     * hideCta is stored before notifying, so footers rebound by notifyDataSetChanged read the new
     * flag. The entries are copied into the adapter's own list, so later edits to the caller's
     * list stay unseen until the next update.
     */
    fun update(list: List<ViewType>, hideCta: Boolean) {
        this.hideCta = hideCta
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(root: View) :
        RecyclerView.ViewHolder(root) {
        private val imageView = root.findViewById<ImageView>(R.id.topImage)

        /**
         * Each bind starts a load of the given URL through the adapter's injected image loader
         * into the topImage view.
         */
        fun bind(imageUrl: String) = imageView.loadImg(imageLoader, imageUrl, R.color.nectar_purple)
    }

    inner class CategoryViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        fun bind(position: Int, item: Category) {
            // The view lookup and click listener are redone on every bind, so a recycled holder
            // only ever reports the position of the category it was bound to last.
            val text = root.findViewById<TextView>(R.id.categoryText)

            text.text = item.name

            text.setOnClickListener {
                listener.onItemClicked(position)
            }
        }
    }

    inner class FooterViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

        fun bind(hideCta: Boolean) {
            val btn = root.findViewById<View>(R.id.continueBtn)

            // GONE removes the button from layout instead of leaving an empty gap.
            btn.visibility = if (hideCta) View.GONE else View.VISIBLE

            btn.setOnClickListener {
                listener.onContinue()
            }
        }
    }

    /**
     * Receives the adapter's two user actions: onItemClicked gets a category's expandedPosition,
     * and onContinue fires from the footer button.
     */
    interface OnItemClickListener {

        fun onItemClicked(position: Int)

        fun onContinue()
    }
}
