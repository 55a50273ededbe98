/*
 * Shows a full-screen bottom sheet where the user types feedback and sends it through the injected
 * view model. `create` stores the title, hint, button label and event id as arguments.
 * `onViewCreated` binds the views, applies those arguments, caps the input length and routes
 * button taps to `submit`. `submit` rejects empty text locally, and otherwise observes
 * `submitFeedback`. A response with data closes the sheet through `onSuccess`. Any other response
 * shows an error over the layout's container and calls `stopProgress` on the button.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.maxLength
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.presentation.CampaignViewModel

private const val ARGS_TITLE = "ARGS_TITLE"
private const val ARGS_HINT = "ARGS_HINT"
private const val ARGS_BUTTON = "ARGS_BUTTON"
private const val ARGS_EVENTID = "ARGS_EVENTID"

class FeedbackInputBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: CampaignViewModel

    private var alertViewUtils: PianoAlertViewUtils = PianoAlertViewUtils()

    private lateinit var input: EditText
    private lateinit var hint: TextView
    private lateinit var toolbar: Toolbar
    /**
     * Set from the arguments in `onViewCreated`, falling back to "campaign" when the event id
     * argument is absent, and sent with every submission.
     */
    private lateinit var eventId: String
    private lateinit var submitButton: ProgressButton

    override fun getContentResId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.layout_feedback_input, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // ADJUST_RESIZE makes the dialog window resize when the soft keyboard opens, so the
            // input and submit button stay visible above it.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            input = findViewById(R.id.input)
            hint = findViewById(R.id.hint)
            toolbar = findViewById(R.id.toolbar)
            submitButton = findViewById(R.id.submitButton)
        }
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_purple)
        toolbar.setNavigationOnClickListener { dismiss() }

        // Limits the typed comment to `COMMENT_MAX_SIZE` (10000) characters before anything
        // reaches `submit`.
        input.maxLength(COMMENT_MAX_SIZE)

        arguments?.apply {
            eventId = getString(ARGS_EVENTID) ?: "campaign"
            toolbar.title = getString(ARGS_TITLE)
            hint.text = getString(ARGS_HINT)
            // The hint text doubles as the content description, so accessibility services announce
            // the same words that are shown.
            hint.contentDescription = getString(ARGS_HINT)
            submitButton.text = getString(ARGS_BUTTON)
        }

        submitButton.setOnClickListener {
            submit()
        }
    }

    override fun isFullScreen(): Boolean = true

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog_Putty

    private fun submit() {
        val text = input.text.toString()
        // Only a zero-length string counts as empty, so input of just spaces still goes to the
        // view model.
        if (text.isEmpty()) {
            onError(getString(R.string.summary_feedback_input_no_text))
            // Each failure branch calls `stopProgress`, so the button is reset before the user
            // retries.
            submitButton.stopProgress()
        } else {
            // The callback receives a response carrying either `data` or `error`, and only
            // non-null `data` counts as success.
            observe(this, viewLifecycleOwner, viewModel.submitFeedback(text, eventId)) { response ->
                if (response.data != null) {
                    onSuccess()
                } else {
                    onError(response.error?.msg)
                    submitButton.stopProgress()
                }
            }
        }
    }

    private fun onSuccess() =
        viewLifecycleOwner.apply {
            // Dismisses only while the view lifecycle is RESUMED, so a response arriving while the
            // sheet is paused leaves it open.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                dismiss()
            }
        }

    private fun onError(errorMessage: String?) {
        // Looks the container up on the current view, so nothing is shown when the view is gone or
        // lacks that id.
        view?.findViewById<ConstraintLayout>(R.id.container)?.apply {
            // A null message, for example a response with neither data nor an error message,
            // becomes the generic error string.
            val error = errorMessage ?: getString(R.string.error_generic)
            alertViewUtils.showErrorMessage(this, error, null)
        }
    }

    companion object {
        private const val COMMENT_MAX_SIZE = 10000

        /**
         * The `campaignId` is stored under the event id key, which `onViewCreated` reads back into
         * `eventId`.
         */
        fun create(title: String, hint: String, button: String, campaignId: String): FeedbackInputBottomSheetFragment {
            val fragment = FeedbackInputBottomSheetFragment()
            val args = Bundle()
            args.apply {
                putString(ARGS_TITLE, title)
                putString(ARGS_HINT, hint)
                putString(ARGS_BUTTON, button)
                putString(ARGS_EVENTID, campaignId)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
