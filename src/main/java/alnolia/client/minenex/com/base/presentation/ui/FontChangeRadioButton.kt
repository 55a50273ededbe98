package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.attrs.StyleableAttrs
import com.minenex.client.fonts.loadFont

/**
 * The context is wrapped in R.style.NectarRadioButton_WithDrawableStart, so that style's theme
 * values apply whatever theme the caller has.
 */
class FontChangeRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(
    ContextThemeWrapper(context, R.style.NectarRadioButton_WithDrawableStart), attrs, 0
) {
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private val boldTypeface = context.loadFont(R.font.italianplateno1expanded_bold)
    private val regularTypeface = context.loadFont(R.font.italianplateno1expanded_regular)

    init {
        // The wrapper stays on super so the typeface swap always runs first. Listeners set from
        // outside are only stored by the override below and called after it.
        super.setOnCheckedChangeListener { button, checked ->
            this.typeface = if (checked) boldTypeface else regularTypeface
            checkedChangeListener?.onCheckedChanged(button, checked)
        }

        val a = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.FONT_CHANGE_RADIO_BUTTON, 0, 0)
        // The background is replaced only when attribute index 2 is set.
        a.getDrawable(2)?.let { this.background = it }
        a.recycle()

    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }
}
