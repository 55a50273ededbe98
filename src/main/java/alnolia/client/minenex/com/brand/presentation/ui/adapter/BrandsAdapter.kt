/*
 * Shows a mixed list of headers, titles, picks blocks, brand rows and footers in a RecyclerView,
 * and highlights the current search query inside brand names. Callers pass a full list and the
 * query text to update, which rebuilds the query pattern, replaces the data and redraws every row.
 * getItemViewType turns each entry's type into an ordinal, and onCreateViewHolder maps that
 * ordinal back to a holder class. onBindViewHolders then matches on the entry's subtype and casts
 * the holder to the class it expects. Brand rows and picks blocks report taps through the shared
 * OnItemClickListener.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.databinding.ItemBrandBinding
import alnolia.client.minenex.com.brand.databinding.ItemBrandHeaderBinding
import alnolia.client.minenex.com.brand.databinding.ItemBrandTitleBinding
import alnolia.client.minenex.com.brand.databinding.ItemFooterBinding
import alnolia.client.minenex.com.brand.databinding.ItemNectarPicksBinding
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.model.Categories
import alnolia.client.minenex.com.brand.domain.model.ViewType
import alnolia.client.minenex.com.brand.presentation.ui.NectarPicks

class BrandsAdapter @Inject constructor(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Injected after construction, so it must be set before any brand or picks row binds, because
     * reading an unset lateinit property throws.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    /**
     * Replaced as a whole by update, and adapter positions index straight into it.
     */
    private val data = mutableListOf<ViewType>()
    /**
     * Null until the first update call; after that it always holds a pattern, so brand names are
     * highlighted from then on.
     */
    private var queryRegex: Regex? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch compares against an ordinal of Categories.Type, the same kind of value
        // getItemViewType returns; any value not listed here falls through to a brand row.
        return when {
            viewType == Categories.Type.TYPE_HEADER.ordinal -> {
                val binding = ItemBrandHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            viewType == Categories.Type.TYPE_FOOTER.ordinal -> {
                val binding = ItemFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            viewType == Categories.Type.TYPE_TITLE.ordinal -> {
                val binding = ItemBrandTitleBinding.inflate(inflater, parent, false)
                TitleViewHolder(binding)
            }
            viewType == Categories.Type.TYPE_PICKS.ordinal -> {
                val binding = ItemNectarPicksBinding.inflate(inflater, parent, false)
                PicksViewHolder(binding)
            }
            else -> {
                val binding = ItemBrandBinding.inflate(inflater, parent, false)
                BrandViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolders(viewHolder, position, payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    /**
     * Both onBindViewHolder overrides send their work here, and the plain one passes an empty
     * payload list.
     */
    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        val type = data[position]

        // The casts rely on the holder having been created from this same position's view type, so
        // an entry whose subtype does not match the holder class throws ClassCastException.
        when (type) {
            is ViewType.Header -> {
                (viewHolder as HeaderViewHolder).bind(type)
            }
            is ViewType.Item -> {
                (viewHolder as BrandViewHolder).bind(type)
            }
            is ViewType.Title -> {
                (viewHolder as TitleViewHolder).bind(type)
            }
            is ViewType.Picks -> {
                (viewHolder as PicksViewHolder).bind(type)
            }
        }
    }

    /**
     * For example, an entry whose type is TYPE_TITLE yields that constant's ordinal, which
     * onCreateViewHolder turns into a TitleViewHolder.
     */
    override fun getItemViewType(position: Int): Int  = data[position].type.ordinal

    override fun getItemCount(): Int = data.size

    fun update(list: List<ViewType>, query: String) {
        // The pattern is rebuilt before the data swap and notifyDataSetChanged, so every rebound
        // brand row highlights the new query.
        queryRegex = createQueryRegex(query)

        data.clear()
        data.addAll(list)
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    // Matches the query characters while allowing spaces, hyphens, apostrophes and dots between them.
    private fun createQueryRegex(raw: String): Regex = try {
        // Every query character is joined by a class that allows any run of spaces, hyphens,
        // apostrophes, dots and '*' or '?'. For example, "ab" becomes a pattern that matches
        // "A-b" and "a. B". Each character is escaped, so regex syntax in a query is matched
        // literally.
        Regex(
            raw.toCharArray().joinToString(separator = "[ *\\-*'*?\\.*]*") { Regex.escape(it.toString()) },
            RegexOption.IGNORE_CASE
        )
    } catch (exception: PatternSyntaxException) {
        // If the pattern cannot be compiled, a fixed fallback pattern is used so that update still
        // finishes.
        Regex("",
            RegexOption.IGNORE_CASE
        )
    }

    inner class HeaderViewHolder(private val binding: ItemBrandHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ViewType.Header) {
            binding.totalNumberText.text = item.title
        }
    }

    inner class TitleViewHolder(private val binding: ItemBrandTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ViewType.Title) {
            binding.titleTextView.text = item.title
        }
    }

    inner class FooterViewHolder(binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BrandViewHolder(
        private val binding: ItemBrandBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ViewType.Item) {
            binding.item = item.brand
            binding.root.applySimplePressDownEffect()
            binding.logoImg.loadLogo(imageLoader, item.brand.logo)
            binding.title.text = item.brand.name

            // Highlighting is skipped only before the first update, while queryRegex is still
            // null.
            queryRegex?.let {
                binding.title.makeBoldSubString(it)
            }

            // The click listener is set again on every bind because recycled holders show
            // different brands.
            binding.itemLayout.setOnClickListener {
                // The logo view goes out in the sharedViews array together with the tapped brand.
                listener.onItemClicked(item.brand, arrayOf(binding.logoImg))
            }
        }
    }

    inner class PicksViewHolder(
        private val binding: ItemNectarPicksBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Looked up once per holder through the root view rather than the binding, then reused on
         * every bind.
         */
        private val picksView: NectarPicks = itemView.findViewById(R.id.picksLayout)

        fun bind(item: ViewType.Picks) {
            // The image loader and the listener are handed to the picks view on each bind, so a
            // recycled holder works with the current item.
            picksView.setData(imageLoader, item)
            picksView.setListener(listener)
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(item: Brand, sharedViews: Array<View>)
    }
}
