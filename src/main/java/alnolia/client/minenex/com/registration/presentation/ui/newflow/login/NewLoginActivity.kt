package alnolia.client.minenex.com.registration.presentation.ui.newflow.login

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.ga.loyalty.android.nectar.activities.R
import androidx.lifecycle.ViewModelLazy
import com.minenex.client.login.LoginFinishClickListener
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.ui2.LiveDataUtils

class NewLoginActivity : BaseNewLoginActivity() {

    override fun showStep(step: RegistrationFragment, shouldAnimate: Boolean, addToBackStack: Boolean) {
        // The first step is shown without animation and without a back stack entry
        if (supportFragmentManager.fragments.size == 0) {
            super.showStep(step, false, false)
        } else {
            super.showStep(step, shouldAnimate, addToBackStack)
        }
    }

    private val customerViewModel: CustomerViewModel by ViewModelLazy(
        CustomerViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Standalone is false when the extra is missing or there is no extras bundle at all.
        setStandalone(intent.extras?.getBoolean("IS_SESSION_REFRESHING_EXTRA", false) ?: false)

        progressBar = findViewById<ProgressBar>(R.id.regProgressBar)
        progressBar.setVisibility(View.VISIBLE)

        // The token request is nested, so it starts only once the customer load ends, with no
        // customer on a device that holds none. It is requested again for every emission.
        customerViewModel.customerLiveData.observe(this) { customer ->
            LiveDataUtils.observeLiveData(this, this, viewModel.getAccessTokenWithNewDeviceId(customer?.collectorId)) { responseWrapper ->
                val status = responseWrapper.status
                // The progress bar stays visible until a response carries a status. Responses
                // without one are ignored.
                if (status != null) {
                    progressBar.setVisibility(View.GONE)
                    showMessageWithAction(
                        status.text,
                        LoginFinishClickListener(this)
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
