package com.minenex.client.clicks2

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration
import com.minenex.client.display2.ClickedItemModel
import com.minenex.client.display2.DisplayTrackerGenericPod
import com.minenex.client.error.HtmlText
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import com.minenex.client.feedbackclick.PartnerLogoAdapter
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.progress.createProgressConfiguration
import com.minenex.client.ui2.ViewUtils.getThemeColor
import androidx.core.widget.TextViewCompat
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeSize
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeTrackerView
import alnolia.client.minenex.com.campaign.presentation.ui.TargetTrackerView

/**
 * Binds a tracker pod card, showing either the target ring or the badge tracker depending on the
 * tracker type.
 */
internal class PodViewHolder(view: View, adapterListener: HowToUseTracker) : BaseViewHolder(view, adapterListener) {
    private val card = view.findViewById<CardView>(R.id.cardLayout)
    private val pod = view.findViewById<ConstraintLayout>(R.id.content)
    private val notificationCountView = view.findViewById<TextView>(R.id.numberOfOffersView)
    private val headerTitle: TextView = view.findViewById(R.id.headerTitle)
    private val headerSubtitle: TextView = view.findViewById(R.id.headerSubtitle)
    private val headerLogo: ImageView = view.findViewById(R.id.headerLogo)
    private val headerBackground = view.findViewById<View>(R.id.headerBackground)
    private val targetTracker: TargetTrackerView = view.findViewById(R.id.targetTracker)
    private val badgeTracker: BadgeTrackerView = view.findViewById(R.id.badgeTracker)
    private val descriptionContainer: View = view.findViewById(R.id.descriptionContainer)
    private val description: TextView = view.findViewById(R.id.description)
    private val date: TextView = view.findViewById(R.id.date)
    private val ctaButton: TextView = view.findViewById(R.id.ctaBtn)
    private val bodySubtitle = view.findViewById<TextView>(R.id.subtitle)
    private val bodyBackground = view.findViewById<View>(R.id.bodyBackground)
    private val footerBackground = view.findViewById<View>(R.id.footerBackground)
    private val footerCompose = view.findViewById<ComposeView>(R.id.composeView)
    private val footerLogos = view.findViewById<RecyclerView>(R.id.logoRecyclerView)
    private val topSpace = view.findViewById<View>(R.id.top_space)
    private var logoAdapter = PartnerLogoAdapter()

    fun bind(data: ClickedItemModel) {
        bindCount(notificationCountView, data.notificationCount)
        bindHeader(headerLogo, headerTitle, headerSubtitle, headerBackground, data, topSpace)
        bodyBackground.setBackgroundColor(data.bodyTheme.background)
        // The data must be a DisplayTrackerGenericPod. Any other ClickedItemModel throws
        // ClassCastException here, after the count and header are already bound. The later lines
        // rely on this cast.
        bindSubtitle(bodySubtitle, (data as DisplayTrackerGenericPod).subtitle, data.subtitleStyles, data.bodyTheme)
        bindFooter(footerCompose, footerLogos, footerBackground, logoAdapter, data.footer)
        bindClickListener(pod, card, data, false)

        targetTracker.tag = data.podDisplayData?.state

        val podDisplayData = data.podDisplayData
        // With no podDisplayData or no tracker, none of the tracker, description, date or CTA
        // views are touched by this bind.
        podDisplayData?.tracker?.let { tracker ->
            // Theme ordinals: 0 purple, 1 green, 3 red, anything else yellow
            val configuration: ProgressConfiguration = when (tracker.colorTheme.ordinal) {
                // This matches on the enum ordinal, so reordering the colorTheme enum changes
                // which colours a theme gets.
                0 -> {
                    createProgressConfiguration(
                        size = BadgeSize.MEDIUM,
                        context = itemView.context,
                        primaryBackgroundColorRes = R.color.purple_darker_8,
                        primaryBorderColorRes = R.color.purple_base,
                        primaryTextColorRes = R.color.purple_base,
                        productTokenTextColorRes = R.color.white,
                        wrappingNumberColorRes = R.color.white,
                        innerValueColorRes = R.color.purple_on_white_target_text_colour
                    )
                }

                1 -> {
                    createProgressConfiguration(
                        size = BadgeSize.MEDIUM,
                        context = itemView.context,
                        primaryBackgroundColorRes = R.color.green_darker_8,
                        primaryBorderColorRes = R.color.green_base,
                        primaryTextColorRes = R.color.green_base,
                        productTokenTextColorRes = R.color.white,
                        wrappingNumberColorRes = R.color.white,
                        innerValueColorRes = R.color.green_on_white_target_text_colour
                    )
                }

                3 -> {
                    createProgressConfiguration(
                        size = BadgeSize.MEDIUM,
                        context = itemView.context,
                        primaryBackgroundColorRes = R.color.red_darker_8,
                        primaryBorderColorRes = R.color.nectar_red,
                        primaryTextColorRes = R.color.nectar_red,
                        productTokenTextColorRes = R.color.white,
                        wrappingNumberColorRes = R.color.white,
                        innerValueColorRes = R.color.red_on_white_target_text_colour
                    )
                }

                else -> {
                    createProgressConfiguration(
                        size = BadgeSize.MEDIUM,
                        context = itemView.context,
                        primaryBackgroundColorRes = R.color.yellow_darker_8,
                        primaryBorderColorRes = R.color.yellow_darker,
                        primaryTextColorRes = R.color.yellow_darker,
                        productTokenTextColorRes = R.color.white,
                        wrappingNumberColorRes = R.color.white,
                        innerValueColorRes = R.color.yellow_on_white_target_text_colour
                    )
                }
            }

            // Alternative color
            val alternativeTextColor = when (tracker.colorTheme.ordinal) {
                // Uses the same ordinal mapping as the progress configuration so the description
                // colour matches the tracker theme.
                0 -> getThemeColor(itemView.context, R.color.purple_on_white_description_colour)
                1 -> getThemeColor(itemView.context, R.color.green_on_white_description_colour)
                3 -> getThemeColor(itemView.context, R.color.red_on_white_description_colour)
                else -> getThemeColor(itemView.context, R.color.yellow_on_white_description_colour)
            }

            // Only TARGET uses the ring. Every other tracker type falls through to the badge.
            val isValueTracker: Boolean = tracker.type == TrackerType.TARGET
            when {
                isValueTracker -> {
                    targetTracker.bindConfiguration(configuration)
                    // The ring's displayed value is the target, not the completed count.
                    targetTracker.setRingValue(tracker.targetUnits)

                    tracker.apply {
                        if (shouldShowAnimation()) {
                            // The animation always starts from 0 and runs for 300 ms. Its finish
                            // callback calls tracker.hideAnimation().
                            targetTracker.animateTo(0, completedUnits, targetUnits, 300, onEnd = { tracker.hideAnimation() })
                        } else {
                            targetTracker.updateProgress(completedUnits, targetUnits)
                        }
                    }
                }
                else -> {
                    badgeTracker.applyConfiguration(configuration)
                    badgeTracker.setInnerValue(tracker.targetUnits)

                    tracker.apply {
                        if (shouldShowAnimation()) {
                            // Same 0-start and 300 ms duration as the ring, so both tracker kinds
                            // animate alike.
                            badgeTracker.animate(start = 0, progress = completedUnits, total = targetUnits, duration = 300, onUpdated = { tracker.hideAnimation() })
                        } else {
                            badgeTracker.setProgress(completedUnits, targetUnits)
                        }
                    }
                }
            }

            // Exactly one of the two tracker views is visible after a bind with a tracker.
            targetTracker.visibility = if (isValueTracker) View.VISIBLE else View.GONE
            badgeTracker.visibility = if (isValueTracker) View.GONE else View.VISIBLE

            val descriptionText = tracker.description
            val htmlText = HtmlText(descriptionText)
            // With HTML that isStrong() reports true for, the plain appearance is used. HTML
            // without it, and plain text, both get the bold appearance.
            if (htmlText.hasMarkup) {
                description.text = htmlText.displayText
                if (!htmlText.isStrong()) {
                    TextViewCompat.setTextAppearance(description, R.style.PodSecondaryTextAppearance_Bold)
                } else {
                    TextViewCompat.setTextAppearance(description, R.style.PodSecondaryTextAppearance)
                }
            } else {
                description.text = descriptionText
                TextViewCompat.setTextAppearance(description, R.style.PodSecondaryTextAppearance_Bold)
            }
            // The colour is set after the text appearance so a colour defined in the style cannot
            // override it.
            description.setTextColor(alternativeTextColor)

            date.text = tracker.endDate
            // Reads as "<description> - <endDate>" for accessibility. String interpolation drops
            // any HTML spans from the styled text.
            descriptionContainer.contentDescription = "${description.text} - ${tracker.endDate}"

            ctaButton.apply {
                text = tracker.ctaText
                // TextUtils.isEmpty treats null and "" alike, so a missing CTA text hides the
                // button rather than showing an empty one.
                visibility = if (TextUtils.isEmpty(tracker.ctaText)) View.GONE else View.VISIBLE
                setOnClickListener(EmptyClickListener())
            }
        }
    }
}
