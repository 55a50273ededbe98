/*
 * Binds one marketing-event pod model into a card row of a RecyclerView, filling the notification
 * count, header, body texts, target list, progress bar, footer logos, end date and call-to-action
 * button. The constructor looks up every child view once, and each call to bind overwrites all of
 * that state, so a recycled holder shows only the newest item. Common sections go through the
 * BaseViewHolder helpers (bindCount, bindHeader, bindSubtitle, bindFooter, bindClickListener),
 * while the sections specific to marketing pods are set here directly. Taps on the CTA button are
 * reported to the HowToUseTracker with the item's id and click URL.
 */
package com.minenex.client.clicks2

import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.challenges.ProgressIndicator
import android.graphics.BlendModeColorFilter
import com.minenex.client.compat.RenderNodeCompat
import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplayMarketingEventPod
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker
import androidx.compose.ui.graphics.Color
import com.minenex.client.alnolia.homepods.presentation.MarketingEventPodTargets

/**
 * adapterListener is kept as a property so that the CTA click listener can reach it after
 * construction, and it is also passed to the base class.
 */
internal class MarketingEventPodViewHolder(view: View, private val adapterListener: HowToUseTracker) : BaseViewHolder(view, adapterListener) {

    private val cardView = view.findViewById<CardView>(R.id.cardLayout)
    private val podLayout = view.findViewById<ConstraintLayout>(R.id.content)

    private val notificationCountView = view.findViewById<TextView>(R.id.numberOfOffersView)

    private val headerTitleView: TextView = view.findViewById(R.id.headerTitle)
    private val headerSubtitleView: TextView = view.findViewById(R.id.headerSubtitle)
    private val headerLogoView: ImageView = view.findViewById(R.id.headerLogo)
    private val headerBackgroundView = view.findViewById<View>(R.id.headerBackground)

    private val endDateView: TextView = view.findViewById(R.id.endDateText)
    private val descriptionView: TextView = view.findViewById(R.id.description)
    private val ctaButton: Button = view.findViewById(R.id.ctaBtn)
    private val bodyTitleView = view.findViewById<TextView>(R.id.bodyTitle)
    private val bodySubtitleView = view.findViewById<TextView>(R.id.bodySubTitle)

    private val bodyBackgroundView = view.findViewById<View>(R.id.bodyBackground)

    private val footerBackgroundView = view.findViewById<View>(R.id.footerBackground)
    private val footerComposeView = view.findViewById<ComposeView>(R.id.composeView)
    private val footerLogosView = view.findViewById<RecyclerView>(R.id.logoRecyclerView)
    /**
     * Each holder gets its own logo adapter, which bindFooter fills for the current item, so rows
     * never share an adapter's list.
     */
    private var logoAdapter = PartnerLogoAdapter()

    private val topSpaceView = view.findViewById<View>(R.id.top_space)

    private val targetsList = view.findViewById<MarketingEventPodTargets>(R.id.targetsList)

    /**
     * Progress bar for this item if it's being rendered.
     */
    private val progressBarView = view.findViewById<ComposeView>(R.id.progressBar_view)

    fun bind(data: ClickedItemModel) {

        bindCount(notificationCountView, data.notificationCount)
        bindHeader(
            headerLogoView,
            headerTitleView,
            headerSubtitleView,
            headerBackgroundView,
            data,
            topSpaceView
        )
        // This runs before the cast below, so it works for any ClickedItemModel.
        bodyBackgroundView.setBackgroundColor(data.bodyTheme.background)

        // This is an unchecked cast: any other model type throws ClassCastException here, after
        // the count, header and body background have already been bound.
        val marketingEventPodData = data as DisplayMarketingEventPod

        bindSubtitle(
            bodySubtitleView,
            marketingEventPodData.bodySubtitle,
            marketingEventPodData.subtitleStyles,
            data.bodyTheme
        )

        targetsList.run {
            // With no challenge states the list is hidden, yet setTargets below still gets the
            // empty list, so stale targets from a recycled row are replaced.
            visibility = if (marketingEventPodData.challengeStates.isNotEmpty()) View.VISIBLE else View.GONE
            setTargets(marketingEventPodData.challengeStates)
        }

        progressBarView.run {
            visibility = if (marketingEventPodData.progressBar != null) View.VISIBLE else View.GONE

            // The content is always set again, even when the view is hidden: with a null
            // progressBar the lambda emits nothing, which clears any indicator left over from an
            // earlier item.
            setContent {
                marketingEventPodData.progressBar?.run {
                    // The bar takes the progress colours, the track and the rim the indicator's.
                    ProgressIndicator(
                        progress = progress,
                        progressColor = Color(progressColors.background),
                        trackColor = Color(progressIndicatorColors.background),
                        borderColor = Color(progressIndicatorColors.border),
                        modifier = Modifier.padding(start = 24.dp, end = 24.dp)
                    )
                }
            }
        }
        // The accessibility text is set on the targets list, so screen readers announce it for
        // that section.
        targetsList.contentDescription = marketingEventPodData.accessibilityText

        bindFooter(
            footerComposeView,
            footerLogosView,
            footerBackgroundView,
            logoAdapter,
            data.footer
        )
        // The click listener is bound after the content is filled, and it is bound again on every
        // call, so the row's tap always belongs to the current item.
        bindClickListener(podLayout, cardView, data, false)

        endDateView.run {
            // The end date is tinted with the body theme's border colour, not its text colour.
            text = data.endDate
            setTextColor(data.bodyTheme.border)
        }

        bodyTitleView.run {
            text = marketingEventPodData.bodyTitle
            visibility =
                if (marketingEventPodData.bodyTitle.isNotEmpty()) View.VISIBLE else View.GONE
            setTextColor(data.bodyTheme.text)
        }

        // The text, with its styles, is the one bindSubtitle set; visibility and text colour are
        // set again here.
        bodySubtitleView.run {
            visibility =
                if (marketingEventPodData.bodySubtitle.isNotEmpty()) View.VISIBLE else View.GONE
            setTextColor(data.bodyTheme.text)
        }

        descriptionView.run {
            text = marketingEventPodData.description
            visibility =
                if (marketingEventPodData.description.isNotEmpty()) View.VISIBLE else View.GONE
            setTextColor(data.bodyTheme.text)
        }

        ctaButton.run {
            text = marketingEventPodData.ctaText

            val ctaBackgroundColor = marketingEventPodData.ctaTheme.background
            // Without the mutate, drawables inflated from the same resource share their state, and
            // one button's tint could show on other buttons.
            background = background.mutate() // apply independent color filters
            // From Android Q the BlendMode API is used, and below it the PorterDuff overload. Both
            // use SRC_IN, which keeps the drawable's shape and alpha but replaces its colour with
            // the CTA background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                background.run {
                    RenderNodeCompat.doNothing()
                    colorFilter = BlendModeColorFilter(
                        ctaBackgroundColor,
                        BlendMode.SRC_IN
                    )
                }
            } else {
                background.setColorFilter(ctaBackgroundColor, PorterDuff.Mode.SRC_IN)
            }
            setTextColor(marketingEventPodData.ctaTheme.text)
            // TextUtils.isEmpty also treats null as empty, so a missing CTA text hides the button.
            visibility = if (!TextUtils.isEmpty(marketingEventPodData.ctaText)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The listener is replaced on every bind, so a recycled button reports this item's id
            // and URL and not the earlier one's.
            setOnClickListener {
                adapterListener.trackSecondEvent(data.id, data.clickUrl)
            }
        }
    }
}
