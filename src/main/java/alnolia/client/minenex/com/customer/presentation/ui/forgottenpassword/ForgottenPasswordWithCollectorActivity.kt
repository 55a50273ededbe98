/*
 * Hosts the forgotten-password flow for one collector id passed in the starting intent. On
 * creation it asks CredentialsViewModel to load the 2FA data and observes the view model's
 * navigation events. It maps each unhandled event to a fragment with NavigationEventMapper and
 * swaps that fragment into the container. It then dispatches the landing event to show the first
 * screen, and the fragments drive later steps by dispatching events to the same view model.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.event.SingleLiveEvent
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.LandingNavigationEvent
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.NavigationEvent
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.NavigationEventMapper

/**
 * Intent key under which start() stores the collector id and from which collectorId reads it back.
 */
const val EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID = "EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID"

class ForgottenPasswordWithCollectorActivity : ForgottenPasswordWithCollectorBaseActivity() {

    @Inject
    lateinit var viewModel: CredentialsViewModel

    @Inject
    lateinit var navigationEventMapper: NavigationEventMapper

    /**
     * Read lazily from the intent on first use; it is a nullable String, null if the activity was
     * started without the extra.
     */
    private val collectorId by lazy { intent.getStringExtra(EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgotten_password)

        viewModel.initialiseViewModelWithRequiredDataFor2Fa(collectorId)

        observe(
            this,
            this,
            viewModel.navigation
        ) { event: SingleLiveEvent<NavigationEvent?> ->
            if (!event.hasBeenHandled) {
                // A null result from getContentIfNotHandled ends the callback, so no fragment is
                // shown for it.
                val navigationEvent = event.getContentIfNotHandled() ?: return@observe
                val fragment = navigationEventMapper.map(navigationEvent, collectorId)
                showFragment(
                    fragment,
                    navigationEvent.shouldAnimate,
                    navigationEvent.addToBackStack
                )
            }
        }
        // Dispatched only after the observer is registered, so the landing fragment is mapped and
        // shown through the same path as every later step.
        viewModel.dispatchNavigationEvent(LandingNavigationEvent)
    }

    private fun showFragment(
        fragment: ForgottenPasswordBaseFragment,
        shouldAnimate: Boolean,
        addToBackStack: Boolean
    ) {
        with(supportFragmentManager.beginTransaction()) {
            if (shouldAnimate) {
                // The four animations are enter, exit, pop-enter and pop-exit, so going back
                // slides the opposite way.
                setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
            }
            // replace removes the fragment currently in the container; when the transaction is
            // added to the back stack, pressing back restores that fragment.
            replace(
                R.id.fragment_container,
                fragment,
                fragment.fragmentTag()
            )
            if (addToBackStack) {
                addToBackStack(fragment.fragmentStackName())
            }
            commit()
        }
    }

    /**
     * This activity provides no view for snackbars.
     */
    override fun getSnackbarView(): View? {
        return null
    }

    companion object {
        /**
         * Passes the collector id in a bundle and uses the same slide-in-right and slide-out-left
         * pair that animated fragment changes use.
         */
        fun start(activity: Activity, collectorId: String) {
            with(Intent(activity, ForgottenPasswordWithCollectorActivity::class.java)) {
                val bundle = Bundle()
                bundle.putString(EXTRA_FORGOTTEN_PASSWORD_COLLECTOR_ID, collectorId)
                putExtras(bundle)
                activity.startActivity(this)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
