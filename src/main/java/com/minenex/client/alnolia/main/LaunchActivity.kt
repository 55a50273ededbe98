/*
 * Runs the launch flow behind the system splash screen, which stays up until some path sets
 * keepSplashScreen to false. The flow checks Google Play services, watches the rooted-device
 * dialog, runs the launch checks, handles a push intent and then observes login state through
 * LaunchStateObserver. openMainScreen opens home on the tab mapped from the intent action, or on
 * HOME when there is no such tab.
 */
package com.minenex.client.alnolia.main

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.launch.LaunchViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.navigation.Navigator
import com.minenex.client.pushmessage.PushNotificationMessage
import com.minenex.client.push.PushMessageViewModel
import javax.inject.Inject

class LaunchActivity : LaunchBaseActivity() {

    @Inject
    lateinit var screenNavigator: Navigator

    private val dialogViewModel: DialogViewModel by viewModels()
    internal val launchViewModel: LaunchViewModel by viewModels()
    private val pushMessageViewModel: PushMessageViewModel by viewModels()

    // The splash screen stays visible while this is true.
    internal var keepSplashScreen = true

    internal fun openMainScreen() {
        var tab = HomeTabActivity.HomeTab.HOME
        val action = intent.action
        if (action != null) {
            // The tab is replaced only when the action's type maps to a non-null tab.
            if (PushNotificationMessage.PushNotificationType.from(action).tab != null) {
                tab = PushNotificationMessage.PushNotificationType.from(action).tab!!
            }
        }
        screenNavigator.openHome(this, tab, null, navigationLauncher)
    }

    override fun getContentView(): View? = findViewById(android.R.id.content)

    override fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen must run before super.onCreate. The condition is checked repeatedly,
        // so every exit path below must clear keepSplashScreen or the splash never goes away.
        installSplashScreen().setKeepOnScreenCondition { keepSplashScreen }
        super.onCreate(savedInstanceState)
        // When the activity is recreated with saved state, it finishes instead of running the
        // launch flow again.
        if (savedInstanceState != null) {
            finish()
            keepSplashScreen = false
            return
        }

        val availability = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // Any result other than SUCCESS shows Google's error dialog, if one is returned, and stops
        // the launch here.
        if (availability != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, availability, 0, null)?.show()
            keepSplashScreen = false
            return
        }

        LiveDataUtils.observeLiveData(
            this,
            this,
            dialogViewModel.dialogActions("ROOTED_DEVICE_DIALOG"),
        ) {
            // Any dialog action releases the splash, but only POSITIVE goes on to the main screen.
            keepSplashScreen = false
            when (it) {
                DialogViewModel.DialogAction.POSITIVE -> openMainScreen()
                else -> Unit
            }
        }

        launchViewModel.checksDuringLaunch()

        val action = intent.action
        if (action != null) {
            val extras = intent.extras
            if (extras != null) {
                val type = PushNotificationMessage.PushNotificationType.from(action)
                // The payload is read from the extra named by the type's extraKey. If that extra
                // is missing, no tracking event is sent, but handlePush still runs with the
                // extras.
                val message = extras.getString(type.extraKey, null)?.let {
                    PushNotificationMessage(it, type.key)
                }
                message?.trackingName?.let { analytics.trackNamedEvent(it, action) }
                pushMessageViewModel.handlePush(extras, action)
            }
        }

        LiveDataUtils.observeLiveData(this, this, launchViewModel.isLoggedIn(), LaunchStateObserver(this))
    }
}
