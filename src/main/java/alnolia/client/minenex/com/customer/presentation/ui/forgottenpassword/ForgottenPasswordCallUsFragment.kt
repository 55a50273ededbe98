/*
 * Shows a forgotten-password screen that asks the user to phone support: it has a title but no
 * primary button. The detail text embeds the contact number from resources, the number is
 * highlighted in bold, and a button hands that number to the calling helper.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel

class ForgottenPasswordCallUsFragment : ForgottenPasswordBaseFragment() {

    @Inject
    lateinit var viewModel: CredentialsViewModel

    override fun getLayoutResId() = R.layout.fragment_forgotten_password_call_us

    override fun getTitleResId() = R.string.forgotten_password_call_us

    /**
     * -1 makes the base fragment hide the button dock.
     */
    override fun getPrimaryBtnResId() = -1

    override fun onContentCreated(content: ConstraintLayout) {
        // The same resource feeds the formatted text, the bold span and the call button.
        val callUsNumber = getString(R.string.contact_number)
        // The number must be formatted into the text first; only then can its substring be found
        // and bolded.
        content.findViewById<TextView>(R.id.infoText).apply {
            text = getString(R.string.forgotten_password_call_us_detail, callUsNumber)
            makeBoldSubString(callUsNumber)
        }
        content.findViewById<Button>(R.id.callBtn).setOnClickListener {
            IntentUtils.callContactNumber(requireActivity(), getString(R.string.contact_number))
        }
    }

    /**
     * Name reported for screen tracking, read from a string resource.
     */
    override fun screenName() =getString(R.string.screen_forgot_password_with_collector_id_call_us)

}
