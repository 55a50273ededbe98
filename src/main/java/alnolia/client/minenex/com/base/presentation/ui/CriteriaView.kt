/*
 * A compound view showing one line of criteria text with a tick image beside it. The text and an
 * optional text appearance are read from XML attributes once, in the constructor, and callers then
 * only switch the tick on or off.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.widget.TextViewCompat

class CriteriaView : ConstraintLayout {

    private var tickView: ImageView

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    fun setTickVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the tick's space in the layout while it is hidden.
        tickView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val root = View.inflate(context, R.layout.criteria_view, this)
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.Criteria, defStyleAttr, 0)
        val criteria = attributes.getString(R.styleable.Criteria_android_text)
        // -1 means no textAppearance was set; unlike BulletPointView, only the criteria text
        // receives the style.
        val style = attributes.getResourceId(R.styleable.Criteria_android_textAppearance, -1)
        attributes.recycle()

        tickView = root.findViewById(R.id.tick)
        val criteriaText = root.findViewById<TextView>(R.id.criteria)
        criteriaText.text = criteria

        if (style > -1) TextViewCompat.setTextAppearance(criteriaText, style)
    }
}
