/*
 * Shows a fraction: a numerator above a denominator, with a divider between them. It inflates one
 * of three layouts, chosen by the configuration's size ordinal, and tints all three parts with the
 * configuration's text color. bindConfiguration runs from init and again from setConfiguration.
 * The denominator shows total, and setNumerator reads total to build the accessibility
 * description.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

@SuppressLint("ViewConstructor")
class FractionView(context: Context, configuration: ProgressConfiguration) : ConstraintLayout(context) {

    private lateinit var numerator: TickerTextView
    private lateinit var denominator: TextView
    private lateinit var divider: View

    private var total: Int = 0

    init {
        bindConfiguration(configuration)
    }

    private fun bindConfiguration(configuration: ProgressConfiguration) {
        // Inflation attaches into this view, so a rebind first removes the old children. Otherwise
        // a second copy would sit beside the first.
        if (childCount > 0) removeAllViews()

        total = configuration.progressSteps

        // Ordinal 2 picks the medium layout and 3 the large one. Every other ordinal, 0 and 1
        // included, falls back to the default layout.
        val layout = when (configuration.size.ordinal) {
            2 -> R.layout.layout_fraction_medium
            3 -> R.layout.layout_fraction_large
            else -> R.layout.layout_fraction
        }

        LayoutInflater.from(context).inflate(layout, this, true)

        numerator = findViewById(R.id.numerator)
        denominator = findViewById(R.id.denominator)
        divider = findViewById(R.id.view)

        numerator.setTextColor(configuration.textColor)
        denominator.setTextColor(configuration.textColor)
        divider.setBackgroundColor(configuration.textColor)

        // The denominator shows progressSteps as plain text, so 5 steps shows "5".
        denominator.text = total.toString()
    }

    /**
     * The numerator ticks from `from` to `to` over two seconds, slowing as it goes, after
     * startDelay. It passes force = true and a finish callback that does nothing.
     */
    fun animateNumerator(from: Int, to: Int, startDelay: Long) {
        numerator.animateToPoints(
            from,
            to,
            duration = 2_000L,
            interpolator = DecelerateInterpolator(),
            type = TickerTextView.DisplayType.POINTS,
            startDelay = startDelay,
            force = true,
            onFinish = EmptyCallback
        )
    }

    fun setNumerator(value: Int) {
        numerator.text = value.toString()
        // total is read when this runs, so value 3 with total 5 gives "3 of 5". A later
        // setDenominator shows up here only after setNumerator is called again.
        contentDescription = "$value of $total"
    }

    fun setDenominator(value: Int) {
        // total changes along with the text, so later descriptions use it. A rebind through
        // setConfiguration resets total to progressSteps.
        total = value
        denominator.text = value.toString()
    }

    fun setConfiguration(configuration: ProgressConfiguration) {
        bindConfiguration(configuration)
        this.invalidate()
    }
}
