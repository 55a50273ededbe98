/*
 * Binds an image pod. The count badge, header and body background are set from the base model
 * first. The model is then cast to DisplayImageGenericPod to load the body image and show a plain,
 * unstyled subtitle. The footer is bound next, and the click listener last with the untagged
 * variant, so taps go to trackClick.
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
import com.minenex.client.display2.DisplayImageGenericPod
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui2.ImageUtils

class NotificationViewHolder(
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
    private val bodyImage: ImageView = view.findViewById(R.id.backgroundImage)
    private val bodyBackground: View = view.findViewById(R.id.bodyBackground)
    private val subtitle: TextView = view.findViewById(R.id.subtitle)
    private val footerBackground: View = view.findViewById(R.id.footerBackground)
    private val footerCompose: ComposeView = view.findViewById(R.id.composeView)
    private val footerLogos: RecyclerView = view.findViewById(R.id.logoRecyclerView)
    /**
     * This holder's own adapter, passed to bindFooter on every bind.
     */
    private val logoAdapter = PartnerLogoAdapter()
    /**
     * Passed to bindHeader, where it is shown only if the header has a title, subtitle or logo.
     */
    private val topSpace = itemView.findViewById<View>(R.id.top_space)

    fun bind(data: ClickedItemModel) {
        bindCount(notificationCountView, data.notificationCount)

        bindHeader(headerLogo, headerTitle, headerSubtitle, headerBackground, data, topSpace)

        bodyBackground.setBackgroundColor(data.bodyTheme.background)

        // The cast throws if the model is not a DisplayImageGenericPod.
        with((data as DisplayImageGenericPod)) {
            bodyImage.apply {
                if (imageUrl.isNotEmpty()) {
                    ImageUtils.loadImageCropped(
                        imageUrl = imageUrl,
                        imageView = bodyImage,
                    )
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
                // The description and the eventId tag are set even when an empty URL hides the
                // image.
                contentDescription = data.accessibilityText
                tag = data.eventId
            }

            // The labels are needed because inside with() the plain name subtitle means the
            // model's string, not this holder's TextView.
            this@NotificationViewHolder.subtitle.visibility =
                if (this.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            this@NotificationViewHolder.subtitle.text = this.subtitle
            // The subtitle uses the body theme's text colour. No style flags are reset here,
            // unlike in bindSubtitle.
            this@NotificationViewHolder.subtitle.setTextColor(data.bodyTheme.text)
        }

        bindFooter(footerCompose, footerLogos, footerBackground, logoAdapter, data.footer)
        // false sends taps to trackClick.
        bindClickListener(pod, card, data, false)
    }
}
