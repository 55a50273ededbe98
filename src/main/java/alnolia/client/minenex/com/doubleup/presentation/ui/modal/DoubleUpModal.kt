/*
 * Shows a dialog telling the user they need more points, with a date text passed in through the
 * fragment's arguments. newInstance stores the text in the bundle, onCreate sets a no-title style,
 * and onCreateView inflates the skeleton layout. The content itself is added only when the dialog
 * is shown: it is inflated into the content frame, the text is filled in, and both buttons are
 * wired to dismiss.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import alnolia.client.minenex.com.doubleup.R

/**
 * This key is written by newInstance and read back by the show listener.
 */
private const val TYPE_DATE_TEXT = "DATE_TEXT_KEY"

class DoubleUpModal : DialogFragment() {

    companion object {
        fun newInstance(dateText: String) = DoubleUpModal().apply {
            arguments = Bundle().apply {
                putString(TYPE_DATE_TEXT, dateText)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(activity).inflate(R.layout.dialog_doubleup_skeleton, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog, and calling it in onCreate keeps that order.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PuttyTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The views are looked up only once the dialog is shown, after the fragment's view has
        // become the dialog's content.
        dialog.setOnShowListener {
            val dateText = arguments?.getString(TYPE_DATE_TEXT)
            val root = dialog.findViewById<FrameLayout>(R.id.content)
            // This throws if the fragment was made without newInstance, so the key is missing.
            requireNotNull(dateText)
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_content_need_more_points, root, true)
            val textView = root.findViewById<TextView>(R.id.dateText)
            textView.text = dateText
            // The safe call means that if the button is missing, no listener is set.
            val gotItButton = dialog.findViewById<Button>(R.id.gotItButton)
            gotItButton?.setOnClickListener {
                dismiss()
            }
            val closeButton = dialog.findViewById<ImageButton>(R.id.closeButton)
            closeButton?.setOnClickListener {
                dismiss()
            }
        }
        return dialog
    }

}
