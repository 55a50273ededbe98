/*
 * Terms and conditions screen that only supplies its screen name from a string resource.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail

import com.ga.loyalty.android.nectar.activities.R

internal class TermsAndConditionsActivity : TermsAndConditionsBaseActivity() {
    override fun getScreenName(): String = getString(R.string.screen_explore_terms_and_conditions)

}
