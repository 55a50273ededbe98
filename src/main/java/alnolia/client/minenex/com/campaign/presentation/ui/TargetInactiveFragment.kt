/*
 * Shows a screen with a plain title, an HTML-formatted detail text and a button that closes the
 * hosting activity. newInstance stores both strings in the fragment arguments under the TITLE and
 * DETAIL keys, and onViewCreated reads them back. The views must be found before the text is
 * applied, so binding comes first in onViewCreated.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment
import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.campaign.R

/**
 * Bundle keys shared by newInstance and onViewCreated, so renaming one side alone leaves the
 * screen with the layout's default text.
 */
private const val TITLE = "TITLE"
private const val DETAIL = "DETAIL"

class TargetInactiveFragment : TrackingFragment() {

    override fun screenName() = getString(R.string.screen_campaign_target_inactive)

    lateinit var button: Button
    lateinit var title: TextView
    lateinit var detail: TextView
    lateinit var content: ViewGroup

    companion object {
        fun newInstance(title: String, detail: String): TargetInactiveFragment {
            val targetInactiveFragment = TargetInactiveFragment()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(DETAIL, detail)
            targetInactiveFragment.arguments = bundle

            return targetInactiveFragment
        }
    }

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

        // A missing argument or a null value skips the assignment, and the view keeps whatever
        // text the layout gives it.
        arguments?.getString(TITLE)?.let {
            title.text = it
        }

        arguments?.getString(DETAIL)?.let {
            // Only the detail goes through applyHtmlText, so markup in the title is shown as
            // literal text.
            detail.applyHtmlText(it)
        }

        button.setOnClickListener {
            // Finishes the whole hosting activity rather than popping this fragment, so anything
            // below it in the same activity closes too.
            requireActivity().finish()
        }
    }
}
