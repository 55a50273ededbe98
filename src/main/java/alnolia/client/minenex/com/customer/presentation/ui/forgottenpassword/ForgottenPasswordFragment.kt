/*
 * Shows the forgotten-password options for one collector and starts the reset through
 * CredentialsViewModel. When the view model publishes the 2FA options, the fragment either keeps
 * the email-only layout and fills in the address, or, if a mobile number exists, switches to a
 * two-option layout whose SMS and email items clear each other when checked. The primary button
 * then calls either the email reset or the SMS 2FA request. Each result becomes a navigation event
 * that the hosting activity turns into the next fragment, and any error leads to the call-us
 * screen.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.ErrorView
import alnolia.client.minenex.com.base.presentation.ui.PianoCheckItem
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.domain.model.TwoFaOptions
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import com.minenex.client.customer2.CustomerViewModel
import alnolia.client.minenex.com.customer.presentation.ui.component.ResetPasswordOptionView
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.CallUsNavigationEvent
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.CheckYourEmailNavigationEvent
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.CheckYourPhoneNavigationEvent

class ForgottenPasswordFragment :
    ForgottenPasswordBaseFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var viewModel: CredentialsViewModel

    /**
     * Hidden whenever either option is toggled, and shown when the button is pressed with no
     * option chosen.
     */
    private lateinit var errorView: ErrorView
    private lateinit var mobileOptionView: ResetPasswordOptionView
    private lateinit var emailOptionView: ResetPasswordOptionView
    /**
     * Holds the address in the email-only layout; when its text is non-empty, the primary button
     * takes the email route.
     */
    private lateinit var emailAddress: TextView

    override fun getLayoutResId() = R.layout.fragment_forgotten_password

    override fun getTitleResId() = R.string.forgotten_your_password

    override fun getPrimaryBtnResId() = R.string.next_step

    override fun onContentCreated(content: ConstraintLayout) {
        errorView = content.findViewById(R.id.errorLayout)
        mobileOptionView = content.findViewById(R.id.mobileOption)
        emailOptionView = content.findViewById(R.id.emailOption)
        emailAddress = content.findViewById(R.id.emailAddress)
        // Observed with the view lifecycle owner, so the callback stops when the view is
        // destroyed; null data is ignored, so the views stay as inflated until options arrive.
        observe(
            this,
            viewLifecycleOwner,
            viewModel.requiredDataFor2Fa
        ) { requiredForLogin: CustomerDomainData<TwoFaOptions?> ->
            val data = requiredForLogin.data
            if (data != null) {
                // An empty mobile number means only email can be offered: mobileNumber "" with any
                // email takes the email-only branch and its screen name.
                if (data.mobileNumber.isNotEmpty()) {
                    trackScreenName(getString(R.string.screen_forgot_password_with_collector_id))
                    updateViewsForAllOptions(data.mobileNumber, data.email)
                } else {
                    trackScreenName(getString(R.string.screen_forgot_password_with_collector_id_email_only))
                    updateViewsForEmailOnlyOption(data.email)
                }
            }
        }
        // In both layouts this button leads to the call-us screen; only its label changes when a
        // mobile number exists.
        content.findViewById<Button>(R.id.notMyEmailAddress).setOnClickListener {
            viewModel.dispatchNavigationEvent(CallUsNavigationEvent)
        }
    }

    private fun updateViewsForEmailOnlyOption(email: String) {
        emailAddress.text = email
    }

    private fun updateViewsForAllOptions(mobileNumber: String, email: String) {
        setTitle(R.string.forgotten_your_password_has_mobile_number)

        // Looked up from the root view each time, because only the option views, the error view
        // and the address field are kept in fields.
        requireView().findViewById<Button>(R.id.notMyEmailAddress).setText(
            R.string.forgotten_password_cannot_access_has_mobile_number
        )
        // Swaps the email-only block for the block that holds both option views.
        requireView().findViewById<ConstraintLayout>(R.id.emailOptionOnly).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.allOptions).visibility = View.VISIBLE

        mobileOptionView.setSubtitle(mobileNumber)
        // The two listeners make the options mutually exclusive: checking mobile resets email and
        // vice versa, and any change hides a shown error.
        mobileOptionView.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                errorView.visibility = View.GONE
                if (view.isChecked()) {
                    emailOptionView.reset()
                }
            }
        })
        emailOptionView.setSubtitle(email)
        emailOptionView.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                errorView.visibility = View.GONE
                if (view.isChecked()) {
                    mobileOptionView.reset()
                }
            }
        })
    }

    /**
     * Picks email when the address field has text or the email item is checked, else SMS when the
     * mobile item is checked, else shows the error and stops; e.g. with an empty address field and
     * only mobile checked, hasOnlyEmail is false and onSmsSelected runs.
     */
    override fun onPrimaryButtonClicked() {
        // Email is used when it is the only option shown or has been picked explicitly
        val hasOnlyEmail = emailAddress.text.isNotEmpty() ||
                requireView().findViewById<ResetPasswordOptionView>(R.id.emailOption).isChecked()

        if (!hasOnlyEmail && !requireView().findViewById<ResetPasswordOptionView>(R.id.mobileOption).isChecked()) {
            super.onPrimaryButtonClicked()
            errorView.visibility = View.VISIBLE
            return
        }
        if (hasOnlyEmail) onEmailSelected() else onSmsSelected()
    }

    /**
     * Each call creates a new reset request for the view model's collector id and observes it; the
     * base button handler runs once a result arrives, before the result is checked.
     */
    private fun onEmailSelected() {
        observe(
            this,
            viewLifecycleOwner,
            viewModel.resetPasswordWithId(viewModel.collectorId)
        ) {
            super.onPrimaryButtonClicked()
            if (it.error != null) {
                viewModel.dispatchNavigationEvent(CallUsNavigationEvent)
                return@observe
            }
            viewModel.dispatchNavigationEvent(CheckYourEmailNavigationEvent)
        }
    }

    /**
     * Same flow as the email route but asks for a 2FA code by SMS; success leads to the
     * check-your-phone screen and an error leads to the call-us screen.
     */
    private fun onSmsSelected() {
        observe(
            this,
            viewLifecycleOwner,
            viewModel.send2fa(viewModel.collectorId, TwoFaDeliveryMethod.Sms)
        ) {
            super.onPrimaryButtonClicked()
            if (it.error != null) {
                viewModel.dispatchNavigationEvent(CallUsNavigationEvent)
                return@observe
            }
            viewModel.dispatchNavigationEvent(CheckYourPhoneNavigationEvent)
        }
    }

    /**
     * The per-layout screen names are sent from the options observer through trackScreenName, not
     * from here.
     */
    override fun screenName(): String {
        return getString(R.string.screen_do_not_track)
    }
}
