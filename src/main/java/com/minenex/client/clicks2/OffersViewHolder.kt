/*
 * Binds an offers pod: the count badge, header and body background, then up to four offer images,
 * the footer and an untagged click listener. Image URLs fill four fixed ImageView slots in order.
 * Slots without a URL are hidden, and the whole body is hidden when there are no URLs. The model
 * must be a DisplayOffersGenericPod, because bind casts to it.
 */
package com.minenex.client.clicks2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplayOffersGenericPod
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui2.ImageUtils

class OffersViewHolder(
    view: View,
    adapterListener: HowToUseTracker,
) : BaseViewHolder(view, adapterListener) {

    private val card: CardView = view.findViewById(R.id.cardLayout)
    private val pod: ConstraintLayout = view.findViewById(R.id.content)
    private val notificationCountView: TextView = view.findViewById(R.id.numberOfOffersView)
    private val headerTitle: TextView = view.findViewById(R.id.headerTitle)
    private val headerSubtitle: TextView = view.findViewById(R.id.headerSubtitle)
    private val headerLogo: ImageView = view.findViewById(R.id.headerLogo)
    private val headerBackground: View = view.findViewById(R.id.headerBackground)
    /**
     * The slot order matches the URL index: offer1 gets offerImageUrls[0], and so on.
     */
    private val offerImages: ArrayList<ImageView> = arrayListOf(
        view.findViewById(R.id.offer1),
        view.findViewById(R.id.offer2),
        view.findViewById(R.id.offer3),
        view.findViewById(R.id.offer4),
    )
    private val bodyLayout: View = view.findViewById(R.id.bodyLayout)
    private val bodyBackground: View = view.findViewById(R.id.bodyBackground)
    private val footerBackground: View = view.findViewById(R.id.footerBackground)
    private val footerCompose: ComposeView = view.findViewById(R.id.composeView)
    private val footerLogos: RecyclerView = view.findViewById(R.id.logoRecyclerView)
    private val topSpace = itemView.findViewById<View>(R.id.top_space)
    /**
     * This holder's own adapter, reused for the footer logos on every bind.
     */
    private val logoAdapter = PartnerLogoAdapter()

    fun bind(data: ClickedItemModel) {
        bindCount(notificationCountView, data.notificationCount)

        bindHeader(headerLogo, headerTitle, headerSubtitle, headerBackground, data, topSpace)

        bodyBackground.setBackgroundColor(data.bodyTheme.background)

        (data as DisplayOffersGenericPod).offerImageUrls.let { offerUrls ->
            bodyLayout.visibility = if (offerUrls.isNotEmpty()) View.VISIBLE else View.GONE
            // Slots at or past the URL count are hidden. With 2 URLs, offer1 and offer2 are shown
            // and offer3 and offer4 hidden. URLs beyond the fourth are ignored, and with no URLs
            // bodyLayout is hidden as well.
            offerImages.forEachIndexed { index, imageView ->
                imageView.visibility =
                    if (index < offerUrls.size) {
                        ImageUtils.loadImageCropped(
                            imageUrl = offerUrls[index],
                            imageView = imageView,
                        )
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        bindFooter(footerCompose, footerLogos, footerBackground, logoAdapter, data.footer)
        // false sends taps to trackClick, as in the notification holder.
        bindClickListener(pod, card, data, false)
    }
}
