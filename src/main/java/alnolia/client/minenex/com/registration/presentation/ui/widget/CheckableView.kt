/*
 * Draws a checkbox row whose whole surface is the click target: the inner CompoundButton is made
 * non-clickable and non-focusable, and a click on this layout flips isChecked. The checked flag
 * lives in this view, not in the CheckBox. Setting it to a new value refreshes the drawable state
 * and calls the single registered listener. Accessibility reports it as a checkable CheckBox with
 * the current state.
 */
package alnolia.client.minenex.com.registration.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.highlightText

open class CheckableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val checkBox: CheckBox

    /**
     * Setting the current value again neither refreshes nor notifies.
     */
    var isChecked: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                refreshDrawableState()
                listener?.onCheckChanged()
            }
        }

    /**
     * Holds at most one listener; a new one replaces the old, and null removes it.
     */
    private var listener: OnCheckChangedListener? = null

    interface OnCheckChangedListener {
        fun onCheckChanged()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_checkable_widget, this, true).apply {
            findViewById<CompoundButton>(R.id.checkable).apply {
                isClickable = false
                isFocusable = false
            }

            checkBox = findViewById(R.id.checkable)
        }

        isClickable = true
        isFocusable = true
        setOnClickListener { toggleOnClick(this@CheckableView) }
    }

    fun setErrorText(value: String?) {
        // A null value leaves the checkbox text unchanged.
        value?.let { checkBox.highlightText(it) }
    }

    fun setOnCheckChangedListener(listener: OnCheckChangedListener?) {
        this.listener = listener
    }

    fun setLabelText(text: String?) {
        checkBox.text = text
        this.setContentDescription(text)
    }

    /**
     * Lets accessibility services present this layout as a checkbox.
     */
    override fun getAccessibilityClassName() = CheckBox::class.java.name

    /**
     * Reserves one extra slot so state_checked can be merged into the array from super when
     * checked; refreshDrawableState in the isChecked setter leads here.
     */
    override fun onCreateDrawableState(extraSpace: Int) = super.onCreateDrawableState(1 + extraSpace).also {
        if (isChecked) {
            mergeDrawableStates(it, CHECKED_STATE_SET)
        }
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.isCheckable = true
        info?.isChecked = isChecked
    }

    companion object {
        fun toggleOnClick(view: CheckableView) {
            view.isChecked = !view.isChecked
        }

        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
