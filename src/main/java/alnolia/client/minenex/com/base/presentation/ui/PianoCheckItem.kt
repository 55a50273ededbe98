/*
 * A checkable row whose checked state is the view's activated flag, not the CheckBox's own checked
 * state. Touches on the CheckBox are routed to the row's onTouchEvent, which toggles activation on
 * release and notifies the listener. The title and details come from XML attributes and are hidden
 * when blank. Subclasses can supply another layout through getLayoutResId.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import alnolia.client.minenex.com.base.R

open class PianoCheckItem : ConstraintLayout {

    private val layoutResId = R.layout.pinao_check_item

    private lateinit var titleTextView: TextView

    private var detailsTextView: TextView? = null

    private var checkListener: OnCheckedChanged? = null

    private var detailsClikedListener: OnDetailsClickedListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // getLayoutResId is called from this constructor, so an override runs before the
        // subclass's own fields are initialised and must not read them.
        val root = inflate(context, getLayoutResId(), this)

        titleTextView = root.findViewById(R.id.titleTextView)
        // Nullable because a layout may lack detailsTextView. titleTextView and checkBox are used
        // without null checks.
        detailsTextView = root.findViewById(R.id.detailsTextView)
        val checkBox = root.findViewById<CheckBox>(R.id.checkBox)

        setBackgroundResource(R.drawable.bg_piano_check_item)

        val array =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.PianoCheckItem,
                defStyleAttr,
                0
            )
        val title = array.getString(R.styleable.PianoCheckItem_titleText)
        val details = array.getString(R.styleable.PianoCheckItem_detailText)

        array.recycle()

        titleTextView.run {
            text = title
            if (title.isNullOrBlank()) visibility = View.GONE
        }

        detailsTextView?.run {
            text = details
            // The details click listener is attached only here, when the attribute is non-blank.
            // Text set later through setSubtitle gets no listener.
            if (details.isNullOrBlank()) visibility =
                View.GONE else setOnClickListener {
                detailsClikedListener?.onClicked()
            }
        }

        // The touch listener returns true, so the CheckBox never handles touches itself and its
        // own checked state is not toggled by them.
        checkBox.setOnTouchListener { _, event ->
            return@setOnTouchListener onTouchEvent(event)
        }
    }

    open fun getLayoutResId(): Int = layoutResId

    /**
     * A null event counts as a release. When an item is activated but disabled, it is activated
     * again rather than reset. Returning true for every action keeps the whole gesture coming to
     * this view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_UP || event == null) {
            if (isActivated && isEnabled) {
                reset()
            } else {
                activate()
            }
            checkListener?.onChanged(this)
        }
        return true
    }

    /**
     * reset and activate both enable the item and set the same title color; they differ only in
     * the activated flag.
     */
    fun reset() {
        isEnabled = true
        isActivated = false
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
    }

    fun activate() {
        isActivated = true
        isEnabled = true
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
    }

    fun isChecked(): Boolean {
        return isActivated
    }

    fun setOnCheckedListener(listener: OnCheckedChanged) {
        checkListener = listener
    }

    fun setOnDetailsClickedListener(listener: OnDetailsClickedListener) {
        detailsClikedListener = listener
    }

    fun setTitle(title: String) {
        titleTextView.run {
            text = title
            visibility = View.VISIBLE
        }
    }

    /**
     * This does nothing when the layout has no detailsTextView.
     */
    fun setSubtitle(subtitle: String) {
        detailsTextView?.run {
            text = subtitle
            visibility = View.VISIBLE
        }
    }

    interface OnCheckedChanged {
        fun onChanged(view: PianoCheckItem)
    }

    interface OnDetailsClickedListener {
        fun onClicked()
    }
}
