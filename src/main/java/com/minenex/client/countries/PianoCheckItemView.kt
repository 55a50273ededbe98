package com.minenex.client.countries

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.highlightText

/**
 * Checkable row whose checked state is isActivated. The title colour, saved state and
 * accessibility checkbox semantics all follow isActivated.
 */
open class PianoCheckItemView  : ConstraintLayout {

    private val layoutResId: Int
    private lateinit var titleTextView: TextView
    private var detailsTextView: TextView?
    private var itemClickListener: PianoCheckItemClickListener? = null
    private var detailsListener: PianoCheckItemDetailsListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        layoutResId = R.layout.pinao_check_item
        // getLayoutResId() is open, so a subclass may supply another layout. That layout must
        // contain titleTextView and checkBox; detailsTextView may be absent.
        val view = inflate(context, getLayoutResId(), this)
        titleTextView = view.findViewById(R.id.titleTextView)
        detailsTextView = view.findViewById(R.id.detailsTextView)
        val checkBoxView = view.findViewById<View>(R.id.checkBox)
        setBackgroundResource(R.drawable.bg_piano_check_item)
        val attributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.PianoCheckItemView, 0, 0)

        // Index 1 is read as the title and index 0 as the details, following the order of
        // R.styleable.PianoCheckItemView.
        val text = attributes.getString(1)
        val details = attributes.getString(0)

        // Recycled right after the reads; the array must not be used past this line.
        attributes.recycle()

        titleTextView.text = text
        // A missing or blank title hides the title view instead of leaving empty space.
        if (text.isNullOrBlank()) {
            titleTextView.visibility = View.GONE
        }
        detailsTextView?.apply {
            this.text = details
            if (details.isNullOrBlank()) {
                visibility = View.GONE
            }
        }



        // Touches on the check box go to TouchForwardingListener with this row as its target.
        checkBoxView.setOnTouchListener(TouchForwardingListener(this@PianoCheckItemView))

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Layout inflated into this view
     */
    open fun getLayoutResId(): Int {
        return layoutResId
    }

    /**
     * Select item
     */
    fun selectItem() {
        isActivated = true
        isEnabled = true
        val color = ContextCompat.getColor(context, R.color.primary_text)
        titleTextView.setTextColor(color)
    }

    /**
     * Deselect item
     */
    fun deselectItem() {
        isEnabled = true
        isActivated = false
        val color = ContextCompat.getColor(context, R.color.text_black)
        titleTextView.setTextColor(color)
    }

    /**
     * Set listener for click
     */
    fun setItemClickListener(listener: PianoCheckItemClickListener) {
        this.itemClickListener = listener
    }


    /**
     * Set listener for the details click
     */
    fun setDetailsListener(listener: PianoCheckItemDetailsListener) {
        this.detailsListener = listener
        this.detailsTextView?.setOnClickListener { onDetailsClicked(this) }
    }

    /**
     * Set title of view with highlighting applied.
     */
    fun setTitleText(text: String?) {
        titleTextView.highlightText(text.orEmpty())
    }

    override fun getAccessibilityClassName(): CharSequence {
        return "android.widget.CheckBox"
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = isActivated
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.isCheckable = true
        info?.isChecked = isActivated
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Throws ClassCastException if the state was not produced by onSaveInstanceState below.
        val savedState = state as PianoCheckItemState
        super.onRestoreInstanceState(savedState.superState)
        isActivated = savedState.isChecked()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = PianoCheckItemState(superState)
        savedState.setChecked(isActivated)
        return savedState
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Toggles only on ACTION_UP or a null event. Returning true for every event keeps the rest
        // of the gesture coming to this view.
        if (event == null || event.action == MotionEvent.ACTION_UP) {
            // An item that is activated but disabled is selected again rather than deselected.
            if (isActivated && isEnabled) {
                deselectItem()
            } else {
                selectItem()
            }
            // The listener runs after the toggle, so it sees the new state.
            this.itemClickListener?.onItemClick(this)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        }
        return true
    }

    /**
     * Listener for details text click.
     */
    interface PianoCheckItemDetailsListener {
        fun onDetailsClick()
    }

    /**
     * Listener for check item click.
     */
    interface PianoCheckItemClickListener {
        fun onItemClick(item: PianoCheckItemView)
    }

    class PianoCheckItemState : BaseSavedState {
        private var checked: Boolean = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel?) : super(parcel) {
            // A null parcel restores as checked, and any non-zero int reads as checked.
            checked = !(parcel != null && parcel.readInt() == 0)
        }

        fun isChecked(): Boolean {
            return checked
        }

        fun setChecked(checked: Boolean) {
            this.checked = checked
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass fields, in the same order the parcel constructor reads
            // them.
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @kotlin.jvm.JvmField
            val CREATOR = object : Parcelable.Creator<PianoCheckItemState> {
                override fun createFromParcel(parcel: Parcel): PianoCheckItemState {
                    return PianoCheckItemState(parcel)
                }

                override fun newArray(size: Int): Array<PianoCheckItemState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {

        private fun onDetailsClicked(view: PianoCheckItemView) {
            view.detailsListener?.onDetailsClick()
        }
    }
}
