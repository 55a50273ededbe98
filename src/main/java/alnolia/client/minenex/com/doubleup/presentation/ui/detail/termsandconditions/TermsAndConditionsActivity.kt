package alnolia.client.minenex.com.doubleup.presentation.ui.detail.termsandconditions

import android.os.Bundle
import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel

class TermsAndConditionsActivity : TermsAndConditionsBaseActivity() {

    @Inject lateinit var viewModel: DoubleUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this activity's lifecycle, so the terms are set again each time
        // termsAndConditions emits, including after recreation.
        observe(this, viewModel.termsAndConditions) {
            setTermsAndConditions(it)
        }
    }

    override fun screenName(): String = getString(R.string.screen_double_up_terms_and_conditions)
}
