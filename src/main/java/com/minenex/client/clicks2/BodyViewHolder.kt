/*
 * Binds a pod with no header into its card. The subtitle gets styles and alignment, then the
 * optional title, two optional tinted icons and the body background are set. The click listener
 * comes next, using the tagged variant so taps go to trackSecondEvent, and the footer is bound
 * last. bind casts the model to DisplaySkinnyGenericPod, so only that subtype may be passed.
 */
package com.minenex.client.clicks2

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplaySkinnyGenericPod
import com.minenex.client.display2.TextAlignment
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui2.ImageUtils

class BodyViewHolder(
    view: View,
    adapterListener: HowToUseTracker,
) : BaseViewHolder(view, adapterListener) {

    /**
     * Views are looked up once when the holder is built and reused on every bind.
     */
    private val card: CardView = view.findViewById(R.id.cardLayout)
    private val pod: ConstraintLayout = view.findViewById(R.id.bodyLayout)
    private val bodyTitle: TextView = view.findViewById(R.id.bodyTitle)
    private val bodySubtitle: TextView = view.findViewById(R.id.subtitle)
    private val bodyRightIcon: ImageView = view.findViewById(R.id.bodyRightIcon)
    private val bodyLeftIcon: ImageView = view.findViewById(R.id.bodyLeftIcon)
    private val footerBackground: View = view.findViewById(R.id.footerBackground)
    private val footerCompose: ComposeView = view.findViewById(R.id.composeView)
    private val footerLogos: RecyclerView = view.findViewById(R.id.logoRecyclerView)
    /**
     * Owned by this holder and reused on every bind, so its list changes only through bindFooter.
     */
    private val logoAdapter = PartnerLogoAdapter()

    fun bind(data: ClickedItemModel) {
        (data as DisplaySkinnyGenericPod).let {
            bindSubtitle(bodySubtitle, it.subtitle, it.subtitleStyles, data.bodyTheme)
            // TEXT_START and TEXT_END follow the layout direction, so in a right-to-left layout
            // LEFT aligns to the right.
            bodySubtitle.textAlignment =
                when (it.subtitleAlignment) {
                    TextAlignment.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                    TextAlignment.CENTER -> View.TEXT_ALIGNMENT_CENTER
                    TextAlignment.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                }

            // The title is set even when it is empty and hidden, to replace text left over from a
            // recycled item.
            bodyTitle.visibility =
                if (it.title.isNotEmpty()) View.VISIBLE else View.GONE
            bodyTitle.text = it.title
            bodyTitle.setTextColor(data.bodyTheme.text)

            bodyLeftIcon.visibility =
                if (it.leftIcon != null) {
                    // SRC_IN keeps the icon's alpha shape and fills it with iconColor, so the tint
                    // replaces the image's own colours.
                    bodyLeftIcon.setColorFilter(it.leftIcon.iconColor, PorterDuff.Mode.SRC_IN)
                    ImageUtils.loadImageCropped(
                        imageUrl = it.leftIcon.iconUrl,
                        imageView = bodyLeftIcon,
                    )
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Same rules as the left icon: a null icon hides the view, otherwise the view is
            // tinted and loaded.
            it.rightIcon.let { rightIcon ->
                bodyRightIcon.visibility =
                    if (rightIcon != null) {
                        bodyRightIcon.setColorFilter(rightIcon.iconColor, PorterDuff.Mode.SRC_IN)
                        ImageUtils.loadImageCropped(
                            imageUrl = rightIcon.iconUrl,
                            imageView = bodyRightIcon,
                        )
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            pod.setBackgroundColor(data.bodyTheme.background)

            // true sends taps to trackSecondEvent instead of trackClick.
            bindClickListener(pod, card, data, true)

            // The footer always comes from the model, because PodFooter itself carries a GONE
            // state.
            bindFooter(footerCompose, footerLogos, footerBackground, logoAdapter, data.footer)
        }
    }
}
