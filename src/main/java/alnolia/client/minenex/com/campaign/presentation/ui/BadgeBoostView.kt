/*
 * Inflates a fixed badge layout into itself and keeps references to its badge image and tracker
 * view; nothing here binds data or changes either child after construction.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R

/**
 * Badge component showing progress to complete a badge
 */
class BadgeBoostView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val badgeImage: ImageView
    private val trackerView: TrackerView

    init {
        // Passing true attaches the inflated children to this view, so the lookups below search
        // those children.
        LayoutInflater.from(context).inflate(R.layout.layout_badge_boost_widget, this, true)

        trackerView = findViewById(R.id.trackerView)
        badgeImage = findViewById(R.id.badgeImage)
    }


}
