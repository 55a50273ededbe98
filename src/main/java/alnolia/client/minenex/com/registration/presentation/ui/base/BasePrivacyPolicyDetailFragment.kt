/*
 * Extends TermsAndConditionsActivity2 and, once the parent onCreate has run, sets the screen title
 * to the privacy collector rules button string.
 */
package alnolia.client.minenex.com.registration.presentation.ui.base

import android.os.Bundle
import com.minenex.client.clicks.TermsAndConditionsActivity2
import alnolia.client.minenex.com.registration.R

abstract class BasePrivacyPolicyDetailFragment : TermsAndConditionsActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarTitle = resources.getString(R.string.registration_privacy_collector_rules_button)
        title = toolbarTitle
    }


}
