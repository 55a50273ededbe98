/*
 * Shows a badge's "progress/total" text, inflating a text layout picked by configuration size and
 * tinting its labels with the configured text color. The constructor and updateConfiguration both
 * rebuild all children through bindConfiguration, which also resets total to progressSteps. A
 * value from setTotal therefore lasts only until the next rebuild. setProgress writes the text,
 * bolds the number before the slash, for example 3 in "3/10", and sets a matching content
 * description.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration
import com.minenex.client.ui2.boldMatchingText

@SuppressLint("ViewConstructor")
internal class InnerTrackerView(
  context: Context,
  configuration: ProgressConfiguration
) : ConstraintLayout(context) {
  private var total = 0
  private lateinit var progressTextView: TextView

  init {
    bindConfiguration(configuration)
  }

  private fun bindConfiguration(configuration: ProgressConfiguration) {
    if (childCount > 0) {
      removeAllViews()
    }

    total = configuration.progressSteps

    // Ordinals 1 and 2 share the medium layout, 3 takes the large one, and any other ordinal uses
    // the default.
    val resId = when (configuration.size.ordinal) {
      1 -> R.layout.layout_badge_text_medium
      2 -> R.layout.layout_badge_text_medium
      3 -> R.layout.layout_badge_text_large
      else -> R.layout.layout_badge_text
    }

    LayoutInflater.from(context)
      .inflate(resId, this, true)

    progressTextView = findViewById(R.id.progressTextView)
    progressTextView.setTextColor(configuration.textColor)

    findViewById<TextView>(R.id.badgeLabel).setTextColor(configuration.textColor)
  }

  fun setProgress(progress: Int) {
    progressTextView.text = "$progress/$total"
    progressTextView.boldMatchingText("(^.*?(?=/))".toRegex())
    contentDescription = resources.getString(R.string.cd_badge_tracker, progress, total)
  }

  fun setTotal(total: Int) {
    this.total = total
  }

  fun updateConfiguration(configuration: ProgressConfiguration) {
    bindConfiguration(configuration)
    invalidate()
  }
}
