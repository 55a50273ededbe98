/*
 * Success screen for a plain email change that shows a back button and help, and whose primary
 * button returns control to the host through onEmailChanged.
 */
package com.minenex.client.emailchange

import android.view.View
import com.ga.loyalty.android.nectar.activities.R

class EmailChangeDoneFragment : EmailChangeDoneBaseFragment() {
    override fun getScreenName(): String = getString(R.string.screen_change_email_done)
    override fun getLayoutResId(): Int = R.layout.account_email_change_done_fragment
    override fun getTitleResId(): Int = R.string.change_email_done_title

    override fun bindContent(view: View) {
        setButtonLabels(R.string.change_email_back_button)
        showHelpButton()
    }

    override fun onPrimaryAction() {
        emailChangeListener.onEmailChanged()
    }
}
