/*
 * Asks for a six-digit code before it sends a change-email request for the new address. navArgs
 * supplies sendTo, which is shown highlighted in the description, and newEmail, which goes with
 * the code to CustomerViewModel.requestChangeEmail. The primary action checks the code length and
 * then hands the response to NewEmailResponseHandler. The secondary action requests another code.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.CodeEntryBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.emailchange.EmailChangeVerificationBaseFragment
import com.minenex.client.emailchange.EmailChangeVerificationFragmentArgs
import android.widget.TextView
import com.minenex.client.ui2.highlightText
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText

class EmailChangeVerificationFragment : EmailChangeVerificationBaseFragment() {

    internal val navArgs: EmailChangeVerificationFragmentArgs by navArgs()

    /**
     * Holds the views only between bindContent and onDestroyView. The !! in the actions assumes
     * they run only while the view exists.
     */
    internal var binding: CodeEntryBinding? = null

    internal val customerViewModel: CustomerViewModel by activityViewModels()

    override fun getLayoutResId() = R.layout.layout_content_2fa

    override fun getScreenName(): String = getString(R.string.screen_change_email_2fa)

    override fun getTitleResId(): Int = R.string.twofa_title

    override fun bindContent(view: View) {
        binding = CodeEntryBinding.bind(view)

        (binding?.description as TextView?)?.apply {
            text = getString(R.string.twofa_subtitle, navArgs.sendTo)
            highlightText(navArgs.sendTo)
        }

        setButtonLabels(R.string.continue_btn, R.string.twofa_send_code_again)
    }

    override fun onPrimaryAction() {
        val code = (binding!!.codeEditText as NectarEditText).inputText
        // Only exactly six characters are sent. For example, "12345" stops the primary loading and
        // shows the digits error instead of making a request.
        if (code.length == 6) {
            observeLiveData(viewLifecycleOwner, customerViewModel.requestChangeEmail(code, navArgs.newEmail),
                NewEmailResponseHandler(this, code))
        } else {
            stopPrimaryLoading()
            (binding!!.codeEditText as NectarEditText).setErrorMessage(getString(R.string.confirm_phone_number_error_digits))
        }
    }

    override fun onSecondaryAction() {
        // The resend button is disabled before the request is made, and EmailChangeErrorHandler
        // receives the result.
        baseBinding.secondaryButton.isEnabled = false
        observeLiveData(viewLifecycleOwner, customerViewModel.observeTwoFactorCode(),
            EmailChangeErrorHandler(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views that were destroyed.
        binding = null
    }

}
