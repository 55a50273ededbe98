/*
 * A layout that wraps a Button and a dots progress indicator, inflated from a layout chosen by the
 * subclass, and turns each click into a loading state. Clicks on the inner button always go to one
 * fixed handler. The handler disables the view, hides the label by switching to a transparent text
 * colour, starts the indicator and then calls the listener stored by setOnClickListener. Until the
 * caller calls stopLoading, the view stays disabled and further clicks are ignored.
 */
package com.minenex.client.countries

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.content.ContextCompat
import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator

abstract class ProgressButton2 : ConstraintLayout {

    private lateinit var progressButton: Button
    private lateinit var progressBar: DotsProgressIndicator
    private var clickListener: OnClickListener? = null
    /**
     * The inner button is always bound to this handler, while the caller's listener is kept
     * separately in clickListener.
     */
    private val clickHandler = View.OnClickListener { view -> handleClick(view) }
    @get:ColorInt
    private var disabledTextColor: Int = 0
    private lateinit var buttonTextColor: ColorStateList

    /**
     * This is read in the superclass constructor before subclass fields are initialised, so an
     * override backed by a field would still read 0. It must return its value from a getter.
     */
    abstract val layoutResId: Int

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * @param defStyleAttr Unused
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, 0) {
        View.inflate(context, layoutResId, this)
        progressButton = findViewById(R.id.progressBtn)
        progressBar = findViewById(R.id.dotsProgressIndicator)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressButton, 0, 0)
        // The first attribute of R.styleable.ProgressButton is the label. It is null when
        // unset.
        val text = typedArray.getString(0)

        disabledTextColor = ContextCompat.getColor(context, R.color.transparent)
        // These colours are captured before any loading state, so stopLoading restores them
        // exactly, including their state variants.
        buttonTextColor = progressButton.textColors

        filterTouchesWhenObscured = true
        progressButton.text = text
        // This binds clickHandler even when no listener is given, so a click before any listener
        // is set still enters the loading state.
        setOnClickListener(null)
        typedArray.recycle()
    }

    /**
     * Handle the user pressing the button. Button will go into a loading state (replacing the
     * button text with a loading indicator), and the [clickListener]
     * will be called. The listener should call [stopLoading]
     * once the task is finished.
     */
    fun handleClick(view: View) {
        // This guard blocks repeat taps while a click is still loading.
        if (!isEnabled) {
            return
        }
        isEnabled = false
        progressButton.setTextColor(disabledTextColor)
        progressBar.visibility = View.VISIBLE
        progressBar.startAnimating()
        clickListener?.onClick(view)
    }

    fun setButtonText(text: String) {
        progressButton.text = text
    }

    fun stopLoading() {
        isEnabled = true
        progressButton.setTextColor(buttonTextColor)
        progressBar.stopAnimating()
        progressBar.visibility = View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The enabled state is mirrored onto the inner button, which is the view that actually
        // receives clicks.
        progressButton.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // super is not called, so the listener only fires through clickHandler on the inner
        // button, never from clicks on the layout itself.
        clickListener = listener
        progressButton.setOnClickListener(clickHandler)
    }
}
