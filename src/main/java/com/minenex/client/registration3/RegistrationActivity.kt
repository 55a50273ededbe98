/*
 * Base activity for the registration flow that turns navigation events from a shared
 * RegistrationViewModel into fragment transactions or external screens. onCreate observes the view
 * model's event stream and handles each unhandled event in one of three ways: it starts an
 * identity or login flow, pops the back stack, or builds a step fragment and hands it to showStep.
 * Results from the launched identity and home screens come back through one activity result
 * launcher to handleResult, which acts according to the standalone flag that subclasses set.
 * System back presses follow the same pop-or-finish rule as BackEvent.
 */
package com.minenex.client.registration3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.AnalyticsActivity
import com.minenex.client.clicks.ErrorHandlingActivity
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer.LoginType
import com.minenex.client.registration.RegistrationViewModel
import com.minenex.client.registration.error.ErrorCardBlockedFragment
import com.minenex.client.registration.error.ErrorCardDormantFragment
import com.minenex.client.registration.error.ErrorVerifyAnalogueFragment
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.state.BackEvent
import com.minenex.client.state.OpenCardInputScreen
import com.minenex.client.state.OpenUserDetails
import com.minenex.client.state.OpenIdentityLogin
import com.minenex.client.state.OpenIdentityAutoLogin
import com.minenex.client.state.OpenPassword
import com.minenex.client.state.OpenEmailStep
import com.minenex.client.state.OpenErrorVerifyAnalogue
import com.minenex.client.state.OpenChatToUs
import com.minenex.client.state.OpenMultipleAddress
import com.minenex.client.state.OpenErrorCardDormant
import com.minenex.client.state.OpenNoCardHelp
import com.minenex.client.state.OpenCardInput
import com.minenex.client.state.OpenSingleAddress
import com.minenex.client.state.OpenErrorCardBlocked
import com.minenex.client.state.OpenAddress
import com.minenex.client.state.OpenCardScan
import com.minenex.client.state.OpenPhoneNumber
import com.minenex.client.state.OpenRegistrationDone
import com.minenex.client.state.OpenContinueWithoutLogin
import com.minenex.client.state.OpenBusinessDetails
import com.minenex.client.state.OpenLogin
import com.minenex.client.state.OpenAccountType
import com.minenex.client.state.OpenHaveNectarCardStep
import com.minenex.client.state.OpenPrivacyPolicy
import com.minenex.client.state.OpenVerifyEmail
import com.minenex.client.ui2.observeLiveData
import javax.inject.Inject

abstract class RegistrationActivity : ErrorHandlingActivity() {
    /**
     * This is final so subclasses keep the fragment container as the content view. The lookup
     * finds the container only after onCreate has set the layout.
     */
    final override fun getContentView(): View = findViewById(R.id.fragment_container)

    /**
     * Left empty and final, so subclasses cannot add view setup here.
     */
    final override fun initViews() {
    }

    /**
     * Created lazily by viewModels() and scoped to this activity, so it outlives configuration
     * changes.
     */
    val viewModel: RegistrationViewModel by viewModels()

    protected open fun showStep(step: RegistrationFragment, animate: Boolean, addToBackStack: Boolean) {
        // show the step in the fragment container
        supportFragmentManager.beginTransaction().apply {
            if (animate) {
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            }
            // replace removes whatever step is in the container and adds this one under its tag
            // name.
            replace(R.id.fragment_container, step, step.getTagName())
            // When addToBackStack is set, Back reverses this transaction, using the pop animations
            // if animate was also true.
            if (addToBackStack) {
                this.addToBackStack(step.getStackName())
            }
        }.run {
            // The commit is skipped once the activity is finishing, so a late navigation event
            // does not change a closing activity.
            if (!isFinishing) {
                commit()
            }
        }
    }

    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * Set by subclasses through setStandalone; it only changes how handleResult reacts.
     */
    private var standalone: Boolean = false

    protected fun setStandalone(value: Boolean) {
        standalone = value
    }

    /**
     * Registered when the activity is constructed, since the Activity Result API needs
     * registration before the activity starts. The same launcher is passed to both identity flows
     * and to openHome.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::handleResult)

    /**
     * Worked cases: RESULT_OK in a normal flow sends the push token, calls finishActivity and
     * opens the home tab. RESULT_OK when standalone returns RESULT_OK to the caller and finishes.
     * Any other code when standalone finishes. RESULT_CANCELED in a normal flow finishes. Any
     * other non-OK code in a normal flow leaves the activity open.
     */
    fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!standalone) {
                viewModel.sendPushToken()
                finishActivity(Activity.RESULT_OK)
                screenNavigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, activityResultLauncher)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else if (standalone) {
            finish()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    @Inject
    lateinit var screenNavigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_registration)

        // Events are wrapped so each one is consumed once. The hasBeenHandled check and
        // getContentIfNotHandled keep an event that LiveData delivers again to a new observer,
        // such as after rotation, from navigating twice.
        observeLiveData(this, viewModel.navigationEvents) { event ->
            if (!event.hasBeenHandled) {
                event.getContentIfNotHandled()?.let { navigationEvent ->
                    when (navigationEvent) {
                        is OpenIdentityLogin -> {
                            // Login passes the event's detail as the fourth argument and null as
                            // the third; the auto-login branch below swaps those two positions.
                            startIdentityFlow(
                                navigationEvent.identityUrl,
                                navigationEvent.label.orEmpty(),
                                null,
                                navigationEvent.detail,
                                LoginType.Login,
                                navigationEvent.required,
                                activityResultLauncher
                            )
                        }

                        is OpenIdentityAutoLogin -> {
                            startIdentityFlow(
                                navigationEvent.identityUrl,
                                navigationEvent.label.orEmpty(),
                                navigationEvent.detail,
                                null,
                                LoginType.AutoLogin,
                                navigationEvent.required,
                                activityResultLauncher
                            )
                        }

                        is OpenLogin -> {
                            // Login is opened with logoutLauncher rather than the
                            // activityResultLauncher used by the identity flows.
                            screenNavigator.openNewLogin(this, false, logoutLauncher)
                        }

                        is BackEvent -> {
                            // If any transaction was added to the back stack, one step is popped;
                            // otherwise the whole registration activity finishes.
                            if (supportFragmentManager.backStackEntryCount > 0) {
                                supportFragmentManager.popBackStack()
                            } else {
                                finish()
                            }
                        }

                        else -> {
                            // Every other event builds a new step fragment. animate decides
                            // whether the change is animated, and addToBackStack decides whether the step
                            // joins the back stack. An event type without a branch here throws, so
                            // each new step event needs an entry.
                            showStep(
                                when (navigationEvent) {
                                    is OpenHaveNectarCardStep -> HaveNectarCardStep()
                                    is OpenEmailStep -> EmailStep()
                                    is OpenVerifyEmail -> VerifyEmailFragment()
                                    is OpenAccountType -> AccountTypeScreen()
                                    is OpenBusinessDetails -> BusinessDetailsFragment()
                                    is OpenUserDetails -> UserDetailsFragment.createInstance(isAnalogue = navigationEvent.enabled)
                                    is OpenAddress -> AddressFragment()
                                    is OpenSingleAddress -> SingleAddressFragment()
                                    is OpenMultipleAddress -> MultipleAddressFragment()
                                    is OpenPhoneNumber -> PhoneNumberFragment()
                                    is OpenPassword -> PasswordStep()
                                    is OpenPrivacyPolicy -> PrivacyPolicyFragment()
                                    is OpenRegistrationDone -> RegistrationDoneScreen()
                                    is OpenContinueWithoutLogin -> ContinueWithoutLoginScreen()
                                    is OpenCardInput -> CardInputFragment()
                                    is OpenNoCardHelp -> NoCardHelpScreen()
                                    is OpenCardInputScreen -> CardInputScreen.createInstance(startCardScanning = navigationEvent.enabled)
                                    is OpenCardScan -> CardScanScreen()
                                    is OpenChatToUs -> ChatToUsScreen()
                                    is OpenErrorVerifyAnalogue -> ErrorVerifyAnalogueFragment()
                                    is OpenErrorCardBlocked -> ErrorCardBlockedFragment()
                                    is OpenErrorCardDormant -> ErrorCardDormantFragment()
                                    else -> throw Exception("You should not get here unless you've forgotten to implement a navigation step")
                                },
                                navigationEvent.animate,
                                navigationEvent.addToBackStack
                            )
                        }
                    }
                }
            }
        }

        // The system back callback repeats the BackEvent rule, so hardware back and an in-app back
        // event behave the same way.
        AnalyticsActivity.registerBackCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }
}
