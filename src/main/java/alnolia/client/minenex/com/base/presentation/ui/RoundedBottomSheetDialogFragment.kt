package alnolia.client.minenex.com.base.presentation.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import alnolia.client.minenex.com.base.R
import javax.inject.Inject

/**
 * A bottom sheet with rounded top corners (from its theme). Subclasses give a content layout, or
 * -1 and build the view in onCreateView themselves. The androidInjector field is filled by the
 * generated members injector where a component does so; the running app injects no fields here.
 */
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var dismissListener: OnDismissListener? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    abstract fun getContentResId(): Int

    /** A full-screen sheet opens expanded to the whole height. */
    open fun isFullScreen(): Boolean = false

    /** Runs each time the dialog is shown. */
    open fun onShow(dialog: Dialog) = Unit

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme_White

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentResId = getContentResId()
        return if (contentResId == -1) super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(contentResId, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { shown ->
                if (isFullScreen()) {
                    (shown as Dialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                        it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                        BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                onShow(shown as Dialog)
            }
        }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        /** Shows the sheet unless the manager has already saved its state. */
        fun show(fragmentManager: FragmentManager?, fragment: RoundedBottomSheetDialogFragment) {
            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                fragment.show(fragmentManager, fragment.javaClass.simpleName)
            }
        }
    }
}
