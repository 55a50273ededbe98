/*
 * Binds the explore-brands card. It adds optional search, category buttons and an optional block
 * of featured and popular category tiles whose visibility depends on an A/B test value. The
 * inherited search setup comes from SearchBrandsViewHolder, and the listener gets each user choice
 * as a category key and name. Each bind resets visibility, text, images and click handlers so that
 * a recycled holder shows nothing from an earlier item.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.base.abtest.NectarAbTest
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.presentation.ui.ButtonFlexboxLayout
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

/**
 * The abTest and featureFlag are read on each bind, so a changed test value takes effect the next
 * time this row is bound.
 */
class ExploreBrandsByCategoryViewHolder(
    itemView: View,
    private val adapterListener: HomeAdapter.HomeAdapterListener,
    private val imageLoader: NectarImageLoader,
    private val abTest: NectarAbTest,
    private val featureFlag: NectarFeatureFlag
) : SearchBrandsViewHolder(itemView, adapterListener, featureFlag) {

    private val subtitle: TextView = itemView.findViewById(R.id.findBrandSubtitle)
    private val categoriesFlexBoxLayout: ButtonFlexboxLayout = itemView.findViewById(R.id.categoryFlexboxLayout)
    private val viewAllCategoriesButton: Button = itemView.findViewById(R.id.viewAllCategoriesButton)
    private val searchLayout: View = itemView.findViewById(R.id.searchBrandsLayout)

    // Category groups
    private val categoryGroupsLayout: View = itemView.findViewById(R.id.categoryGroupsLayout)

    private val featuredCategoryTitle: View = itemView.findViewById(R.id.featuredCategoryTitle)
    private val featuredCategoryLayout: View = itemView.findViewById(R.id.featuredCategoryLayout)
    private val featuredCategoryImageView: ImageView = itemView.findViewById(R.id.featuredCategoryImageView)
    private val featuredCategoryTextView: TextView = itemView.findViewById(R.id.featuredCategoryTextView)
    private val featuredBadge: View = itemView.findViewById(R.id.featuredBadge)

    private val popularCategoryTitle: View = itemView.findViewById(R.id.popularCategoryTitle)

    private val firstPopularCategoryLayout: View = itemView.findViewById(R.id.firstPopularCategoryLayout)
    private val firstPopularCategoryImageView: ImageView = itemView.findViewById(R.id.firstPopularCategoryImageView)
    private val firstPopularCategoryTextView: TextView = itemView.findViewById(R.id.firstPopularCategoryTextView)

    private val secondPopularCategoryLayout: View = itemView.findViewById(R.id.secondPopularCategoryLayout)
    private val secondPopularCategoryImageView: ImageView = itemView.findViewById(R.id.secondPopularCategoryImageView)
    private val secondPopularCategoryTextView: TextView = itemView.findViewById(R.id.secondPopularCategoryTextView)


    /**
     * The view-all action does not depend on the item, so it is wired once here instead of on each
     * bind.
     */
    init {
        viewAllCategoriesButton.setOnClickListener {
            adapterListener.onShowAllPartnersSelected()
        }
    }

    override fun bind(data: HomeListDisplayType.ExploreBrands) {
        // The subtitle wording follows the same showSearch flag, so the text matches whether the
        // search box is present.
        searchLayout.visibility = if (data.showSearch) View.VISIBLE else View.GONE

        if (data.showSearch) {
            subtitle.setText(R.string.explore_partners_subtitle)
        } else {
            subtitle.setText(R.string.explore_partners_subtitle_no_search)
        }

        // Each category becomes a key-to-name pair, and a tap passes that pair's key and name back
        // to the listener.
        categoriesFlexBoxLayout.addCategories(data.categories.map { it.key to it.name}) {
            adapterListener.onPartnerCategorySelected(it.first, it.second)
        }

        // Display category groups based on AB test value
        val categoriesAbTestValue = abTest.getCategoriesAbTestValue()
        // For example, FEATURED_WITH_BADGE shows the groups and the badge, and DEFAULT hides the
        // whole group layout. Any other value shows the groups without the badge.
        val showFeaturedBadge: Boolean =
            categoriesAbTestValue == NectarAbTest.FeatureCategoriesValues.FEATURED_WITH_BADGE
        val showCategories: Boolean =
            categoriesAbTestValue != NectarAbTest.FeatureCategoriesValues.DEFAULT
        categoryGroupsLayout.visibility = if (showCategories) View.VISIBLE else View.GONE

        // When the groups are hidden, the child views below are left as they were, because their
        // parent layout is GONE.
        if (showCategories) {

            // Featured category
            if (data.featuredCategory != null) {

                // Handlers and the image are set only for a present category, and the layout is
                // then made visible. A null category collapses its tile, so no earlier item's tile
                // stays on screen.
                featuredCategoryLayout.applySimplePressDownEffect()
                // The lambda captures this bind's data, so a tap always opens the category
                // currently displayed.
                featuredCategoryLayout.setOnClickListener {
                    adapterListener.onPartnerCategorySelected(data.featuredCategory.key, data.featuredCategory.name)
                }
                featuredCategoryImageView.loadImg(imageLoader, data.featuredCategory.imageUrl)
                featuredCategoryTextView.text = data.featuredCategory.name

                // The badge is only decided here, so with no featured category its visibility
                // stays as the previous bind left it, hidden under the collapsed layout.
                featuredBadge.visibility = if (showFeaturedBadge) View.VISIBLE else View.GONE

                featuredCategoryLayout.visibility = View.VISIBLE
                featuredCategoryTitle.visibility = View.VISIBLE

            } else {

                // The title is collapsed together with the layout, so no header appears above an
                // empty slot.
                featuredCategoryLayout.visibility = View.GONE
                featuredCategoryTitle.visibility = View.GONE

            }

            // Popular category
            popularCategoryTitle.visibility = if (data.firstPopularCategory != null || data.secondPopularCategory != null) View.VISIBLE else View.GONE

            // First popular category
            if (data.firstPopularCategory != null) {

                // The first popular tile follows the same pattern as the featured tile: set its
                // handler, image and text, then make it visible.
                firstPopularCategoryLayout.applySimplePressDownEffect()
                firstPopularCategoryLayout.setOnClickListener{
                    adapterListener.onPartnerCategorySelected(data.firstPopularCategory.key, data.firstPopularCategory.name)
                }
                firstPopularCategoryImageView.loadImg(imageLoader, data.firstPopularCategory.imageUrl)
                firstPopularCategoryTextView.text = data.firstPopularCategory.name

                firstPopularCategoryLayout.visibility = View.VISIBLE

            } else {

                // GONE lets the second tile take the first one's place instead of leaving a gap.
                firstPopularCategoryLayout.visibility = View.GONE

            }

            // Second popular category
            if (data.secondPopularCategory != null) {

                secondPopularCategoryLayout.applySimplePressDownEffect()
                secondPopularCategoryLayout.setOnClickListener {
                    adapterListener.onPartnerCategorySelected(data.secondPopularCategory.key, data.secondPopularCategory.name)
                }
                secondPopularCategoryImageView.loadImg(imageLoader, data.secondPopularCategory.imageUrl)
                secondPopularCategoryTextView.text = data.secondPopularCategory.name

                secondPopularCategoryLayout.visibility = View.VISIBLE

            } else {

                // The second tile is collapsed on its own, so the header can still show with just
                // the first tile.
                secondPopularCategoryLayout.visibility = View.GONE

            }
        }
    }
}
