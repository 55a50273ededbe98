/*
 * Shows up to eight brand logo cards from a fixed layout. setData fills the cards by position from
 * data.brands and hides the cards that get no brand. setView loads each shown card's logo and sets
 * its click action. Taps go to listener, which is read at tap time, so it may be assigned before
 * or after setData.
 */
package alnolia.client.minenex.com.brand.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.model.ViewType
import alnolia.client.minenex.com.brand.presentation.ui.adapter.BrandsAdapter

class NectarPicks @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read only when a card is tapped; while it is null, taps do nothing.
     */
    var listener: BrandsAdapter.OnItemClickListener? = null
    
    init {
        inflate(context, R.layout.nectar_picks_section, this)
    }
    
    fun setData(
        nectarImageLoader: NectarImageLoader, data: ViewType.Picks
    ) {
        // Slot index maps to data.brands at the same index, and i is the card's view id. With
        // three brands, slots 0-2 are shown and 3-7 hidden; brands past the eighth are never
        // shown.
        listOf(
            R.id.pick_element_0,
            R.id.pick_element_1,
            R.id.pick_element_2,
            R.id.pick_element_3,
            R.id.pick_element_4,
            R.id.pick_element_5,
            R.id.pick_element_6,
            R.id.pick_element_7
        ).forEachIndexed { index, i ->
            val brandCardView: CardView = findViewById(i)
            val brand = data.brands.getOrNull(index)
            
            if (brand != null) {
                setView(nectarImageLoader, brandCardView, brand)
                brandCardView.visibility = VISIBLE
            } else {
                // GONE rather than INVISIBLE, so empty slots take no space.
                brandCardView.visibility = GONE
            }
        }
        
    }
    
    private fun setView(
        nectarImageLoader: NectarImageLoader, brandCardView: CardView, brand: Brand
    ) {
        brandCardView.applySimplePressDownEffect()
        val imageView: ImageView = brandCardView.findViewById(R.id.imageView)
        imageView.loadImg(loader = nectarImageLoader, url = brand.logo)
        // Setting the listener again replaces the earlier one, so after a new setData each card
        // reports the brand it now shows, along with its image view.
        brandCardView.setOnClickListener {
            listener?.onItemClicked(
                brand, brandCardView.findViewById(R.id.imageView)
            )
        }
    }
}
