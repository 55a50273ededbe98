/*
 * A clickable settings row inflated from piano_settings_item, with a single text view. Every
 * constructor runs init, which inflates the layout into this view and sets any text given as a
 * styled attribute. It also sends the row's own clicks on to a listener set later through
 * setOnItemClickListener.
 */
package alnolia.client.minenex.com.account.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import alnolia.client.minenex.com.account.R

class PianoSettingItem : ConstraintLayout {

    private var listener: View.OnClickListener? = null

    /**
     * When the row is created from code there is no AttributeSet, so init skips the text
     * attribute.
     */
    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(context, R.layout.piano_settings_item, this)

        attrs?.let { attributesSet ->
            val typeArray = context.theme.obtainStyledAttributes(
                    attributesSet, R.styleable.PianoSettingItem, defStyleAttr, 0)
            val itemText = typeArray.getString(R.styleable.PianoSettingItem_text)
            typeArray.recycle()

            getTextView().text = itemText
        }

        // The click handler is installed once and forwards to listener, so clicks do nothing until
        // a listener is set.
        setOnClickListener {
            listener?.onClick(it)
        }
    }

    fun setOnItemClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * Surrounding whitespace is trimmed, so " Help " comes back as "Help".
     */
    fun getText(): String {
        return getTextView().text.toString().trim()
    }

    fun setText(text: String) {
        getTextView().text = text
    }

    private fun getTextView(): TextView {
        return findViewById(R.id.textView)
    }
}
