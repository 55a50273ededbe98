/*
 * Shows a full-screen, title-less take-over dialog with a close button and a more button. Close
 * dismisses at once. More looks up a fixed brand id through the injected view model, opens that
 * brand's detail screen once it appears, and then dismisses. Every dismissal is passed to an
 * optional listener set by the host.
 */
package com.minenex.client.alnolia.takeover.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager

import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.takeover.viewmodel.ArgosPopupViewModel

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import com.minenex.client.customer2.CustomerViewModel

class ArgosPopupDialogFragment : DaggerAppCompatDialogFragment() {
    @Inject
    lateinit var viewModel: ArgosPopupViewModel

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var navigator: ScreenNavigator

    private lateinit var closeButton: Button
    private lateinit var moreButton: Button
    /**
     * Guards onMoreSelected so repeated taps add only one observer; it is reset in onCreateView
     * because each new view has its own lifecycle owner.
     */
    private var moreRequested = false

    private var onDismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before onCreateDialog reads theme.
        setStyle(STYLE_NO_TITLE, R.style.ArgosPopupDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is the ArgosDialog below, built with the theme set in onCreate.
        return ArgosDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.argos_take_over_popup, container)
        closeButton = view.findViewById(R.id.closeBtn)
        moreButton = view.findViewById(R.id.moreBtn)
        moreRequested = false

        closeButton.setOnClickListener { dismiss() }
        moreButton.setOnClickListener { onMoreSelected() }

        return view
    }

    private fun onMoreSelected() {
        // Only the first tap adds an observer on the view lifecycle. Navigation and dismissal wait
        // until the brand list contains this id, and if it never does, the tap has no visible
        // effect.
        if (moreRequested) return
        moreRequested = true
        observe(viewLifecycleOwner, viewModel.getBrandByBrandId("argos-redeem")) {
            // Emissions with no matching brand carry null data and are ignored, so the observer
            // keeps waiting for a later list.
            it.data?.also { brand ->
                navigator.startBrandDetailActivity(requireActivity(), brand.id, brand.imageUrl)
                // Dismissal triggers onDismiss below, so the host listener also runs after this
                // navigation.
                dismiss()
            }
        }
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.onDismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path: the close button, the brand navigation, or the dialog
        // being cancelled.
        onDismissListener?.onDismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager?): ArgosPopupDialogFragment {
            return newInstance().also {
                // A null manager returns the new instance without showing it.
                fragmentManager?.let { manager ->
                    it.show(manager, it.tag)
                }
            }
        }

        fun newInstance(): ArgosPopupDialogFragment {
            val fragment = ArgosPopupDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    class ArgosDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Starts from a copy of the window's current attributes so only width and height
            // change; with no window, nothing is altered.
            val fullScreen = WindowManager.LayoutParams()
            window?.let {
                fullScreen.copyFrom(it.attributes)
                fullScreen.width = WindowManager.LayoutParams.MATCH_PARENT
                fullScreen.height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = fullScreen
            }
        }
    }
}
