/*
 * Shows a searchable brand list in a RecyclerView, made of header, title, hero, brand and footer
 * rows. filterItems supplies the rows: it replaces the whole list and builds the search pattern
 * that hero and brand rows use to bold matching parts of brand names. Each row's view type is the
 * ordinal of its viewType enum. onCreateViewHolder maps that ordinal to a layout, and bindItem
 * later casts the holder back by item class. Clicks on hero and brand rows reach the
 * OnItemClickListener with the brand and its logo view.
 */
package com.minenex.client.brands

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Brand
import com.minenex.client.brand.ListItem
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.ui2.boldMatchingText
import com.minenex.client.ui2.loadImage
import java.util.regex.PatternSyntaxException

class BrandAdapter(val clickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClicked(brand: Brand, views: Array<View>)
    }

    /**
     * Holds the rows currently on screen; filterItems replaces them all at once.
     */
    private val items = mutableListOf<ListItem>()
    /**
     * Stays null until filterItems runs the first time, so names are not bolded before then.
     */
    private var pattern: Regex? = null

    fun filterItems(filter: String, newItems: List<ListItem>) {
        try {
            // The pattern puts a run of optional separators (space, '*', '-', apostrophe, '?',
            // '.') between each escaped filter character and ignores case. For example, the filter
            // "ms" becomes m, separators, s, so it matches "M. S" and "m-s". An empty filter joins
            // to an empty pattern.
            pattern = filter.toCharArray().joinToString(separator = "[ *\\-*'*?\\.*]*") { Regex.escape(it.toString()) }.toRegex(RegexOption.IGNORE_CASE)
        } catch (e: PatternSyntaxException) {
            // If compiling fails, the pattern falls back to an empty one instead of keeping the
            // previous filter's pattern.
            pattern = "".toRegex(RegexOption.IGNORE_CASE)
        }
        items.clear()
        items.addAll(newItems)
        // The whole list is redrawn because any number of rows may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * These ordinals must match the numbers in onCreateViewHolder, or the casts in bindItem will
     * fail.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Payloads are ignored, and the row is fully rebound as in the two-argument overload.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type follows from the item's view type, so each cast matches the holder built
        // in onCreateViewHolder. Footer rows have no data to bind.
        when (val item = items[position]) {
            is ListItem.HeaderItem -> (holder as HeaderViewHolder).bindTotal(item)
            is ListItem.BrandItem -> (holder as BrandViewHolder).bind(item.brand)
            is ListItem.TitleItem -> (holder as TitleViewHolder).bindTitle(item)
            is ListItem.HeroBrandItem -> (holder as HeroViewHolder).bind(item.brand)
            is ListItem.FooterItem -> Unit
        }
    }

    /**
     * 0 is the header, 1 the title, 2 the footer and 4 the hero. Any other value, including 3,
     * makes a plain brand row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> HeaderViewHolder(parent.inflate(R.layout.item_brand_header))
            2 -> FooterViewHolder(parent.inflate(R.layout.item_footer))
            1 -> TitleViewHolder(parent.inflate(R.layout.item_brand_title))
            4 -> HeroViewHolder(parent.inflate(R.layout.item_brand_hero))
            else -> BrandViewHolder(parent.inflate(R.layout.item_brand))
        }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val totalNumberText: TextView = view.findViewById(R.id.totalNumberText)
        fun bindTotal(item: ListItem.HeaderItem) {
            totalNumberText.text = item.title
        }
    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    inner class HeroViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val titleText: TextView = rootView.findViewById(R.id.title)
        private val logoImg: ImageView = rootView.findViewById(R.id.logoImg)
        private val descriptionText: TextView = rootView.findViewById(R.id.description)
        private val topPickView: TextView = rootView.findViewById(R.id.topPick)

        fun bind(brand: Brand) {
            titleText.let { view ->
                view.text = brand.name
                // The name text must be set first, because the pattern bolds matches within that
                // text.
                pattern?.let { view.boldMatchingText(it) }
            }
            logoImg.loadImage(brand.logo)
            descriptionText.text = brand.description
            // The listener is set again on every bind, so a recycled row always reports the brand
            // it is currently showing.
            rootView.setOnClickListener { onLogoClick(this@BrandAdapter, brand, this@HeroViewHolder) }
            playAnimation()
        }

        /**
         * Scales the top-pick badge from half to full size over 250 ms after a 100 ms delay. The
         * overshoot interpolator with tension 2 makes it grow past full size briefly before
         * settling. The animation replays on every bind.
         */
        private fun playAnimation() {
            val scaleDownX = ObjectAnimator.ofFloat(topPickView, "scaleX", 0.5f, 1f)
            val scaleDownY = ObjectAnimator.ofFloat(topPickView, "scaleY", 0.5f, 1f)
            val scaleDown = AnimatorSet()
            if (!scaleDown.isStarted) {
                scaleDown.duration = 250
                scaleDown.startDelay = 100
                scaleDown.interpolator = OvershootInterpolator(2f)
                scaleDown.playTogether(scaleDownX, scaleDownY)
                scaleDown.start()
            }
        }

        private fun onLogoClick(adapter: BrandAdapter, listItem: Brand, item: HeroViewHolder) {
            // Hands the listener the logo image as the only view in the array.
            adapter.clickListener.onItemClicked(listItem, arrayOf<View>(item.logoImg))
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleText: TextView = view.findViewById(R.id.titleTextView)
        fun bindTitle(item: ListItem.TitleItem) {
            titleText.text = item.title
        }
    }

    inner class BrandViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val titleText: TextView = rootView.findViewById(R.id.title)
        private val brandLogoImg: ImageView = rootView.findViewById(R.id.logoImg)

        fun bind(brand: Brand) {
            titleText.let { view ->
                view.text = brand.name
                pattern?.let { view.boldMatchingText(it) }
            }
            brandLogoImg.loadImage(brand.logo)
            rootView.setOnClickListener { onLogoClick(this@BrandAdapter, brand, this@BrandViewHolder) }
        }

        private fun onLogoClick(adapter: BrandAdapter, listItem: Brand, item: BrandViewHolder) {
            adapter.clickListener.onItemClicked(listItem, arrayOf<View>(item.brandLogoImg))
        }
    }
}
