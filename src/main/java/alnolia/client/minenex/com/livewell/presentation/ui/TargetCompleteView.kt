/*
 * Compound view that inflates a points badge with a tick image and colors it from the required
 * colorStyle XML attribute. The style is read once in init and mapped to a text color, a badge
 * tint and a tick drawable, after which setPoints only updates the text.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.livewell.R

class TargetCompleteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var pointsText: TextView
    private lateinit var tickImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_target_complete, this, true)

        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TargetCompleteView,
                defStyleAttr, 0)

        // 0 is both the default when the attribute is missing and the rejected value, so every use
        // of this view in XML must set colorStyle.
        val colorStyle = typedArray.getInt(R.styleable.TargetCompleteView_colorStyle, 0)
        if (colorStyle == 0)
            throw IllegalArgumentException("Color attribute not defined in xml.")

        // Recycled right after the single read, since the TypedArray is not used again.
        typedArray.recycle()

        pointsText = findViewById(R.id.points)
        tickImage = findViewById(R.id.check)

        // Only 1, 2 and 3 are mapped; any other nonzero value keeps the layout's own colors and
        // tick.
        when(colorStyle) {
            1 -> setColors(R.color.white, R.color.nectar_purple, R.drawable.ic_tick_purple)
            2 -> setColors(R.color.dark_green, R.color.nectar_green, R.drawable.ic_tick_green)
            3 -> setColors(R.color.dark_yellow, R.color.nectar_yellow, R.drawable.ic_tick_yellow)
        }
    }

    private fun setColors(@ColorRes text: Int, @ColorRes background: Int, @DrawableRes tick: Int) {
        pointsText.setTextColor(getCompatColor(context, text))
        // mutate() keeps the tint on this badge only, not on other views sharing the background
        // drawable.
        DrawableCompat.setTint(pointsText.background.mutate(), getCompatColor(context, background))
        tickImage.setImageResource(tick)
    }

    fun setPoints(points: Int) {
        // Prefixes a plus sign, so 25 shows as "+25".
        pointsText.text = "+$points"
    }
}
