/*
 * Screen where the user types a new email twice. On continue, valid matching input triggers a
 * customer code request, and navigation carries the new email and that code as token. Any other
 * input gets a validation error instead. The text fields are bound in onViewCreated and must be
 * set before onContinue runs.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.minenex.client.account.R
import com.minenex.client.base.BaseFragment
import com.minenex.client.livedata.observe
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.validation.ValidationRule
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

class ChangeEmailFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    private val customerViewModel: CustomerViewModel by activityViewModels()
    private lateinit var emailEditText: NectarEditText
    private lateinit var confirmEmailEditText: NectarEditText

    @LayoutRes
    override fun getLayoutRes() = R.layout.fragment_change_email

    @StringRes
    override fun getTitleRes() = R.string.change_email_title

    override fun getTitle() =
        getString(R.string.screen_change_email)

    override fun onViewCreated(view: View) {

        emailEditText = view.findViewById(R.id.emailEditText)
        confirmEmailEditText = view.findViewById(R.id.emailEditTextConfirm)

        emailEditText.setup()

        show(R.string.change_email_message)
    }

    override fun onContinue() {

        if (emailEditText.isValid && confirmEmailEditText.text().equals(
                emailEditText.text(),
                true
            )
        ) {
            // Every continue that passes the checks calls requestCustomerCode again and observes
            // the result while the view exists.
            observe(viewLifecycleOwner, customerViewModel.requestCustomerCode()) { response ->

                response.error?.let {
                    showError(it.message)
                }
                // Error and data are handled independently, so a response carrying both shows the
                // error and still navigates.
                response.data?.let { customerCode ->
                    findNavController().navigateSafely(
                        ChangeEmailDirections.action(
                            newEmail = emailEditText.text(),
                            token = customerCode.code
                        )
                    )
                }
            }
        } else {
            // validateInputs sets at most one error message before updateState is called.
            validateInputs()

            updateState()
        }
    }

    /**
     * Sets only the first failing error, in this order: empty email, then empty confirmation, then
     * mismatch, then an email that is not valid.
     */
    private fun validateInputs() {

        if (!emailEditText.validate(ValidationRule.NOT_EMPTY))
            emailEditText.error = getString(R.string.validation_email_empty)
        else
            if (!confirmEmailEditText.validate(ValidationRule.NOT_EMPTY))
                // An empty confirmation reuses the empty-email message rather than a message of
                // its own.
                confirmEmailEditText.error = getString(R.string.validation_email_empty)
            else {
                if (!confirmEmailEditText.text().equals(emailEditText.text(), true))
                    confirmEmailEditText.error = getString(R.string.validation_email_repeat_no_match)
                else if (!emailEditText.isValid)
                    emailEditText.error = getString(R.string.validation_email_format)
            }
    }
}
