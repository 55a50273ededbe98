/*
 * Terms-and-conditions screen for coalition offers that only supplies its screen name from a
 * string resource.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions

import com.ga.loyalty.android.nectar.activities.R

class TermsAndConditionsCoalitionActivity : CoalitionActivityBase() {

    override fun getScreenName(): String = getString(R.string.screen_offer_coalition_terms_and_conditions)
}
