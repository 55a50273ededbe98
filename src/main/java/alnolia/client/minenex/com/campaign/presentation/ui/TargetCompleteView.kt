/*
 * A ConstraintLayout that inflates its own layout and shows a "+points" label beside a tick icon,
 * both coloured by theme. The colour is required in XML through the colorStyle attribute, coded 1
 * to 4, and can be changed later with setColor, which maps a DomainTheme onto the same codes.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme

class TargetCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var pointsText: TextView
    private var tickImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_target_complete, this, true)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.TargetCompleteView, defStyleAttr, 0)
        val colorRef = array.getInt(R.styleable.TargetCompleteView_colorStyle, 0)
        // An absent attribute reads as 0, so leaving colorStyle out of the XML makes inflation
        // throw.
        if (colorRef == 0) throw IllegalArgumentException("Color attribute not defined in xml.")
        array.recycle()
        pointsText = findViewById(R.id.points)
        tickImage = findViewById(R.id.check)
        updateColors(colorRef)
    }

    // colorStyle values: 1 purple, 2 green, 3 yellow, 4 red
    private fun updateColors(colorRef: Int) {
        // Codes outside 1 to 4 match no branch and keep the layout's default colours and tick.
        when (colorRef) {
            1 -> setColors(R.color.white, R.color.nectar_purple, R.drawable.ic_tick_purple)
            2 -> setColors(R.color.dark_green, R.color.nectar_green, R.drawable.ic_tick_green)
            3 -> setColors(R.color.dark_yellow, R.color.nectar_yellow, R.drawable.ic_tick_yellow)
            4 -> setColors(R.color.dark_red, R.color.nectar_red, R.drawable.ic_tick_red)
        }
    }

    /**
     * Any theme besides purple, green and yellow uses code 4, red.
     */
    fun setColor(colorTheme: DomainTheme) {
        when (colorTheme) {
            DomainTheme.COREPURPLE -> updateColors(1)
            DomainTheme.GREEN -> updateColors(2)
            DomainTheme.YELLOW -> updateColors(3)
            else -> updateColors(4)
        }
    }

    private fun setColors(text: Int, background: Int, tick: Int) {
        pointsText.setTextColor(context.getCompatColor(text))
        // Tinting a mutated copy keeps other views that share the background drawable unchanged.
        DrawableCompat.setTint(pointsText.background.mutate(), context.getCompatColor(background))
        tickImage.setImageResource(tick)
    }

    fun setPoints(points: Int) {
        // A value of 25 shows as "+25".
        pointsText.text = "+$points"
    }
}
