/*
 * Custom view that builds a white, anti-aliased stroke paint, 24 dp wide with flat butt caps, when
 * it is constructed. Its onDraw runs only the base View drawing and applies an empty block to an
 * empty element list, so it paints nothing of its own.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.ViewUtils.getThemeColor

internal class BreakdownView : View {
    private var stroke = resources.getDimensionPixelSize(R.dimen.dp_24)
    private var elements = emptyList<Any>()
    private lateinit var shapePaint: Paint

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        shapePaint = Paint().apply {

            color = getThemeColor(context, R.color.white)
            strokeWidth = resources.getDimensionPixelSize(R.dimen.dp_24).toFloat()
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.STROKE
            isAntiAlias = true
        }

    }




    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        elements.apply {

        }



    }
}
