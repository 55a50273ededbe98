/*
 * Hosts the registration flow in one fragment container and changes the visible step in response
 * to navigation events from the injected view model. onCreate sets up observation of the view
 * model's navigation stream before calling start with the user type from the launch intent. Each
 * event either pops a step, leaves for the home screen, collapses the back stack for a final page,
 * toggles the address look-up, or replaces the container with a fragment built by the mapper. The
 * system back button uses the same pop logic as an up event.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.RegistrationViewModel
import alnolia.client.minenex.com.registration.presentation.events.AddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.DoneNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ExitNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.LookUpAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.UpNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.WelcomeNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.mapper.NavigationToFragmentMapper
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorRetryFragment

class RegistrationActivity : SnackBarActivity() {

    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var eventToFragmentMapper: NavigationToFragmentMapper

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Read once, on first access, from the extra written by start; if the activity was launched
     * without that extra, parseExtraToEnum receives null.
     */
    private val userType: UserType by lazy {
        UserType.parseExtraToEnum(intent.getStringExtra(EXTRA_USER_TYPE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        observe(this, viewModel.navigation) {
            // Only events not yet handled are acted on, so a value delivered again to the observer
            // does not repeat the navigation.
            if (!it.hasBeenHandled) {
                // Done and Welcome both end the flow with a collapsed stack. Any other unlisted
                // event is turned into a fragment by the mapper and shown with the event's own
                // animation and back-stack flags.
                it.contentIfNotHandled?.let { event ->
                    when (event) {
                        is UpNavigationEvent         -> popRegistrationStep()
                        is ExitNavigationEvent       -> exitRegistration()
                        is DoneNavigationEvent,
                        is WelcomeNavigationEvent
                        -> showFinalPageAndCollapseFragmentStack(event)
                        is LookUpAddressNavigationEvent
                                                     -> getLoopUpAddressNavigationEvent()
                        else                         -> showRegistrationStep(
                                eventToFragmentMapper.map(event),
                                event.shouldAnimate, event.addToBackStack
                        )
                    }
                }
            }
        }
        viewModel.start(userType)
    }

    // if the user is in the AddressFragment then it goes back up to the previous screen, if not, it requests an address to be populated
    private fun getLoopUpAddressNavigationEvent() {
        // The tag is the TAG_ prefix plus the simple class name, so an address fragment added
        // under any other tag is not found here.
        val tag = "TAG_" + AddressFragment::class.simpleName
        if (supportFragmentManager.findFragmentByTag(tag) != null) viewModel.dispatchNavigationEvent(
                UpNavigationEvent
        ) else viewModel.dispatchNavigationEvent(AddressNavigationEvent)
    }

    /**
     * Clears every back-stack entry first, so neither back nor up can return to an earlier step.
     * The final page is not added to the stack, so back from it finishes the activity.
     */
    private fun showFinalPageAndCollapseFragmentStack(event: NavigationEvent) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showRegistrationStep(eventToFragmentMapper.map(event), setAnimation = true, addToBackStack = false)
    }

    private fun exitRegistration() {
        screenNavigator.startHomeActivity(this, HomeTabActivity.NavigationTab.HOME)
        // finishAffinity closes this activity and the ones below it in the task with the same
        // affinity, so back from home does not reopen registration.
        finishAffinity()
    }

    private fun popRegistrationStep() {
        val fm = supportFragmentManager
        // With no entries left, the screen shown is the first step or a final page, so back closes
        // the activity instead of leaving an empty container.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            finish()
        }
    }

    private fun showRegistrationStep(
        fragment: RegistrationFragment,
        setAnimation: Boolean,
        addToBackStack: Boolean
    ) {
        // Runs before the new transaction, so an error-retry screen does not stay above the next
        // step.
        removeErrorFragmentIfAny()
        supportFragmentManager.beginTransaction().apply {
            if (setAnimation) {
                // The first pair animates moving forward and the second animates a pop, so steps
                // enter from the right and leave to the right when going back.
                setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                )
            }
            replace(R.id.fragment_container, fragment, fragment.fragmentTag())
            // Without this flag the replace is not recorded, and back cannot undo it.
            if (addToBackStack) addToBackStack(fragment.fragmentStackName())
            // Skips the commit while the activity is finishing, so a late event does not run a
            // transaction on a closing activity; the transaction is then dropped.
            if (!isFinishing) {
                commit()
            }
        }
    }

    private fun removeErrorFragmentIfAny() {
        supportFragmentManager.run {
            val errorFragment = findFragmentByTag("TAG_" + ErrorRetryFragment::class.simpleName)
            if (errorFragment != null) {
                beginTransaction()
                        .remove(errorFragment)
                        .commit()
                // Besides removing the error fragment, this also pops the top back-stack entry.
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Snackbars are anchored to the fragment container.
     */
    override val snackbarView: View
        get() = findViewById(R.id.fragment_container)

    override fun onBackPressed() {
        popRegistrationStep()
    }

    companion object {

        private const val EXTRA_USER_TYPE = "EXTRA_USER_TYPE"

        /**
         * Extras from bundle are copied first and the user type is put afterwards, so a key of the
         * same name in the bundle is overwritten.
         */
        fun start(activity: Activity, userTypeExtra: String, bundle: Bundle? = null) {
            val intent = Intent(activity, RegistrationActivity::class.java)
            bundle?.run { intent.putExtras(this) }
            intent.putExtra(EXTRA_USER_TYPE, userTypeExtra)
            activity.startActivity(intent)
        }
    }
}
