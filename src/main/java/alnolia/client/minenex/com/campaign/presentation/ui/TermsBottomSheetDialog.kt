/*
 * Shows an event's terms and conditions in a full-screen bottom sheet, loaded through the injected
 * CampaignViewModel. newInstance stores the event id in the arguments, the lazy eventId reads it
 * back, and onViewCreated wires the views and subscribes to the fetch result. Until a result
 * arrives only the progress bar is visible. Each result then reveals the title and text, and
 * either renders the HTML body or shows an error alert.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel

private const val EVENT_ID_EXTRA = "EVENT_ID_EXTRA"

class TermsBottomSheetDialog : RoundedBottomSheetDialogFragment() {

    private lateinit var termsView: TextView
    private lateinit var progressView: ProgressBar
    private lateinit var titleView: View

    @Inject
    lateinit var model: CampaignViewModel

    @Inject
    lateinit var alertViewUtils: PianoAlertViewUtils

    override val contentResId: Int = -1

    override fun isFullScreen() = true

    /**
     * Read from the arguments on first access; if the key is absent it falls back to an empty
     * string instead of failing.
     */
    private val eventId: String by lazy {
        arguments?.getString(EVENT_ID_EXTRA) ?: ""
    }

    companion object {
        /**
         * Use this factory instead of the constructor so the id lives in the arguments bundle,
         * which the fragment framework restores when it recreates the fragment.
         */
        fun newInstance(eventId: String): TermsBottomSheetDialog {
            val fragment = TermsBottomSheetDialog()
            val args = Bundle()
            args.putString(EVENT_ID_EXTRA, eventId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarView = view.findViewById<FrameLayout>(R.id.toolbar)
        // Converted to pixels once here, so the scroll listener only turns it into a float.
        val elevation = resources.getDimensionPixelSize(R.dimen.dp_4)

        view.findViewById<ImageButton?>(R.id.closeButton)?.setOnClickListener { dismiss() }
        // Raise the toolbar shadow only while the content is scrolled away from the top
        view.findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            androidx.core.widget.NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                if (scrollY == 0) {
                    toolbarView.elevation = 0F
                } else {
                    toolbarView.elevation = elevation.toFloat()
                }
            }
        )

        titleView = view.findViewById(R.id.termsAndConditionsTitle)
        progressView = view.findViewById(R.id.termsAndConditionsProgressBar)
        termsView = view.findViewById(R.id.termsAndConditions)
        // Start in the loading state, with content hidden and the spinner shown, until the
        // observer below receives a result.
        titleView.visibility = View.GONE
        termsView.visibility = View.GONE
        progressView.visibility = View.VISIBLE

        // The observation is bound to the view lifecycle, so callbacks stop once the view is
        // destroyed. Every emission, success or failure, ends the loading state.
        observe(viewLifecycleOwner, model.fetchTermsAndConditions(eventId)) {
            titleView.visibility = View.VISIBLE
            termsView.visibility = View.VISIBLE
            progressView.visibility = View.GONE

            it.data?.let {
                termsView.applyHtmlText(it)
            }
            it.error?.let {
                showErrorMessage(it.msg)
            }

        }
    }

    /**
     * view is null when the fragment has no view; in that case the message is dropped and not
     * shown.
     */
    private fun showErrorMessage(message: String) {
        view?.let {
            alertViewUtils.showErrorMessage(it, message, null)
        }
    }
}
