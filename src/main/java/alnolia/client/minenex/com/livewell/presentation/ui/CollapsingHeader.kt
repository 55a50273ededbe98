/*
 * Drives a MotionLayout header from an AppBarLayout's scroll: once registered as its
 * offset-changed listener, each offset becomes a transition progress from 0 when expanded to 1
 * when fully collapsed.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView

import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.appbar.AppBarLayout

import alnolia.client.minenex.com.livewell.R

class CollapsingHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    private var upButton: ImageButton
    private var headerImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_collapsing_header, this, true)
        upButton = findViewById(R.id.upButton)
        headerImage = findViewById(R.id.headerImage)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange: Float = appBarLayout?.totalScrollRange?.toFloat() ?: 0f
        // verticalOffset is zero or negative while collapsing, so a range of 400 and an offset of
        // −100 give 0.25; a zero range, including a null app bar, is skipped to avoid dividing by
        // zero.
        if (totalScrollRange > 0) {
            val progress = -verticalOffset / totalScrollRange
            progress?.let {
                setProgress(it)
            }
        }
    }
}
