/*
 * Success screen for an identity-based email change that shows the customer's email, highlighted,
 * in the body text. The primary button opens a fixed external page in a browser, and the secondary
 * button returns to the host through onEmailChanged.
 */
package com.minenex.client.emailchange

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.logging.Logger
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.highlightText

class IdentityEmailChangeDoneFragment : IdentityEmailChangeDoneBaseFragment() {
    override fun getScreenName(): String = getString(R.string.screen_change_email_done)
    override fun getLayoutResId(): Int = R.layout.account_email_change_done_identity_fragment
    override fun getTitleResId(): Int = R.string.change_email_done_title

    private lateinit var bodyTextView: TextView

    override fun bindContent(view: View) {
        setButtonLabels(R.string.change_email_done_my_id_button, R.string.change_email_back_button)
        showHelpButton()

        bodyTextView = view.findViewById(R.id.changeEmailDone)

        // Rewrites the text and highlights it again each time customer data is delivered.
        LiveDataUtils.observeLiveData(this, viewLifecycleOwner, accountViewModel2.customerLiveData) { customer ->
            bodyTextView.text = getString(R.string.change_email_done_identity, customer.email)
            bodyTextView.highlightText(customer.email)
        }
    }

    override fun onPrimaryAction() {
        with(requireActivity()) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://account.shop.example/find-out-more-about-myid")
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                )
            } catch (e: Exception) {
                // A failure to start the page is logged only when it has a message.
                e.message?.let { Logger.log(it) }
            }
            // Runs after the attempt, whether or not the page opened, so the primary button always
            // leaves its loading state.
            stopPrimaryLoading()
        }
    }

    override fun onSecondaryAction() {
        emailChangeListener.onEmailChanged()
    }
}
