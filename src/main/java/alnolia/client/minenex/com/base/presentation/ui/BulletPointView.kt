package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.widget.TextViewCompat
import com.minenex.client.ui2.highlightText
import com.minenex.client.ui2.setClickableText

open class BulletPointView : ConstraintLayout {

    private var criteriaText: TextView

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        val root = View.inflate(context, R.layout.bullet_point, this)
        val attributes = context.theme.obtainStyledAttributes(attributeSet, R.styleable.BulletPoint, defStyleAttr, 0)
        val criteria = attributes.getString(R.styleable.BulletPoint_android_text)
        // The resource id defaults to -1 when the attribute is absent, so the check below applies
        // a style only when one was set.
        val style = attributes.getResourceId(R.styleable.BulletPoint_android_textAppearance, -1)
        // Both values are read before recycling, because the TypedArray must not be used
        // afterwards.
        attributes.recycle()

        val bulletPoint = root.findViewById<TextView>(R.id.bullet)
        criteriaText = root.findViewById(R.id.criteria)

        criteriaText.text = criteria

        // When a style is given, the bullet and the text get the same style, so they stay visually
        // matched.
        if (style > -1) {
            TextViewCompat.setTextAppearance(bulletPoint, style)
            TextViewCompat.setTextAppearance(criteriaText, style)
        }
    }

    fun setCriteriaStyled(text: String?) {
        criteriaText.highlightText(text.orEmpty())
    }

    fun setCriteriaLink(text: String?, onClick: (() -> Unit)?) {
        criteriaText.setClickableText(text, onClick)
    }

    fun setCriteriaLabel(text: CharSequence?) {
        criteriaText.text = text
    }
}
