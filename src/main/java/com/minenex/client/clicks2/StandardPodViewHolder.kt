/*
 * Binds a standard generic pod into a card row, filling the notification count, header, body
 * background, subtitle and footer logos, and then making the card clickable. Every section goes
 * through the BaseViewHolder helpers; this class only finds the views and passes them in. The
 * views are looked up once in the constructor, and bind is called again each time the holder is
 * reused, rewriting each section for the new item.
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
import com.minenex.client.display2.DisplayStandardGenericPod
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker

/**
 * A view holder for standard pods.
 */
internal class StandardPodViewHolder(
    itemView: View,
    adapterListener: HowToUseTracker
) : BaseViewHolder(itemView, adapterListener) {

    private val cardView = itemView.findViewById<CardView>(R.id.cardLayout)
    private val podLayout = itemView.findViewById<ConstraintLayout>(R.id.content)

    private val notificationCountView = itemView.findViewById<TextView>(R.id.numberOfOffersView)

    private val headerTitleView = itemView.findViewById<TextView>(R.id.headerTitle)
    private val headerSubtitleView = itemView.findViewById<TextView>(R.id.headerSubtitle)
    private val headerLogoView = itemView.findViewById<ImageView>(R.id.headerLogo)
    private val headerBackgroundView = itemView.findViewById<View>(R.id.headerBackground)

    private val subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
    private val bodyBackgroundView = itemView.findViewById<View>(R.id.bodyBackground)

    private val footerBackgroundView = itemView.findViewById<View>(R.id.footerBackground)
    private val footerComposeView = itemView.findViewById<ComposeView>(R.id.composeView)
    private val footerLogosView = itemView.findViewById<RecyclerView>(R.id.logoRecyclerView)
    /**
     * The adapter belongs to this holder and is refilled by bindFooter on each bind.
     */
    private val logoAdapter = PartnerLogoAdapter()

    private val topSpaceView = itemView.findViewById<View>(R.id.top_space)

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
        // The body background is set before the cast, since it needs only the base model's
        // bodyTheme.
        bodyBackgroundView.setBackgroundColor(data.bodyTheme.background)

        // This is an unchecked cast: bind must only receive DisplayStandardGenericPod, and any
        // other type throws after the count, header and background are already bound.
        val standardPodData = data as DisplayStandardGenericPod

        // The subtitle styles and the body theme are passed together, so the styled text matches
        // the body colours.
        bindSubtitle(
            subtitleView,
            standardPodData.subtitle,
            standardPodData.subtitleStyles,
            data.bodyTheme
        )
        bindFooter(
            footerComposeView,
            footerLogosView,
            footerBackgroundView,
            logoAdapter,
            data.footer
        )
        // This runs last, attaching the tap handling to both the content layout and the card for
        // the current item.
        bindClickListener(podLayout, cardView, data, false)
    }
}
