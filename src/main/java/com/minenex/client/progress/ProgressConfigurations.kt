package com.minenex.client.progress

import alnolia.client.minenex.com.campaign.presentation.ui.BadgeSize
import android.content.Context
import androidx.annotation.ColorRes
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration
import com.minenex.client.ui2.getThemeColor

/**
 * A tracker's configuration from six colour resources, in ProgressConfiguration's order: track,
 * progress, tick, tick background, dot and text. The stroke follows the size as TrackerView's
 * attributes do (small and medium badges medium, large large, mini small); ten progress steps.
 */
fun createProgressConfiguration(
    size: BadgeSize,
    context: Context,
    @ColorRes primaryBackgroundColorRes: Int,
    @ColorRes primaryBorderColorRes: Int,
    @ColorRes primaryTextColorRes: Int,
    @ColorRes productTokenTextColorRes: Int,
    @ColorRes wrappingNumberColorRes: Int,
    @ColorRes innerValueColorRes: Int
): ProgressConfiguration {
    val stroke = when (size) {
        BadgeSize.SMALL, BadgeSize.MEDIUM -> R.dimen.challenge_view_stroke_medium
        BadgeSize.LARGE -> R.dimen.challenge_view_stroke_large
        else -> R.dimen.challenge_view_stroke_small
    }
    return ProgressConfiguration(
        size,
        context.getThemeColor(primaryBackgroundColorRes),
        context.getThemeColor(primaryBorderColorRes),
        context.getThemeColor(primaryTextColorRes),
        context.getThemeColor(productTokenTextColorRes),
        context.getThemeColor(wrappingNumberColorRes),
        context.getThemeColor(innerValueColorRes),
        context.resources.getDimensionPixelSize(stroke),
        10
    )
}
