/*
 * Drives the header row of the home list, which shows a greeting, a point balance ticker, a
 * points-worth line, a spend button and an error line. Taps go to the adapter listener. bind sets
 * each view from a Header value and fades views in with delayed overshoot animations.
 * doOnPayloadChange calls bind, then runs the ticker from the old point count to the new one.
 * Click listeners are set once in init, so rebinding adds none.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.TextView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import design.array.designstudio.globuleprototype.ui.LiquidAnimation
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

class HeaderViewHolder(
    itemView: View,
    adapterListener: HomeAdapter.HomeAdapterListener,
    private val showAnimations: Boolean
) : HomeViewHolder(itemView) {

    // Header components
    private val greetingsTextView: TextView = itemView.findViewById(R.id.greetingsText)
    private val pointsWorthTitleTextView: TextView = itemView.findViewById(R.id.pointsWorthTitle)
    private val accountButton: ImageButton = itemView.findViewById(R.id.accountButton)
    private val tickerTextView: TickerTextView = itemView.findViewById(R.id.valueTickerTextView)
    /**
     * The cast throws ClassCastException if the view with this id is not a LiquidAnimation.
     */
    private var animationView: LiquidAnimation = itemView.findViewById<View>(R.id.texture_view) as LiquidAnimation
    private val spendPointsButton: View = itemView.findViewById(R.id.spendPointsButton)
    private val errorTextView: TextView = itemView.findViewById(R.id.errorTitleTextView)

    init {
        accountButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterListener.onAccountButtonSelected()
            }
        })
        // The ticker and the points-worth title both call onBalanceClicked, so a tap on either
        // part of the balance acts the same.
        tickerTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterListener.onBalanceClicked()
            }
        })
        pointsWorthTitleTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterListener.onBalanceClicked()
            }
        })
        spendPointsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                adapterListener.onSpendAllSelected()
            }
        })
    }

    fun bind(data: HomeListDisplayType.Header) = with(itemView) {
        // An empty errorMessage means no error, and any non-empty text switches the header to its
        // error state.
        val hasError = data.errorMessage.isNotEmpty()

        // An error takes priority over loading: the balance views are hidden whatever isLoading
        // says.
        if (hasError) {
            pointsWorthTitleTextView.alpha = 0f
            tickerTextView.alpha = 0f
        } else if (data.isLoading) {
            // hasError is false in this branch, so the greeting starts at alpha 0 and is faded
            // back in by the animation below.
            greetingsTextView.alpha = if (hasError) 1f else 0f
            pointsWorthTitleTextView.alpha = 0f
            tickerTextView.alpha = 0f
        } else {
            // The value is set without counting; doOnPayloadChange does the animated count.
            tickerTextView.points = data.rawPoints
            val format = context.getString(R.string.home_points_worth_no_tags)
            pointsWorthTitleTextView.text = String.format(format, data.formattedPointsWorth)
            // The worth is first placed into the format string, then that same substring is made
            // bold within the full text.
            pointsWorthTitleTextView.makeBoldSubString(data.formattedPointsWorth)
        }

        // Loading gives INVISIBLE, not GONE, so the button keeps its space and the layout does not
        // shift when loading ends.
        spendPointsButton.visibility = if (data.showSpendButton) {
            if (data.isLoading) View.INVISIBLE else View.VISIBLE
        } else {
            View.GONE
        }
        greetingsTextView.text = data.greeting

        // Waits 400 ms, then reaches full opacity over 600 ms on an overshoot curve with tension
        // 2.
        greetingsTextView.animate().apply {
            alpha(1f)
            startDelay = 400
            duration = 600
            interpolator = OvershootInterpolator(2f)
        }

        errorTextView.visibility = if (hasError) View.VISIBLE else View.GONE
        errorTextView.text = data.errorMessage

        // Fades in only the views whose content was filled in by the last branch above.
        if (!data.isLoading && !hasError) {
            tickerTextView.animate().apply {
                alpha(1f)
                startDelay = 400
                duration = 600
                interpolator = OvershootInterpolator(2f)
            }
            pointsWorthTitleTextView.animate().apply {
                alpha(1f)
                startDelay = 400
                duration = 600
                interpolator = OvershootInterpolator(2f)
            }
        }
    }

    fun doOnPayloadChange(oldData: HomeListDisplayType.Header, newData: HomeListDisplayType.Header) {
        // bind runs first, so the text, visibility and alpha match newData before the count
        // starts.
        bind(newData)
        val hasError = newData.errorMessage.isNotEmpty()

        // This check ignores isLoading, so the ticker fades in even when newData is loading.
        if (!hasError) {
            // run point animation
            tickerTextView.animate().apply {
                alpha(1f)
                startDelay = 400
                duration = 600
                interpolator = OvershootInterpolator(2f)
            }
            // Counts from oldData.rawPoints to newData.rawPoints over 1500 ms, decelerating. For
            // example, 100 to 250 moves fast at first and slows near 250. The callback starts the
            // liquid animation only when showAnimations is set.
            tickerTextView.startTicker(
                oldData.rawPoints,
                newData.rawPoints,
                1500,
                DecelerateInterpolator(),
                TickerTextView.Type.POINTS
            ) {
                if (showAnimations)
                    animationView.start(showAnimations)
            }
        }
    }

}
