/*
 * Entry screen of the registration flow. Only on a fresh start, not when restored from saved
 * state, it shows the consent banner and passes the first step to the view model's
 * dismissNavigation.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.os.Bundle
import com.minenex.client.tracking2.ConsentManager
import com.minenex.client.state.OpenHaveNectarCardStep
import javax.inject.Inject

internal class NewRegistrationActivity : BaseNewRegistrationActivity() {

    @Inject
    lateinit var cookieConsent: ConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if( savedInstanceState != null){
            return
        }
        cookieConsent.showBanner(this)

        viewModel.dismissNavigation(OpenHaveNectarCardStep)
    }
}
