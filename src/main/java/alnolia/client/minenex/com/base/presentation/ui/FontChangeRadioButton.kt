/*
 * Radio button that shows a bold font when checked and a regular font otherwise, built on a themed
 * context so a fixed style applies. A listener set in init swaps the typeface on each check change
 * and then forwards to the listener stored by setOnCheckedChangeListener, which replaces only that
 * stored listener.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import com.ga.loyalty.android.nectar.activities.R

class FontChangeRadioButton(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(
    ContextThemeWrapper(context, R.style.NectarRadioButton_WithDrawableStart), attrs, 0
) {
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private val boldTypeface = ResourcesCompat.getFont(context, R.font.italianplateno1expanded_bold)
    private val regularTypeface = ResourcesCompat.getFont(context, R.font.italianplateno1expanded_regular)

    init {
        super.setOnCheckedChangeListener { button, checked ->
            this.typeface = if (checked) boldTypeface else regularTypeface
            checkedChangeListener?.onCheckedChanged(button, checked)
        }
        // Sets the starting typeface, because the listener fires only on later changes.
        this.typeface = if (isChecked) boldTypeface else regularTypeface

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FontChangeRadioButton, 0, 0)
        // The background is replaced only when android:background is set.
        typedArray.getDrawable(R.styleable.FontChangeRadioButton_android_background)?.let { this.background = it }
        // After recycle the typed array must not be read again.
        typedArray.recycle()

    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }
}
