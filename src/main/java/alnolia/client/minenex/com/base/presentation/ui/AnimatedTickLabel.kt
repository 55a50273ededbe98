/*
 * Compound view that inflates a tick image beside a text label and reads the label text from the
 * android:text attribute. It leaves both views invisible so they can be animated in later.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.R

class AnimatedTickLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tickImage: ImageView
    private val labelText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.animated_tick_label, this, true)
        tickImage = findViewById(R.id.tick)
        labelText = findViewById(R.id.label)

        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AnimatedTickLabel, defStyleAttr, 0
        )
        // getString gives null when android:text is not set, which leaves the label empty.
        val titleText = attributes.getString(R.styleable.AnimatedTickLabel_android_text)
        // Recycling returns the TypedArray to its pool, so it must not be read after this.
        attributes.recycle()

        // Start hidden and shrunk so the tick can be animated in
        labelText.text = titleText
        tickImage.alpha = 0f
        tickImage.scaleX = 0.5f
        tickImage.scaleY = 0.5f
        // The label is transparent too, but unlike the tick it keeps full scale.
        labelText.alpha = 0f
    }
} // end class AnimatedTickLabel
