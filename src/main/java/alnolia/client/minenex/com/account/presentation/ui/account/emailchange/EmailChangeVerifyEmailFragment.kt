/*
 * Tells the user that a confirmation e-mail was sent to the new address, which comes from navArgs
 * and is highlighted in the body text. The only button is the secondary one, which sends the
 * change-email request again. That request uses the view model's cachedEmail together with the new
 * address.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.emailchange.EmailChangeVerifyEmailBaseFragment
import com.minenex.client.emailchange.EmailChangeVerifyEmailFragmentArgs
import com.minenex.client.ui2.highlightText
import com.minenex.client.ui2.observeLiveData

class EmailChangeVerifyEmailFragment : EmailChangeVerifyEmailBaseFragment() {

    private val navArgs: EmailChangeVerifyEmailFragmentArgs by navArgs()

    private val customerViewModel: CustomerViewModel by activityViewModels()

    override fun getLayoutResId() = R.layout.account_email_change_verify_email_fragment

    override fun getScreenName(): String = getString(R.string.screen_change_email_check)

    override fun getTitleResId(): Int = R.string.change_email_verification_title

    override fun bindContent(view: View) {
        view.findViewById<TextView>(R.id.verifyEmailBody).apply {
            text = getString(R.string.change_email_confirmation, navArgs.newEmail)
            highlightText(navArgs.newEmail)
        }
        // Only a secondary label is set, so no primary label is given.
        setButtonLabels(secondaryRes = R.string.change_email_send_new_email_button)
    }

    override fun onSecondaryAction() {
        // Every emission stops the primary loading. A message is shown only when the response
        // carries a detail.
        observeLiveData(viewLifecycleOwner,
            customerViewModel.requestChangeEmail(customerViewModel.cachedEmail, navArgs.newEmail)) {
            stopPrimaryLoading()
            it.detail?.let { failure -> showMessage(failure.text) }
        }
    }
}
