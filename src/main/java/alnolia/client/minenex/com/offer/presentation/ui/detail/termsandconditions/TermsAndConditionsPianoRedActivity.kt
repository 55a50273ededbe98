/*
 * Terms and conditions screen for Piano offers; it overrides only screenName, taking the name from
 * its own string resource.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions

import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import alnolia.client.minenex.com.offer.R

class TermsAndConditionsPianoRedActivity : TermsAndConditionsBaseActivity() {

    override fun screenName(): String = getString(R.string.screen_offer_piano_terms_and_conditions)
}
