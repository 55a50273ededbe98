/*
 * Shows the double-up terms and conditions, taking the text from the view model and handing each
 * value it delivers to setTermsText inherited from TermsAndConditionsActivity2.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions

import android.os.Bundle
import com.minenex.client.clicks.TermsAndConditionsActivity2
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel

class TermsAndConditionsActivity : TermsAndConditionsActivity2() {

    @Inject internal lateinit var viewModel: DoubleUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs with this activity as owner, so each value the source delivers replaces the shown
        // text.
        observe(this, viewModel.getTermsAndConditions()) {
            setTermsText(it)
        }
    }

    override fun getScreenName(): String = getString(R.string.screen_double_up_terms_and_conditions)
}
