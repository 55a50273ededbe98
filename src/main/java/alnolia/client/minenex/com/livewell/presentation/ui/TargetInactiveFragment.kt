/*
 * Shows a screen with a title, a detail text and a button that closes the host activity.
 * newInstance stores the two strings in the fragment arguments, and onViewCreated reads them back
 * into the text views after finding the views in the inflated layout.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import alnolia.client.minenex.com.livewell.R

/**
 * Bundle keys shared by newInstance and onViewCreated; both must use the same key for a value to
 * arrive.
 */
private const val TITLE = "TITLE"
private const val DETAIL = "DETAIL"

class TargetInactiveFragment : TrackingFragment() {

    override fun screenName(): String = getString(R.string.screen_lwfl_target_inactive)

    lateinit var button: Button
    lateinit var title: TextView
    lateinit var detail: TextView
    lateinit var content: ViewGroup
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_target_inactive, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        button = view.findViewById(R.id.button)
        title = view.findViewById(R.id.title)
        detail = view.findViewById(R.id.detail)
        content = view.findViewById(R.id.content)

        // A missing argument leaves whatever text the layout itself defines.
        arguments?.getString(TITLE)?.let {
            title.text = it
        }
        arguments?.getString(DETAIL)?.let {
            detail.text = it
        }

        // The button ends the whole host activity, not just this fragment.
        button.setOnClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(title: String, detail: String) =
            TargetInactiveFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DETAIL, detail)
                }
            }
    }
}
