/*
 * Binds one ExploreBrands item into a category section: a flexbox with one button per category, an
 * optional featured tile and up to two popular tiles. Each tile that has data gets a press
 * animation, a click handler, a cropped image and its name, and is hidden when its data is null.
 * All clicks go to adapterListener.trackFirstEvent with a category key and name. Because a
 * recycled holder can be bound again with a different item, every branch sets visibility both ways
 * so nothing from the previous item is left showing.
 */
package com.minenex.client.category

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.explore.ExploreBrands
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.setPressDownAnimator
import alnolia.client.minenex.com.base.presentation.ui.ButtonFlexboxLayout

/**
 * The same listener is passed to SearchViewHolder and is also kept here for the clicks this class
 * wires itself.
 */
class CategoryViewHolder(view: View, private val adapterListener: HowToUseTracker) : SearchViewHolder(view, adapterListener) {
    private val categoryFlexbox: ButtonFlexboxLayout = view.findViewById(R.id.categoryFlexboxLayout)
    private val viewAllButton: Button = view.findViewById(R.id.viewAllCategoriesButton)

    private val featuredTitle: View = view.findViewById(R.id.featuredCategoryTitle)
    private val featuredLayout: View = view.findViewById(R.id.featuredCategoryLayout)
    private val featuredImage: ImageView = view.findViewById(R.id.featuredCategoryImageView)
    private val featuredText: TextView = view.findViewById(R.id.featuredCategoryTextView)

    private val popularTitle: View = view.findViewById(R.id.popularCategoryTitle)
    private val firstPopularLayout: View = view.findViewById(R.id.firstPopularCategoryLayout)
    private val firstPopularImage: ImageView = view.findViewById(R.id.firstPopularCategoryImageView)
    private val firstPopularText: TextView = view.findViewById(R.id.firstPopularCategoryTextView)
    private val secondPopularLayout: View = view.findViewById(R.id.secondPopularCategoryLayout)
    private val secondPopularImage: ImageView = view.findViewById(R.id.secondPopularCategoryImageView)
    private val secondPopularText: TextView = view.findViewById(R.id.secondPopularCategoryTextView)

    init {
        // This action does not depend on the bound item, so it is set once here rather than on
        // every bind.
        viewAllButton.setOnClickListener { adapterListener.onResumed() }
    }

    fun bind(exploreBrands: ExploreBrands) {
        // Each category becomes a (key, name) pair, and the selected button hands that pair back
        // as the two arguments of trackFirstEvent, key first. For example, a category with key
        // "k1" and name "Food" becomes Pair("k1", "Food").
        exploreBrands.categories.map { category -> Pair(category.key, category.name) }.also {
            categoryFlexbox.setButtons(
                buttonList = it,
                buttonSelectAction = { buttonData ->
                    adapterListener.trackFirstEvent(buttonData.first, buttonData.second)
                }
            )
        }

        // The featured tile and its title are shown or hidden together, so an item with no
        // featured category leaves no empty heading behind.
        exploreBrands.featuredCategory.also { categoryData ->
            if (categoryData != null) {
                featuredLayout.setPressDownAnimator()
                featuredLayout.setOnClickListener {
                    adapterListener.trackFirstEvent(exploreBrands.featuredCategory!!.key, exploreBrands.featuredCategory!!.name)
                }
                featuredImage.loadImageCropped(categoryData.imageUrl)
                featuredText.text = categoryData.name
                featuredLayout.visibility = View.VISIBLE
                featuredTitle.visibility = View.VISIBLE
            } else {
                featuredLayout.visibility = View.GONE
                featuredTitle.visibility = View.GONE
            }
        }

        // The title is hidden only when both popular categories are null. If only one exists, the
        // title stays visible and only the missing tile is hidden; for example, first null and
        // second set gives a visible title, a GONE first tile and a visible second tile.
        popularTitle.visibility = when (exploreBrands.firstPopularCategory == null && exploreBrands.secondPopularCategory == null) {
            true -> View.GONE
            false -> View.VISIBLE
        }

        // This follows the same pattern as the featured tile, but it has no title of its own,
        // because the shared title was already decided above.
        exploreBrands.firstPopularCategory.also { categoryData ->
            if (categoryData != null) {
                firstPopularLayout.setPressDownAnimator()
                firstPopularLayout.setOnClickListener {
                    adapterListener.trackFirstEvent(exploreBrands.firstPopularCategory!!.key, exploreBrands.firstPopularCategory!!.name)
                }
                firstPopularImage.loadImageCropped(categoryData.imageUrl)
                firstPopularText.text = categoryData.name
                firstPopularLayout.visibility = View.VISIBLE
            } else {
                firstPopularLayout.visibility = View.GONE
            }
        }

        exploreBrands.secondPopularCategory.also { categoryData ->
            if (categoryData != null) {
                secondPopularLayout.setPressDownAnimator()
                secondPopularLayout.setOnClickListener {
                    adapterListener.trackFirstEvent(exploreBrands.secondPopularCategory!!.key, exploreBrands.secondPopularCategory!!.name)
                }
                secondPopularImage.loadImageCropped(categoryData.imageUrl)
                secondPopularText.text = categoryData.name
                secondPopularLayout.visibility = View.VISIBLE
            } else {
                secondPopularLayout.visibility = View.GONE
            }
        }
    }
}
