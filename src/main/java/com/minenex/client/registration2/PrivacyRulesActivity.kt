/*
 * Abstract variant of TermsAndConditionsActivity2 that changes only the screen title, to the
 * privacy collector rules string.
 */
package com.minenex.client.registration2

import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.TermsAndConditionsActivity2

abstract class PrivacyRulesActivity : TermsAndConditionsActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the title after super.onCreate means it overrides any title the parent set
        // there.
        setTitle(resources.getString(R.string.registration_privacy_collector_rules_button))
    }
}
