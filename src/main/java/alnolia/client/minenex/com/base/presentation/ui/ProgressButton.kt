package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import alnolia.client.minenex.com.base.R

/**
 * The app's button with a loading state: a click shows the dots until the caller stops it.
 * startLoading, stopLoading and hideProgress are the names some screens use for startProgress and
 * stopProgress.
 */
open class ProgressButton : NectarProgressButton {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRedId(): Int = R.layout.progress_button

    fun startLoading() = startProgress()

    fun stopLoading() = stopProgress()

    /** The error state: a tap on the button in it only clears it (ActionFragment). */
    var isError: Boolean = false

    fun hideProgress() = stopProgress()

    fun setButtonText(text: String?) = setText(text)
}

/** Light button on a dark background. */
class ProgressButtonInverse : ProgressButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRedId(): Int = R.layout.progress_button_inverse
}

/** Text-only button. */
class ProgressButtonBorderless : ProgressButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRedId(): Int = R.layout.progress_button_borderless
}

/** Darker purple button. */
class ProgressButtonDarkerPurple : ProgressButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRedId(): Int = R.layout.progress_button_darker_purple
}

/** Button placed on a purple background. */
class ProgressButtonOnPurple : ProgressButton {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutRedId(): Int = R.layout.progress_button_on_purple
}
