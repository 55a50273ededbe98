/*
 * A compound view that inflates a subclass-chosen layout holding a Button with id progressBtn and
 * a DotsProgressIndicator with id progressBar, and forwards its text and enabled state to that
 * button. Every click passes through one wrapper listener: if the view is enabled, it first enters
 * the loading state and then calls the caller's listener. In the loading state the view is
 * disabled, the text gets the loading color and the dots are shown and animated. The view stays
 * that way until the caller calls stopProgress.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import alnolia.client.minenex.com.base.R

abstract class NectarProgressButton : ConstraintLayout {

    @ColorInt
    private var loadingButtonTextColor: Int = 0
    /**
     * Captured from the inflated button during init so that stopProgress can restore the original
     * color states after startProgress replaced them with one loading color.
     */
    private lateinit var buttonTextColor: ColorStateList
    private var listener: OnClickListener? = null
    /**
     * startProgress runs before the caller's listener, so the view is already disabled when the
     * listener runs. A second tap during loading then fails the isEnabled check and is ignored.
     */
    private val wrapperClickListener = OnClickListener {
        if (isEnabled) {
            startProgress()
            listener?.onClick(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        inflate(context, getLayoutRedId(), this)
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProgressButton,
            defStyleAttr,
            0
        )
        val buttonText = array.getString(R.styleable.ProgressButton_android_text)
        // Resolved from the color resource R.color.transparent and applied to the label while
        // progress is shown.
        loadingButtonTextColor = ContextCompat.getColor(context, R.color.transparent)

        buttonTextColor = findViewById<Button>(R.id.progressBtn).textColors
        findViewById<Button>(R.id.progressBtn).text = buttonText
        // Installs the wrapper on the inner button even when no caller listener is set, so a tap
        // still starts progress.
        setOnClickListener(null)
        array.recycle()
    }

    abstract fun getLayoutRedId(): Int

    /**
     * The inner button always gets the wrapper, never l itself; l is only stored and called from
     * the wrapper.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.listener = l
        findViewById<Button>(R.id.progressBtn).setOnClickListener(wrapperClickListener)
    }

    /** A click on the wrapper (performClick) is a click on the button that holds the listener. */
    override fun performClick(): Boolean = findViewById<Button>(R.id.progressBtn).performClick()

    fun setText(textId: Int) {
        setText(context.getString(textId))
    }

    /**
     * Keeps the inner button in step with this view, because the wrapper checks this view's
     * isEnabled, not the button's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        findViewById<Button>(R.id.progressBtn).isEnabled = enabled
    }

    /**
     * The result is trimmed, so a label of "  Pay " reads back as "Pay", while setText stores the
     * value unchanged.
     */
    fun getText(): String? = findViewById<Button>(R.id.progressBtn).text?.toString()?.trim()

    fun setText(value: String?) {
        findViewById<Button>(R.id.progressBtn).text = value
    }

    /** The label as a property, for callers that write `button.text = ...`. */
    var text: String?
        @JvmName("getTextValue") get() = getText()
        @JvmName("setTextValue") set(value) = setText(value)

    protected fun startProgress() {
        isEnabled = false
        findViewById<Button>(R.id.progressBtn).setTextColor(loadingButtonTextColor)
        findViewById<DotsProgressIndicator>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<DotsProgressIndicator>(R.id.progressBar).startAnimating()
    }

    /**
     * This always re-enables the view, even if it was disabled for another reason before progress
     * started.
     */
    fun stopProgress() {
        isEnabled = true
        findViewById<Button>(R.id.progressBtn).setTextColor(buttonTextColor)
        findViewById<DotsProgressIndicator>(R.id.progressBar).stopAnimating()
        findViewById<DotsProgressIndicator>(R.id.progressBar).visibility = View.GONE
    }
}
