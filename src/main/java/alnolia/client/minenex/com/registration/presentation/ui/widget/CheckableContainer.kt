/*
 * Wraps a CheckableView with an error TextView and exposes the pair as one Checkable. Styled
 * attributes supply the label and error text at construction. showError reveals the error, sets
 * the activated state and announces the text for accessibility one second later. Checking the box,
 * by a click or through setChecked, hides the error again. Only the checked flag is kept across
 * instance-state save and restore.
 */
package alnolia.client.minenex.com.registration.presentation.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R

class CheckableContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Checkable {

    private val checkableView: CheckableView
    private val errorText: TextView

    /**
     * Gives the same value as isChecked(); the check listener and onSaveInstanceState read it.
     */
    val isCheckboxChecked: Boolean
        get() = checkableView.isChecked

    init {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CheckableContainer,
            defStyle,
            0
        )

        val labelText = attributeArray.getString(R.styleable.CheckableContainer_labelText)
        val errorText = attributeArray.getString(R.styleable.CheckableContainer_errorText)

        // Inflates with attachToRoot set to true, so the returned view is this container and the
        // lookups below search its new children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_checkable_container, this, true)

        this.checkableView = view.findViewById<CheckableView>(R.id.checkboxWidget).apply {
            setLabelText(labelText)

            // Only a change to checked clears the error; unchecking leaves a shown error as it is.
            setOnCheckChangedListener(object : CheckableView.OnCheckChangedListener {
                override fun onCheckChanged() {
                    if (isCheckboxChecked) {
                        hideError(this@CheckableContainer)
                    }
                }
            })
        }

        this.errorText = view.findViewById<TextView>(R.id.errorText).apply {
            setText(errorText)
        }

        // Recycled after both strings are read; the TypedArray must not be used after this.
        attributeArray.recycle()
    }

    override fun isChecked() = checkableView.isChecked

    override fun toggle() {
        setChecked(!checkableView.isChecked)
    }

    /**
     * A call with the current value does nothing, so a shown error stays. Otherwise the activated
     * state and error are cleared before the box changes, and when the box becomes checked its
     * listener runs hideError again.
     */
    override fun setChecked(isChecked: Boolean) {
        val checkboxContainer = checkableView

        if (checkboxContainer.isChecked != isChecked) {
            isActivated = false
            errorText.visibility = View.GONE
            checkboxContainer.isChecked = isChecked
        }
    }

    /**
     * This highlights text inside the CheckableView, not the errorText field; a null value is
     * ignored.
     */
    fun setErrorText(value: String?) {
        checkableView.setErrorText(value)
    }

    fun showError() {
        this.errorText.apply {
            visibility = View.VISIBLE
        }
        this.isActivated = true

        // Announce the error text after a one second delay
        this.postDelayed({ announceErrorText(this@CheckableContainer) }, 1000)
    }

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).apply {
        this.isChecked = this@CheckableContainer.isCheckboxChecked
    }

    /**
     * The state must be a SavedState, since the cast is unchecked and any other type throws
     * ClassCastException.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        (state as SavedState).also {
            super.onRestoreInstanceState(state.superState)
            checkableView.isChecked = it.isChecked
        }
    }

    class SavedState : BaseSavedState {
        var isChecked = false

        constructor(superState: Parcelable?) : super(superState)
        constructor(input: Parcel?) : super(input) {
            isChecked = input?.readInt() != 0
        }

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            // Stored as an int, 1 for checked and 0 otherwise, read back by the Parcel
            // constructor.
            destination.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
            }
        }
    }

    companion object {
        fun announceErrorText(container: CheckableContainer) {
            container.announceForAccessibility(container.errorText.text)
        }

        fun hideError(container: CheckableContainer) {
            container.isActivated = false
            container.errorText.visibility = View.GONE
        }
    }
}
