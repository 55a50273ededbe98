/*
 * Shows the header row: a greeting, a points ticker and a points-worth line, or an error message
 * in place of that line. bindData sets the text and fades views in after a 400 ms delay over 600
 * ms with an overshoot. While the header is loading, bindData holds all three views at alpha 0.
 * bindChange takes the old and new Header, rebinds with the new one, then fades the ticker in and
 * counts it from the old points to the new. The row's buttons map clicks to onStarted, onPaused
 * and onClosed.
 */
package com.minenex.client.category

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.explore.Header
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui2.highlightText
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

class GreetingViewHolder(view: View, adapterListener: HowToUseTracker) : RecyclerView.ViewHolder(view) {
    private val greetingText: TextView = view.findViewById(R.id.greetingsText)
    private val pointsWorthText: TextView = view.findViewById(R.id.pointsWorthTitle)
    private val accountButton: ImageButton = view.findViewById(R.id.accountButton)
    private val valueTicker: TickerTextView = view.findViewById(R.id.valueTickerTextView)

    private val spendPointsButton: View = view.findViewById(R.id.spendPointsButton)
    private val scanRightButton: Button = view.findViewById(R.id.scanRightButton)

    init {
        accountButton.setOnClickListener { adapterListener.onStarted() }
        valueTicker.setOnClickListener { adapterListener.onPaused() }
        pointsWorthText.setOnClickListener { adapterListener.onStarted() }
        spendPointsButton.setOnClickListener { adapterListener.onPaused() }
        scanRightButton.setOnClickListener { adapterListener.onClosed() }
    }

    companion object {
        const val UNSET_ID = 0
    }

    fun bindData(data: Header) {
        // A non-empty errorMessage replaces the points-worth text, and further down it also hides
        // the ticker.
        val errorMessageEnabled = data.errorMessage.isNotEmpty()
        valueTicker.showPoints(data.rawPoints)
        if (errorMessageEnabled) {
            pointsWorthText.text = data.errorMessage
        } else {
            // The formatted worth is inserted into the string resource, and that same substring is
            // then highlighted within the result.
            pointsWorthText.text = String.format(
                itemView.context.getString(R.string.home_points_worth_no_tags),
                data.formattedPointsWorth
            )
            pointsWorthText.highlightText(data.formattedPointsWorth)
        }

        greetingText.text = data.greeting
        val animDuration: Long = 600
        val startDelay: Long = 400

        // This fade is queued before the loading check. When isLoading is true, it is cancelled
        // and the alpha is forced to 0, so the greeting only appears on a later bind where loading
        // is false.
        greetingText.animate()
            .alpha(1f)
            .setStartDelay(startDelay)
            .setDuration(animDuration)
            .setInterpolator(OvershootInterpolator(2f))

        if (errorMessageEnabled) {
            valueTicker.visibility = View.GONE
            // In the error case, alpha is set straight to 1 with no fade, so the message shows
            // even if an earlier loading bind left these views at 0.
            greetingText.alpha = 1f
            pointsWorthText.alpha = 1f
        } else {
            if (data.isLoading) {
                greetingText.animate().cancel()
                greetingText.alpha = 0f
                pointsWorthText.alpha = 0f
                valueTicker.alpha = 0f
                // The ticker stays visible but transparent so it keeps its space in the layout.
                valueTicker.visibility = View.VISIBLE
            } else {
                valueTicker.visibility = View.VISIBLE
                // The ticker's alpha is not changed here; only bindChange fades it in.
                pointsWorthText.animate()
                    .alpha(1f)
                    .setStartDelay(startDelay)
                    .setDuration(animDuration)
                    .setInterpolator(OvershootInterpolator(2f))

            }
        }
    }

    fun bindChange(oldData: Header, newData: Header) {
        bindData(newData)

        // This is skipped on error because bindData has already hidden the ticker.
        if (newData.errorMessage.isEmpty()) {
            val animDuration: Long = 600
            val startDelay: Long = 400

            valueTicker.animate()
                .alpha(1f)
                .setStartDelay(startDelay)
                .setDuration(animDuration)
                .setInterpolator(OvershootInterpolator(2f))

            // The ticker counts from the old to the new raw points over 1500 ms with deceleration,
            // using the POINTS_SUFFIX display type. The trailing callback does nothing.
            valueTicker.animateToPoints(
                oldData.rawPoints,
                newData.rawPoints,
                1500L,
                DecelerateInterpolator(),
                TickerTextView.DisplayType.POINTS_SUFFIX,
                0L,
                false
            ) {}
        }
    }
}
