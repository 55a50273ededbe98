/*
 * Inflates a promo card and binds a PromoOffer's image, title, subtitle and call-to-action text.
 * The promo's ctaUrl is sent to onPromoClick both from the CTA button and from a tap anywhere on
 * the card. Views are looked up once at construction and reused across binds.
 */
package com.minenex.client.holder2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers2.PromoOffer
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.loadImageCropped
import alnolia.client.minenex.com.base.extension.inflate

internal class PromoViewHolder(
    parent: RecyclerView,
    private val onPromoClick: (String) -> Unit,
) : ImpressionViewHolder(
    parent.inflate(R.layout.item_unsaved_offer_promo)
) {
    private val rootView: View = itemView
    private val promoImage: ImageView = itemView.findViewById(R.id.promoImage)
    private val promoTitle: TextView = itemView.findViewById(R.id.promoTitle)
    private val promoSubtitle: TextView = itemView.findViewById(R.id.promoSubtitle)
    private val promoCta: Button = itemView.findViewById(R.id.promoCta)

    fun bind(promo: PromoOffer) {
        promoImage.loadImageCropped(promo.imageUrl)
        promoTitle.text = promo.title
        promoSubtitle.text = promo.subtitle
        promoCta.text = promo.cta

        // Both listeners pass the same URL, so the button and the card act alike; the lambdas
        // capture this promo and are replaced on each bind, so a recycled holder never reports an
        // older promo's link.
        promoCta.setOnClickListener { onPromoClick(promo.ctaUrl) }
        rootView.setOnClickListener { onPromoClick(promo.ctaUrl) }
    }
}
