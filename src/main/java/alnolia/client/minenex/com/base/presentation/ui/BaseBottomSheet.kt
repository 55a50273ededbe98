/*
 * Base dialog fragment that wraps each subclass's layout in a shared tray frame with a title,
 * close button, optional action icon and footer buttons. onCreateView picks the feedback or base
 * frame from the "BottomSheetType" argument and binds the frame's views into lateinit fields. It
 * then tints the close icon and top line from theme attributes, inflates the subclass layout into
 * the content area and finally calls onContentViewCreated. Setters such as setContentTitle2 or
 * setPrimaryButton therefore only work after the view exists. Showing goes through Presenter, and
 * every dismissal is forwarded to an optional DismissListener.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.sheet.BottomSheetType
import com.minenex.client.ui2.throttleClick

/**
 * Base class for the app's bottom sheets. Fragments that show a bottom sheet
 * extend this class and supply their own content layout.
 */

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null means no callback; set through setDismissListener and read in onDismiss.
     */
    private var dismissListener: DismissListener? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, as
     * with every lateinit view below.
     */
    lateinit var mainBottomSheetView: View
    private lateinit var buttonView: View
    private lateinit var contentTitleView: TextView
    private lateinit var closeButton: ImageButton
    private lateinit var actionButton: ImageButton
    private lateinit var topLineView: ImageView
    /**
     * Shown only while the scroll view is scrolled away from the top; see
     * updateScrollingElevation.
     */
    private lateinit var scrollingElevation: View

    // Falls back to DEFAULT when the argument is missing or not a known type
    private val type: BottomSheetType by lazy {
        // name is null only when the fragment has no arguments at all. Otherwise it goes to
        // valueOf, so "FEEDBACK" maps to that constant. Because the value is lazy, it is first
        // read in onCreateView, and the arguments must be set before then.
        val name = arguments?.getString("BottomSheetType", "")
        if (name != null) {
            try {
                BottomSheetType.valueOf(name)
            } catch (e: IllegalArgumentException) {
                BottomSheetType.DEFAULT
            }
        } else {
            BottomSheetType.DEFAULT
        }
    }

    /**
     * Layout resource of the subclass's content; it is inflated and added to the frame's
     * contentLayout.
     */
    abstract fun getLayoutResId(): Int
    /**
     * Called once with the inflated content root, after every frame view is bound and tinted.
     */
    open fun onContentViewCreated(view: View) = Unit
    /**
     * Runs from the show listener, so the dialog's views exist and calls such as expand can find
     * the sheet container.
     */
    open fun onDialogReady(dialog: Dialog) = Unit
    /**
     * When state is already saved, the dismissal is dropped instead of committing a fragment
     * transaction after onSaveInstanceState, which would throw.
     */
    final override fun dismiss() {
        if (!isStateSaved) super.dismiss()
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme_White
    /**
     * Reuses the library dialog and only adds a show listener that forwards it to onDialogReady.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            val bottomSheetDialog = this as BottomSheetDialog
            setOnShowListener {
                onDialogReady(dialog = bottomSheetDialog)
            }
        }

    /**
     * Does nothing when the dialog hasn't been created or lacks the sheet container.
     */
    fun expand() {
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Forces the container to MATCH_PARENT before expanding, so the expanded sheet fills the
     * window rather than wrapping its content.
     */
    fun expandFullHeight() {
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    /**
     * Requires onCreateView to have run; GONE also removes the button's space.
     */
    fun hideCloseButton() {
        closeButton.visibility = View.GONE
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reading type here triggers the lazy argument lookup: FEEDBACK gets the feedback frame
        // and any other type gets the base frame.
        return inflater.inflate(if (type == BottomSheetType.FEEDBACK) R.layout.feedback_tray_layout else R.layout.base_tray_layout, container)
            .apply {
                mainBottomSheetView = findViewById(R.id.mainBottomSheet)
                buttonView = findViewById(R.id.buttonLayout)
                contentTitleView = findViewById(R.id.contentTitle)
                closeButton = findViewById(R.id.closeBtn)
                closeButton.setOnClickListener {
                    dismiss()
                }
                actionButton = findViewById(R.id.actionBtn)
                val downArrowLayout: View = findViewById(R.id.downArrowLayout)
                topLineView = findViewById(R.id.topLineView)
                scrollingElevation = findViewById(R.id.scrollingElevationView)
                val scrollView = findViewById<NestedScrollView>(R.id.scrollView)
                // Any offset shows the shadow; for example, scrollY 0 at the top hides it as
                // INVISIBLE, which keeps its space in the layout.
                scrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        updateScrollingElevation(scrollY != 0)
                    }
                )
                // TypedArray indices follow this array's order, so index 0 is the close tint, 1 is
                // the gravity and 2 is the title color; reordering the array breaks the reads
                // below.
                val typedArray = requireContext().obtainStyledAttributes(
                    theme, intArrayOf(
                        android.R.attr.textColorPrimaryInverse,
                        android.R.attr.gravity,
                        R.attr.titleTextColor
                    )
                )
                // Falls back to the given default when the theme leaves this attribute unset.
                val closeTint = typedArray.getColor(0, -2)
                // mutate before tinting, so the tint doesn't leak to other users of the same
                // drawable's shared state.
                closeButton.setImageDrawable(
                    DrawableCompat.wrap(
                        AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_purple)!!
                    ).apply { DrawableCompat.setTint(mutate(), closeTint) }
                )
                // The top line reuses the close button's tint rather than a color of its own.
                topLineView.setImageDrawable(
                    DrawableCompat.wrap(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_bottom_sheet_top_line
                        )!!
                    ).apply { DrawableCompat.setTint(mutate(), closeTint) }
                )

                // A theme value that can't be read as a color or an int surfaces as
                // NumberFormatException. It is logged locally and to Crashlytics, and the title
                // keeps its layout defaults.
                try {
                    val titleTextColor = typedArray.getColor(2, -2)
                    val defaultGravity = Gravity.START
                    val gravity = typedArray.getInt(1, defaultGravity)
                    contentTitleView.setTextColor(titleTextColor)
                    contentTitleView.gravity = gravity
                } catch (e: NumberFormatException) {

                    val error = e.message ?: e.toString()
                    Log.e("LoyaltyApp", error)
                    FirebaseCrashlytics.getInstance().log(error)
                }
                // Must come after all reads; the array can't be used once recycled.
                typedArray.recycle()

                val contentLayout = findViewById<ViewGroup>(R.id.contentLayout)
                // Inflating with no parent means the root's XML layout_ attributes aren't applied;
                // addView gives it the container's default params.
                val childView = inflater.inflate(getLayoutResId(), null)
                contentLayout.addView(childView)

                // Runs last, so subclasses can safely call the setters from this hook.
                onContentViewCreated(view = childView)
            }
    }

    /**
     * Fires for every dismissal of the dialog, not only calls to dismiss.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    private fun updateScrollingElevation(show: Boolean) {
        scrollingElevation.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun setDismissListener(listener: DismissListener?) {
        this.dismissListener = listener
    }

    /**
     * An empty title hides the row with GONE so it takes no space.
     */
    fun setContentTitle2(title: String) {
        contentTitleView.text = title
        contentTitleView.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces the previous icon, description and click handler.
     */
    fun setActionButton(drawable: Drawable, contentDescription: String, onClick: () -> Unit) {
        actionButton.visibility = View.VISIBLE
        actionButton.setImageDrawable(drawable)
        actionButton.contentDescription = contentDescription
        actionButton.setOnClickListener { onClick() }
    }

    /**
     * A null bgId keeps the button's current background.
     */
    fun setPrimaryButton(text: String, @DrawableRes bgId: Int?, onClick: () -> Unit) {
        buttonView.visibility = View.VISIBLE
        buttonView.findViewById<Button>(R.id.continueBtn).apply {
            this.text = text
            bgId?.let { setBackgroundResource(it) }
            setOnClickListener { onClick() }
        }
    }

    /**
     * Reveals the button row and the secondary button, then sets its label and handler.
     */
    private fun showSecondaryButton(text: String, onClick: () -> Unit) {
        buttonView.visibility = View.VISIBLE
        buttonView.findViewById<Button>(R.id.secondaryContinueBtn).apply {
            visibility = View.VISIBLE
            this.text = text
            setOnClickListener { onClick() }
        }
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {

        const val NO_FLAG = 0

        fun show(fm: FragmentManager, sheet: BaseBottomSheet) = Presenter.show(fm, sheet)
    }

    object Presenter {

        fun show(fm: FragmentManager, sheet: BaseBottomSheet) {
            // A sheet that is already attached isn't shown again. Otherwise the request goes to
            // throttleClick with the DEFAULT type, whatever type the sheet's own arguments hold.
            if (sheet.isAdded.not()) {
                throttleClick(ShowSheetAction(fm, sheet, BottomSheetType.DEFAULT))
            }
        }
    }
}
