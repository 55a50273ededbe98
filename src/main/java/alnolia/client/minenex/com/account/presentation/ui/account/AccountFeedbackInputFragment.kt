/*
 * Collects free-text feedback for the option picked on the feedback menu. The navigation arguments
 * supply the toolbar title, the hint and the hint's content description. The resolved title string
 * is also kept as the category sent with the text. Submit rejects empty input. Otherwise it
 * observes viewModel.submitFeedback: success opens the account screen with a confirmation, and
 * failure shows a message and clears the button's progress.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.AccountFeedbackInputFragmentArgs
import com.minenex.client.account.callbacks.FeedbackInputFragmentBase
import com.minenex.client.binding2.LostCardOnItsWayBinding
import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import com.minenex.client.ui2.setMaxLength

class AccountFeedbackInputFragment : FeedbackInputFragmentBase() {

    // Arguments
    private val args: AccountFeedbackInputFragmentArgs by navArgs()
    /**
     * Assigned only inside the arguments check in bindContent, and read on submit, so this screen
     * expects to be opened with navigation arguments.
     */
    private lateinit var category : String

    private var binding: LostCardOnItsWayBinding? = null

    override fun getScreenName() = getString(R.string.screen_feedback_input)
    override fun getLayoutResId() = R.layout.account_feedback_input_fragment
    /**
     * Returns -1 instead of a resource ID, because the toolbar title is set directly from the
     * arguments in bindContent.
     */
    override fun getTitleResId() : Int {
        return -1
    }

    override fun bindContent(top: View) {
        binding = LostCardOnItsWayBinding.bind(top)

        //make the layout margin to zero
        val layoutParams = top.layoutParams as ConstraintLayout.LayoutParams
        // The cast requires the root's parent layout to be a ConstraintLayout, and the params are
        // reassigned so the zero top margin takes effect.
        layoutParams.topMargin = 0
        top.layoutParams = layoutParams

        // Init input box
        (binding!!.input as EditText).setMaxLength(10000)

        if (arguments != null) {
            // The localized title text becomes the category; for example, the bug option sends the
            // resolved account_feedback_menu_option_bug string.
            baseBinding.toolbarTitle.text = getString(args.titleRes).also { category = it }
            this.binding!!.hint.text = getString(args.hintRes)
            this.binding!!.hint.contentDescription = getString(args.hintContentDescRes)
        }

        binding!!.submitButton.setOnClickListener {
            val text = binding!!.input.text.toString()
            // Only an empty string is rejected, so input of spaces alone is still submitted.
            if (text.isEmpty()) {
                // Input text is empty
                val msg = getString(R.string.account_feedback_input_no_text)
                showMessage(msg)
                (binding!!.submitButton as ProgressButton).hideProgress()
            } else {
                LiveDataUtils.observeLiveData(this, viewLifecycleOwner, viewModel.submitFeedback(text, category)) {
                    // A null or false data value counts as failure.
                    if (it.data == true) {
                        // Success
                        val msg = getString(R.string.account_feedback_input_submit_success)
                        openAccountScreen(msg)
                    } else {
                        // Error
                        val msg = it.error?.msg ?: getString(R.string.error_generic)
                        showMessage(msg)
                        (binding!!.submitButton as ProgressButton).hideProgress()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
