package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.floor
import kotlin.math.round

import alnolia.client.minenex.com.livewell.R

internal class ProgressTextView constructor(
    context: Context, widgetConfiguration: Configuration
) : ConstraintLayout(context) {
    private lateinit var numerator: TextView
    private lateinit var denominator: TextView
    private lateinit var divider: View
    private var progressSteps: Int = 0

    init {
        resolveValues(widgetConfiguration)
    }

    fun updateConfiguration(configuration: Configuration) {
        resolveValues(configuration)
        invalidate()
    }

    private fun resolveValues(configuration: Configuration) {
        // Re-inflating without clearing would stack a second fraction layout, and findViewById
        // would still return the old views.
        if (childCount > 0) {
            removeAllViews()
        }
        progressSteps = configuration.progressSteps
        val layoutId = when (configuration.size) {
            Size.MEDIUM,
            Size.MEDIUM_EXPAND -> R.layout.layout_fraction_medium
            Size.LARGE -> R.layout.layout_fraction_large
            else -> R.layout.layout_fraction
        }
        // The layout is attached to this view so the lookups below find its children.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        numerator = findViewById(R.id.numerator)
        denominator = findViewById(R.id.denominator)
        divider = findViewById(R.id.view)

        numerator.setTextColor(configuration.textColor)
        denominator.setTextColor(configuration.textColor)
        divider.setBackgroundColor(configuration.textColor)
        denominator.text = configuration.progressSteps.toString()
    }

    // Converts a 0-100 progress value into the number of completed steps
    fun setProgress(progress: Float) {
        // The step count is scaled by the progress fraction: with 3 steps, 66 gives 1 and 99 gives
        // 2, and only 100 gives 3. With zero steps it gives 0. It is rounded to hundredths of a
        // step first, so 5 of 6 sent as 83.33333 gives 5, not 4.
        val percentage = floor(round(progress * progressSteps) / 100f)
        numerator.text = percentage.toInt().toString()
    }

    fun setSteps(steps: Int) {
        progressSteps = steps
        denominator.text = steps.toString()
    }
}
