/*
 * Shows the check-your-email step of password recovery. When the shared credentials view model
 * emits its 2FA data, the description is filled with the account email, and that email is then
 * bolded. The primary button runs the base click handling and then opens an email app chooser. The
 * resend link only steps back through the activity's back handling.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel

class ForgottenPasswordCheckYourEmailFragment : ForgottenPasswordBaseFragment() {

    @Inject
    lateinit var viewModel: CredentialsViewModel

    override fun getLayoutResId() = R.layout.fragment_forgotten_password_check_your_email

    override fun getPrimaryBtnResId() = R.string.forgotten_password_open_email_app

    override fun getTitleResId() = R.string.forgotten_password_check_your_email_title

    override fun onContentCreated(content: ConstraintLayout) {
        observe(viewLifecycleOwner,
            viewModel.requiredDataFor2Fa) {
            // Emissions without data are skipped, so the description keeps its layout text until
            // an email arrives.
            it.data?.let {
                val email = it.email
                val description1 = content.findViewById<TextView>(R.id.description1)
                description1.setText(getString(R.string.forgotten_password_check_your_email_text1, email))
                // Bolding runs after the text is set, since it looks for the email inside the
                // finished string.
                description1.makeBoldSubString(email)
            }
        }

        content.findViewById<Button>(R.id.resendEmail).setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        // The base handling runs first, and then the chooser is started with both the activity and
        // this fragment.
        IntentUtils.openEmailChooser(requireActivity(), this)
    }

    override fun screenName() = getString(R.string.screen_forgot_password_with_collector_id_check_email)
}
