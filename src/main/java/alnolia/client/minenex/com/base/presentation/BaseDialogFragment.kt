/*
 * Builds a themed AlertDialog from a shared layout whose title, message and button labels come
 * from abstract methods a subclass fills in. onCreateDialog inflates the layout, hides the title
 * when it is empty, and adds only the buttons whose label is non-null. Positive and negative
 * clicks and cancellation are forwarded to an optional DialogListener set through
 * setDialogListener, while the neutral button's click handler is empty.
 */
package alnolia.client.minenex.com.base.presentation

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import androidx.appcompat.app.AppCompatDialogFragment

import alnolia.client.minenex.com.base.R

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Resolved lazily on first access by casting the fragment's context, so reading it before the
     * fragment is attached fails.
     */
    val activity: Activity by lazy {
        context as Activity
    }

    /**
     * Null until setDialogListener is called; every callback uses a safe call, so a click with no
     * listener set reaches no callback.
     */
    private var listener: DialogListener? = null

    abstract fun getMessage(): String?
    abstract fun getTitle(): String
    abstract fun getPositiveBtnText(): String?
    abstract fun getNegativeBtnText(): String?
    abstract fun getNeutralBtnText(): String?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.NectarAlertDialogTheme)
        val inflater = requireActivity().layoutInflater

        val dialogView = inflater.inflate(R.layout.base_dialog_fragment, null)
        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        // An empty title hides its view with GONE so no blank space is left; the message is set
        // even when null, which leaves that view empty.
        if (getTitle().isEmpty()) titleTextView.visibility = View.GONE
        else titleTextView.text = getTitle()
        val messageTextView = dialogView.findViewById<TextView>(R.id.messageTextView)
        messageTextView.text = getMessage()
        builder.setView(dialogView)

        // A null label means that button is not added at all.
        getPositiveBtnText()?.let { text ->
            builder.setPositiveButton(text) { dialog, _ -> listener?.onPositiveBtnClicked(dialog)  }
        }

        getNegativeBtnText()?.let { text ->
            builder.setNegativeButton(text) { dialog, _ -> listener?.onNegativeBtnClicked(dialog) }
        }

        getNeutralBtnText()?.let { text ->
            builder.setNeutralButton(text) { _, _ -> }
        }

        return builder.create()
    }

    /**
     * Shows the fragment passed in, not necessarily this one, tagged with that fragment's class
     * name.
     */
    fun show(activity: FragmentActivity, fragment: BaseDialogFragment) =
        fragment.show(activity.supportFragmentManager, fragment.javaClass.name)

    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }

    interface DialogListener {
        fun onPositiveBtnClicked(dialog: DialogInterface)
        fun onNegativeBtnClicked(dialog: DialogInterface)
        fun onCancel(dialog: DialogInterface)
    }

    open abstract class DialogListenerAdapter : DialogListener {
        override fun onNegativeBtnClicked(dialog: DialogInterface) {}
        override fun onPositiveBtnClicked(dialog: DialogInterface) {}
        override fun onCancel(dialog: DialogInterface) {}
    }

    /**
     * Calls super first and then notifies the listener, so cancellations by back press or an
     * outside touch reach the listener too.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel(dialog)
    }
}
