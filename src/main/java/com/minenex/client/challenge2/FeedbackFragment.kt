/*
 * Collects a thumbs-up or thumbs-down rating plus a reason and submits them through the
 * activity-scoped FeedbackViewModel, then swaps in MarketingFeedbackFragment once the submission
 * succeeds. onCreateView locks the reason spinner and send button behind an overlay, requests the
 * reason lists and observes two LiveData results: one stores the positive and negative lists, the
 * other navigates or shows an error. Checking a thumb rebuilds the spinner from the matching list
 * and unlocks the controls. submitFeedback validates the selection, and showError marks the
 * offending field.
 */
package com.minenex.client.challenge2

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.databinding2.FragmentFeedbackBinding
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.setStatusBar

class FeedbackFragment : HiltBaseFragment() {
    companion object {
        const val NO_ERROR = 0
        private const val KEY_TRIMMED_URL = "feedback_trimmed_url"
    }

    private var _binding: FragmentFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: FeedbackViewModel by activityViewModels()
    /**
     * Backing list for the spinner adapter; index 0 is always the prompt string, and real reasons
     * start at 1.
     */
    private val items = ArrayList<String>()
    private lateinit var eventId : String
    private lateinit var eventState : String

    private var positiveReasons = listOf<String>()
    private var negativeReasons = listOf<String>()

    /**
     * Remembers the already-trimmed url so onCreateView does not trim its own result again.
     * Example: "a/b/c" becomes "b/c", and a second pass would give "c".
     */
    private var trimmedFeedbackUrl: String? = null

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        this.scrollOnKeyboardShown()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFeedbackBinding.inflate(inflater, container)
        // The field outlives view recreation on the back stack, so the bundle is read only when
        // the fragment itself was recreated.
        if (trimmedFeedbackUrl == null) {
            trimmedFeedbackUrl = savedInstanceState?.getString(KEY_TRIMMED_URL)
        }

        // Stays disabled and dimmed until a thumb is checked; checkedChangeListener unlocks it.
        val spinner = binding.reasonSpinner
        spinner.isEnabled = false
        spinner.isClickable = false
        spinner.alpha = 0.35f

        binding.sendFeedbackButton.isEnabled = false
        binding.feedbackOverlay.visibility = View.VISIBLE
        // Fills the spinner with the prompt plus negativeReasons, which is still empty at this
        // point.
        updateReasons(false)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        binding.reasonSpinner.onItemSelectedListener = itemSelectedListener

        binding.thumbsRadioGroup.setOnCheckedChangeListener(checkedChangeListener)

        binding.sendFeedbackButton.setOnClickListener {
            submitFeedback()
        }
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        /**
         * Keep only the part of the feedback url after the first "/"
         */
        if (viewModel.feedbackUrl != trimmedFeedbackUrl) {
            // When there is no "/", indexOf returns -1 and substring(0) leaves the url unchanged.
            val hash = viewModel.feedbackUrl.substring(viewModel.feedbackUrl.indexOf("/") + 1)
            viewModel.feedbackUrl = hash
            trimmedFeedbackUrl = hash
        }

        viewModel.getReasons()

        LiveDataUtils.observeLiveData(this, this, viewModel.feedbackResult) { result ->
            if (!result.isFailed()) {
                // Only stores the lists; the spinner shows them after the next thumb selection
                // calls updateReasons.
                setPositiveReasons(result.data?.positive ?: emptyList())
                setNegativeReasons(result.data?.negative ?: emptyList())
            } else {
                showMessage(result.errorMessage)
            }
        }

        LiveDataUtils.observeLiveData(this, this, viewModel.submitStatus) { result ->
            if (!result.isFailed()) {
                navigateToThanks()
            } else {
                showMessage(result.errorMessage)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // submitFeedback and navigateToThanks read these lateinit fields, so they must be set
        // before either can run.
        eventId = viewModel.eventId
        eventState = viewModel.eventState
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TRIMMED_URL, trimmedFeedbackUrl)
    }

    override fun onDestroyView() {
        // Once the view was attached, the listener sits on the window's observer, which the view
        // may have left by now.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
        _binding = null
    }

    private fun submitFeedback() {
        // Position 0 is the prompt row, so only a later position counts as a chosen reason.
        if (binding.reasonSpinner.selectedItemPosition > 0) {
            // Any checked id other than thumbsDown is sent as positive.
            val feedback = if (binding.thumbsRadioGroup.checkedRadioButtonId == R.id.thumbsDown) "NEGATIVE" else "POSITIVE"
            val selectedReason = binding.reasonSpinner.selectedItem.toString()

            binding.reasonSpinner.isActivated = false
            if (selectedReason.isNotEmpty()) {
                if (selectedReason == "Other") {
                    val otherReason = (if (binding.reasonSpinner.selectedItem.toString() == "Other") {
                        binding.otherReasonEditText.text.toString()
                    } else {
                        null
                    })?.trim()

                    // Text made only of whitespace trims to empty and is rejected with code 5.
                    if (!otherReason.isNullOrEmpty()) {
                        viewModel.sendFeedback(eventId, feedback, selectedReason, eventState, otherReason)
                    } else {
                        showError(5)
                    }
                } else {
                    viewModel.sendFeedback(eventId, feedback, selectedReason, eventState, null)
                }
            } else {
                // Code 0 marks the spinner as missing a reason.
                showError(0)
            }
        } else {
            showError(0)
        }
    }

    /**
     * Any selection hides the error views and shows the free-text field only while "Other" is
     * selected.
     */
    private val itemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (position >= 0) {
                binding.errorIcon.visibility = View.GONE
                binding.errorText.visibility = View.GONE
                binding.otherErrorText.visibility = View.GONE
                binding.reasonSpinner.isActivated = false
            }

            if (parent?.getItemAtPosition(position).toString() == "Other") {
                binding.otherReasonEditText.apply {
                    visibility = View.VISIBLE
                    isActivated = false
                }

                binding.tellUsText.visibility = View.VISIBLE
            } else {

                binding.otherReasonEditText.apply {
                    // Clears the field so text typed for "Other" is not kept after the user picks
                    // another reason.
                    text.clear()
                    visibility = View.GONE
                }

                binding.tellUsText.visibility = View.GONE
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
            // DO NOTHING
        }
    }

    /**
     * A fresh adapter is set on every check, so the spinner always lists the reasons for the
     * current thumb.
     */
    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.thumbsUp -> updateReasons(true)
            R.id.thumbsDown -> updateReasons(false)
        }

        binding.reasonSpinner.apply {
            isEnabled = true
            isClickable = true
            alpha = 1.0f
        }

        // The send button and spinner stay enabled from the first check onward.
        binding.sendFeedbackButton.isEnabled = true
        binding.feedbackOverlay.visibility = View.GONE
    }

    /**
     * Method that scroll to last item when soft keyboard is shown
     */
    private fun scrollOnKeyboardShown() {
        // Fraction of the root height that the hidden area must exceed. Example: with a 2000 px
        // root and a visible bottom of 1400, 600 > 300, so the view scrolls.
        val SOFT_KEYBOARD_THRESHOLD = 0.15
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        val screenHeight = binding.root.rootView.height

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keyboardHeight = screenHeight - r.bottom
        if (keyboardHeight > screenHeight * SOFT_KEYBOARD_THRESHOLD) {
            val currentBinding = binding
            // Captures the binding now so the posted runnable never reads _binding, which may be
            // null by the time it runs.
            currentBinding.scrollView.postDelayed({ currentBinding.scrollView.fullScroll(View.FOCUS_DOWN) }, 0)
        }
    }

    private fun setPositiveReasons(reasons: List<String>) {
        positiveReasons = reasons
    }

    private fun setNegativeReasons(reasons: List<String>) {
        negativeReasons = reasons
    }

    private fun navigateToThanks() {
        analytics.trackTabChange(eventId)
        activity?.setStatusBar(R.color.purple_base, true)
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // No addToBackStack call is made, so going back does not return to this form.
            replace(R.id.container, MarketingFeedbackFragment())
            commit()
        }
    }

    /**
     * Method that display correct view according to error code
     * @param errorCode
     */
    private fun showError(errorCode: Int) {
        // Codes other than 0 and 5 change nothing.
        when (errorCode) {
            0 -> {
                binding.errorIcon.visibility = View.VISIBLE
                binding.errorText.visibility = View.VISIBLE

                binding.otherErrorText.visibility = View.GONE
                binding.otherReasonEditText.isActivated = false

                binding.reasonSpinner.isActivated = true
            }

            // Code 5 keeps the spinner unmarked and highlights the "Other" text field instead.
            5 -> {

                binding.errorIcon.visibility = View.VISIBLE
                binding.errorText.visibility = View.GONE

                binding.otherErrorText.visibility = View.VISIBLE
                binding.reasonSpinner.isActivated = false
                binding.otherReasonEditText.isActivated = true
            }
        }
    }

    /**
     * Rebuilds the adapter from scratch; ReasonAdapter hides the prompt at index 0 in the
     * dropdown.
     */
    private fun updateReasons(isPositive: Boolean) {
        items.clear()
        val list = ArrayList<String>().apply {
            add(getString(R.string.tell_us_more))
            addAll(if (isPositive) positiveReasons else negativeReasons)
        }
        items.addAll(list)
        val adapter = ReasonAdapter(requireContext(), R.layout.nectar_spinner_item_left_aligned, items)
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        binding.reasonSpinner.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun getAnchorView(): View = binding.root

    override fun getScreenName(): String {
        return getString(R.string.screen_marketing_campaign_feedback)
    }
}
