/*
 * Provides a TextView that implements Checkable. Its check state switches the text between bold
 * and regular, adds or removes state_checked in the drawable state so selector resources can
 * react, and is reported to accessibility services as a checkbox. setChecked and toggle both
 * change the flag, restyle the text and then refresh the drawable state.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import alnolia.client.minenex.com.base.extension.setBoldText
import alnolia.client.minenex.com.base.extension.setRegularText

/**
 * A simple 2-state [TextView] which can be checked. This is similar to a [CheckBox].
 */
class VoucherTypeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr),
    Checkable {

    // Starts unchecked, and only setChecked and toggle change it.
    private var isChecked: Boolean = false

    // Passes the current text as a plain string, so spans already on the text are not passed to
    // the extensions.
    private fun makeTextBold() {
        if (isChecked) {
            setBoldText(text.toString())
        } else {
            setRegularText(text.toString())
        }
    }

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot holds state_checked; without it, mergeDrawableStates would have no free
        // room in the array to write into.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, checkedStateSet)
        return drawableState
    }

    // Makes screen readers announce the view as a checkbox instead of as plain text.
    override fun getAccessibilityClassName(): CharSequence {
        return CheckBox::class.java.name
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.isCheckable = true
        // Together with the event above, this lets accessibility services read both that the view
        // can be checked and its current state.
        info?.isChecked = isChecked
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        // The text is restyled first, and then refreshDrawableState calls onCreateDrawableState
        // again to add or remove state_checked. Setting the same value again still repeats both
        // steps.
        makeTextBold()
        refreshDrawableState()
    }

    override fun toggle() {
        // This has the same effect as setChecked(!isChecked).
        isChecked = !isChecked
        makeTextBold()
        refreshDrawableState()
    }
}
