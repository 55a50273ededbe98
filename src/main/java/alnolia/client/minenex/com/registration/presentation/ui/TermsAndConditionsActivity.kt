/*
 * Terms-and-conditions screen that only supplies its screen name, read from a string resource.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import com.ga.loyalty.android.nectar.activities.R

internal class TermsAndConditionsActivity : BaseTermsAndConditionsActivity() {
    override fun getScreenName(): String = getString(R.string.screen_registration_terms_and_conditions)
}
