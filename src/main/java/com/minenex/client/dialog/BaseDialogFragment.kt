/*
 * Builds an AlertDialog from the title, message, button texts and optional custom view that a
 * subclass supplies. Button presses and cancellation are not handed back through callbacks. Each
 * one becomes a DialogEvent, tagged with the DIALOG_NAME argument, and is dispatched to a
 * DialogViewModel shared with the host activity, which observes the outcome there. setCustomView
 * must be called before the dialog is created for the view to appear. The companion creates
 * instances with their arguments set, shows them, and holds the button handlers.
 */
package com.minenex.client.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.pushmessage.PushNotificationMessage
import com.minenex.client.viewmodel.DialogViewModel
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Scoped to the activity, so the activity and its other fragments see the same instance and
     * the events dispatched here.
     */
    private val viewModel: DialogViewModel by activityViewModels()
    private var customView: View? = null
    /**
     * Read on the first dispatched event. It is empty when the argument is missing, so such events
     * carry "" as their name.
     */
    private val dialogName: String by lazy { arguments?.getString("DIALOG_NAME") ?: "" }

    abstract val title: String
    abstract val message: String?
    abstract val positiveButtonText: String?
    abstract val negativeButtonText: String?

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialogBuilder =
            AlertDialog.Builder(requireActivity(), R.style.NectarAlertDialogTheme)
        val dialogView = requireActivity().layoutInflater.inflate(
            R.layout.base_dialog_fragment,
            null
        )

        val titleView: TextView = dialogView.findViewById(R.id.titleTextView)
        // An empty title hides the header rather than leaving a blank line.
        if (title.isEmpty()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
        }

        val messageView: TextView = dialogView.findViewById(R.id.messageTextView)
        messageView.text = message
        // The message view is hidden for both a null and an empty message.
        messageView.visibility = if (message != null && message!!.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val customViewGroup: ViewGroup = dialogView.findViewById(R.id.customView)
        // A custom view is shown only if it was set before onCreateDialog runs.
        customViewGroup.visibility = if (customView != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        customView?.apply {
            customViewGroup.addView(this)
        }

        dialogBuilder.setView(dialogView)

        // A null text adds no button, so a subclass drops a button by returning null.
        positiveButtonText?.apply {
            dialogBuilder.setPositiveButton(this) { _, _ ->
                onPositiveButtonClick(this@BaseDialogFragment)
            }
        }

        negativeButtonText?.apply {
            dialogBuilder.setNegativeButton(this) { _, _ ->
                onNegativeButtonClick(this@BaseDialogFragment)
            }
        }

        val dialog = dialogBuilder.create()
        // Outside taps no longer dismiss the dialog, but the back key still cancels it, which
        // reaches onCancel and sends CANCEL.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Final, so subclasses cannot stop a cancel from being reported.
     */
    final override fun onCancel(dialog: DialogInterface) {
        viewModel.dispatch(
            DialogViewModel.DialogEvent(
                dialogName,
                DialogViewModel.DialogAction.CANCEL
            )
        )
    }

    fun setCustomView(view: View?) {
        customView = view
    }

    /** The dialogs the home screen opens by kind; DIALOG_NAME is the kind's name. */
    enum class Dialog { PUSH_GENERAL, DAILY_ORDER_RECEIVED }

    /** A message with an OK button: the text of a pending push. */
    class MessageDialog : BaseDialogFragment() {
        override val title: String get() = ""
        override val message: String? get() = arguments?.getString("MESSAGE")
        override val positiveButtonText: String? get() = getString(android.R.string.ok)
        override val negativeButtonText: String? get() = null
    }

    companion object {
        /** The dialog of that kind for the push's text; none when there is no text to show. */
        fun newInstance(dialog: Dialog, pushMessage: PushNotificationMessage? = null): BaseDialogFragment? =
            pushMessage?.let {
                MessageDialog().apply {
                    arguments = Bundle().apply {
                        putString("DIALOG_NAME", dialog.name)
                        putString("MESSAGE", it.content)
                    }
                }
            }

        fun show(activity: FragmentActivity, dialog: BaseDialogFragment) {
            // The tag is the dialog's class name, for example the binary name of MessageDialog.
            dialog.show(activity.supportFragmentManager, dialog::class.java.name)
        }

        /**
         * These handlers live in the companion, inside the class, so the button lambdas can reach
         * the private viewModel and dialogName.
         */
        fun onPositiveButtonClick(baseDialogFragment: BaseDialogFragment) {
            baseDialogFragment.viewModel.dispatch(
                DialogViewModel.DialogEvent(
                    baseDialogFragment.dialogName,
                    DialogViewModel.DialogAction.POSITIVE
                )
            )
        }

        fun onNegativeButtonClick(baseDialogFragment: BaseDialogFragment) {
            baseDialogFragment.viewModel.dispatch(
                DialogViewModel.DialogEvent(
                    baseDialogFragment.dialogName,
                    DialogViewModel.DialogAction.NEGATIVE
                )
            )
        }
    }
}
