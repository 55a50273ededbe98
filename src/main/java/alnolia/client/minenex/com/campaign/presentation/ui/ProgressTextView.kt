/*
 * Shows campaign progress as a fraction, the current step over the total steps, in a layout chosen
 * by the configuration's size. The child views are rebuilt from a configuration at creation and
 * again on updateConfiguration. setProgress turns a percentage into a step for the numerator, and
 * setSteps changes only the total.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.round

import alnolia.client.minenex.com.campaign.R

internal class ProgressTextView(context: Context, widgetConfiguration: Configuration) :
    ConstraintLayout(context) {

    /**
     * Total number of steps, which setProgress divides 100 by.
     */
    private var progressSteps: Int = 0
    private lateinit var numerator: TextView
    private lateinit var denominator: TextView
    private lateinit var divider: View

    init {
        resolveValues(widgetConfiguration)
    }

    fun updateConfiguration(configuration: Configuration) {
        resolveValues(configuration)
        invalidate()
    }

    private fun resolveValues(configuration: Configuration) {
        // Removes the previous fraction layout so a reconfiguration does not stack a second set of
        // views.
        if (childCount > 0) {
            removeAllViews()
        }
        progressSteps = configuration.progressSteps
        // LARGE and the two MEDIUM sizes get their own layouts, and any other size uses the
        // default fraction layout.
        val layout = when (configuration.size) {
            Size.LARGE -> {
                R.layout.layout_fraction_large
            }
            Size.MEDIUM, Size.MEDIUM_EXPAND -> {
                R.layout.layout_fraction_medium
            }
            else -> {
                R.layout.layout_fraction
            }
        }
        LayoutInflater.from(context).inflate(layout, this, true)
        // These lookups must follow the inflate, since the views exist only after it. Both numbers
        // and the divider are then colored with the same text color.
        numerator = findViewById(R.id.numerator)
        denominator = findViewById(R.id.denominator)
        divider = findViewById(R.id.view)
        numerator.setTextColor(configuration.textColor)
        denominator.setTextColor(configuration.textColor)
        divider.setBackgroundColor(configuration.textColor)
        denominator.text = configuration.progressSteps.toString()
    }

    fun setProgress(progress: Float) {
        // With 4 steps each section is 25, so progress 60 gives 2.4 and shows 2. round rounds
        // halves to even, so 62.5 gives 2.5 and shows 2.
        val progressSection = 100.0 / progressSteps
        // If progressSteps is 0 the section is infinite, so any finite progress gives 0.
        val progressIn = progress / progressSection
        val progressStep = round(progressIn).toInt()
        numerator.text = progressStep.toString()
        // Also sets an accessibility description, for example "2 of 4".
        contentDescription = "$progressStep of $progressSteps"
    }

    /**
     * Updates only the total, so the numerator keeps its old value until setProgress is called
     * again.
     */
    fun setSteps(steps: Int) {
        this.progressSteps = steps
        denominator.text = steps.toString()
    }
}
