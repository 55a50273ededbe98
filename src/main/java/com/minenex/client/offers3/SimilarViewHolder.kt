/*
 * Binds one offer-partner row: it loads the partner's logo cropped into the image, adds the press
 * animation, and reports its stored position to the click listener on tap.
 */
package com.minenex.client.offers3

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers3.SimilarOffersAdapter.Data
import com.minenex.client.offers3.SimilarOffersAdapter.SimilarClickListener
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.setPressDownAnimator

class SimilarViewHolder(
    view: View,
    private val clickListener: SimilarClickListener,
) : RecyclerView.ViewHolder(view) {

    private val imageView: ImageView = itemView.findViewById(R.id.similarImageView)

    fun bind(data: Data) {
        itemView.setPressDownAnimator()

        imageView.loadImageCropped(data.data.logoImageUrl)

        // Set on each bind so the tap reports this row's current position.
        itemView.setOnClickListener {
            clickListener.onItemClick(data.position)
        }
    }
}
