/*
 * A free-text feedback screen: the user types in addNewAddressButton and taps subtitleTextView to
 * send it. bindContent pushes every text change into feedbackViewModel and observes its loading
 * state, which shows bodyTextView and disables subtitleTextView. submitFeedback sends the typed
 * text and feedbackViewModel.title through viewModel.submitFeedback. On success it moves to one of
 * two success screens, chosen by isAppFeedbackAccessibility; on failure it shows an error.
 * _binding is set in bindContent and cleared in onDestroyView, so binding can only be read between
 * those two calls.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.FeedbackInputBinding
import com.minenex.client.feedback2.FeedbackInputFragmentArgs
import com.minenex.client.feedback2.HiltFeedbackInputFragment
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setMaxLength

open class FeedbackInputFragment : HiltFeedbackInputFragment() {

    /**
     * Supplies titleRes, the string resource that becomes the heading in addressTextView.
     */
    private val args: FeedbackInputFragmentArgs by navArgs()
    private var _binding: FeedbackInputBinding? = null
    /**
     * Throws if read before bindContent or after onDestroyView. The listeners and observers below
     * are tied to the view, which keeps their use inside that window.
     */
    protected val binding get() = _binding!!

    override fun getScreenName(): String {
        return getString(R.string.screen_feedback_input)
    }

    final override fun getLayoutResId(): Int {
        return R.layout.account_feedback_input_fragment_new
    }

    final override fun getTitleResId(): Int {
        return -1
    }

    override fun bindContent(view: View) {
        registerBackCallback {
            feedbackViewModel.resetViewModel()
        }
        _binding = FeedbackInputBinding.bind(view)

        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = 0
            view.layoutParams = this
        }

        binding.addNewAddressButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.bodyTextView.isVisible) announceInfo()
        }

        // For example, true, true, false gives one announcement, a visible pod and then a hidden
        // one, with subtitleTextView disabled until the false arrives.
        feedbackViewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            // Announce the info message only when the pod is about to be shown
            if (isLoading && (binding.bodyTextView.isVisible != isLoading)) announceInfo()
            binding.bodyTextView.isVisible = isLoading
            binding.subtitleTextView.isEnabled = isLoading.not()
        }

        with(binding.addNewAddressButton) {
            setMaxLength(10000)
            addTextChangedListener(
                afterTextChanged = {
                    feedbackViewModel.updateFeedbackText(text.toString())
                },
            )
            // The listener is already attached here, so this reset also passes an empty string to
            // updateFeedbackText.
            setText("")
        }

        binding.addressTextView.text = getString(args.titleRes)

        binding.subtitleTextView.setOnClickListener { submitFeedback() }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The text is read from the field itself, not from the value held in feedbackViewModel.
     */
    private fun submitFeedback() {
        val suggestionFeedback = binding.addNewAddressButton.text.toString()
        // Every tap starts a new request and a new observation, each bound to viewLifecycleOwner.
        observeLiveData(
            viewLifecycleOwner,
            viewModel.submitFeedback(
                suggestionFeedback,
                feedbackViewModel.title,
            ),
        ) { response ->
            if (response.data == true) {
                val action = if (feedbackViewModel.isAppFeedbackAccessibility) {
                    ActionOnlyNavDirections(R.id.toAccessibilityFeedbackSuccess)
                } else {
                    ActionOnlyNavDirections(R.id.toFeedbackSuccess)
                }

                findNavController().navigateSafely(action)
            } else {
                // A null data counts as failure, the same as false. If there is no error, or it
                // has no msg, error_generic is shown.
                val errorMsg = response.error?.msg ?: getString(R.string.error_generic)
                showMessage(errorMsg)
                // Progress is stopped only on failure; on success the screen navigates away with
                // it still running.
                binding.subtitleTextView.stopProgress()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private fun announceInfo() {
        binding.bodyTextView.announceForAccessibility(getString(R.string.account_feedback_input_info))
    }
}
