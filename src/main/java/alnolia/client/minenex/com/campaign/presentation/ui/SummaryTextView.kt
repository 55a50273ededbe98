/*
 * A layout of two labels, both coloured with a ProgressConfiguration's text colour. The
 * constructor inflates the layout and binds the labels. updateConfiguration inflates fresh labels
 * with the new colour, which drops text set earlier, so setLabels must be called again after it.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration

@SuppressLint("ViewConstructor")
internal class SummaryTextView(context: Context, configuration: ProgressConfiguration) :
    ConstraintLayout(context) {

    private lateinit var label1: TextView
    private lateinit var label2: TextView

    init {
        applyColors(configuration)
    }

    private fun applyColors(configuration: ProgressConfiguration) {
        // Without clearing first, a second call would add a second pair of labels, and
        // findViewById would return only the first match.
        if (childCount > 0) {
            removeAllViews()
        }

        LayoutInflater.from(context).inflate(R.layout.layout_summary_text_layout, this, true)

        label1 = findViewById(R.id.label1)
        label1.apply {
            setTextColor(configuration.textColor)
        }

        label2 = findViewById(R.id.label2)
        label2.apply {
            setTextColor(configuration.textColor)
        }
    }

    /**
     * Both labels are bound in the constructor, so this can be called at any time after
     * construction.
     */
    fun setLabels(label1Text: String, label2Text: String) {
        label1.text = label1Text
        label2.text = label2Text
    }

    fun updateConfiguration(configuration: ProgressConfiguration) {
        applyColors(configuration)
        invalidate()
    }
}
