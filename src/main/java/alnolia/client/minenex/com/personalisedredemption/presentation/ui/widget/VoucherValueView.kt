/*
 * Provides a ConstraintLayout that implements Checkable and shows the voucher value, points and
 * normal value from an inflated layout. The check state appears only through state_checked in the
 * drawable state and through accessibility as a checkbox; the text is never restyled. setData
 * fills the three texts, builds one spoken description and sets the check state in a single call.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.personalisedredemption.databinding.LayoutVoucherValueBinding

/**
 * A simple 2-state [ConstraintLayout] which can be checked. This is similar to a [CheckBox].
 */
class VoucherValueView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    Checkable {

    private var isChecked: Boolean = false
    /**
     * The two-argument inflate attaches the layout's children directly to this view, which is
     * their parent.
     */
    private val binding = LayoutVoucherValueBinding.inflate(LayoutInflater.from(context), this)

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates can write state_checked into the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) mergeDrawableStates(drawableState, checkedStateSet)
        return drawableState
    }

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
        info?.isChecked = isChecked
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        // Only the drawable state changes here, and the child texts keep their style.
        isChecked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !isChecked
        refreshDrawableState()
    }

    /**
     * For example, with voucherValue "10", a label showing "L", points "500" and normalValue "N",
     * the description becomes "10 L, 500 N".
     */
    fun setData(voucherValue: String, points: String, normalValue: String, isChecked: Boolean) {
        binding.voucherValue.text = voucherValue
        binding.pointsValue.text = points
        binding.normalValue.text = normalValue
        // The label's text is read at call time, so it must already hold its final value; screen
        // readers then speak this one phrase for the view.
        contentDescription = "$voucherValue ${binding.voucherLabel.text}, $points $normalValue"
        // this. is needed because the parameter has the same name as the property. The field is
        // assigned directly, and the next line does the refresh that setChecked would do.
        this.isChecked = isChecked
        refreshDrawableState()
    }
}
