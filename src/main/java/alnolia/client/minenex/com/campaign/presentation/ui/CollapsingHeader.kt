/*
 * Header that inflates its own layout on a white background. As an AppBarLayout offset listener,
 * it drives its MotionLayout transition by how far the app bar has scrolled.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.appbar.AppBarLayout

internal class CollapsingHeader(context: Context, attrs: AttributeSet?, defStyle: Int) : MotionLayout(context, attrs, defStyle), AppBarLayout.OnOffsetChangedListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    private var headerImage: ImageView
    private var backButton: ImageButton

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.layout_collapsing_header, this, true)
        setBackgroundResource(R.color.white)

        backButton = findViewById(R.id.upButton)
        headerImage = findViewById(R.id.headerImage)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Maps the offset, which runs from 0 down to minus the scroll range, onto progress from 0
        // to 1. With a range of 300, an offset of -150 gives 0.5. A null app bar or a zero range
        // leaves progress unchanged, which avoids dividing by zero.
        val range = appBarLayout?.totalScrollRange?.toFloat() ?: 0f
        if (range > 0f) {
            progress = -verticalOffset / range
        }
    }
}
