/*
 * Error screen for a failed email change: it shows a back button and help, turns the words
 * "contact us" in the error body into a link to the contact page, and returns to the host on the
 * primary button.
 */
package com.minenex.client.emailchange

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.ui2.setClickableText
import javax.inject.Inject

class EmailChangeErrorFragment : EmailChangeErrorBaseFragment() {
    override fun getScreenName(): String = getString(R.string.screen_change_email_error)
    override fun getLayoutResId(): Int = R.layout.account_email_change_error_fragment
    override fun getTitleResId(): Int = R.string.change_email_error_title

    @Inject
    lateinit var configuration: EnvironmentConfig

    override fun bindContent(view: View) {
        setButtonLabels(R.string.change_email_back_button)

        showHelpButton()

        view.findViewById<TextView>(R.id.errorBody).setClickableText("contact us") {
            with(requireActivity()) {
                // Built from the injected configuration's base URL, so the link follows that
                // configuration.
                val url = "${configuration.nectarBaseUrl}/contact-us"
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    )
                } catch (e: Exception) {
                    // Reached when starting the activity fails, for example when no app can open
                    // the URL. The failure is logged only if it has a message, and the screen
                    // stays as it is.
                    e.message?.let {
                        Log.e("Rewards", it)
                        FirebaseCrashlytics.getInstance().log(it)
                    }
                }
            }
        }
    }

    override fun onPrimaryAction() {
        emailChangeListener.onEmailChanged()
    }
}
