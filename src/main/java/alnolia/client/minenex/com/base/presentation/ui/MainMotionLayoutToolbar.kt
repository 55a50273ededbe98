/*
 * Collapsible toolbar that inflates its own label and sub-label and fills them from XML
 * attributes. Once registered as an AppBarLayout's offset listener, it drives its MotionLayout
 * transition from that bar's scroll offset.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import alnolia.client.minenex.com.base.R

class MainMotionLayoutToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {
    private lateinit var label: TextView
    private lateinit var subLabel: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_collapsible_toolbar, this, true)
        label = findViewById(R.id.label)
        subLabel = findViewById(R.id.sublabel)

        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.MainMotionLayoutToolbar, defStyleAttr, 0)
        val toolbarLabel = attributes.getString(R.styleable.MainMotionLayoutToolbar_label)
        val toolbarSubLabel = attributes.getString(R.styleable.MainMotionLayoutToolbar_subLabel)
        attributes.recycle()

        label.text = toolbarLabel
        subLabel.text = toolbarSubLabel
    }

    /**
     * Progress setting used for motion animation
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val totalScrollRange = appBarLayout?.totalScrollRange?.toFloat() ?: 0f
        // Skips updates when the bar is null or cannot scroll, avoiding division by zero.
        if (totalScrollRange > 0) {
            // The offset is zero when expanded and negative when collapsing; with a range of 200,
            // an offset of -50 gives progress 0.25 and -200 gives 1.
            val progress = -verticalOffset.toFloat() / totalScrollRange
            setProgress(progress)
        }
    }
}
