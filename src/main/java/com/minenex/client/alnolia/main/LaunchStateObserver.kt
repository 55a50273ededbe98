package com.minenex.client.alnolia.main

import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog

/**
 * Routes the launch once the session check is done: without a session to the landing screen,
 * which makes its own rooted-device check; with one, on a rooted device to the rooted-device
 * dialog (whose answer LaunchActivity observes), else to the home tabs.
 */
internal class LaunchStateObserver(private val activity: LaunchActivity) : (Boolean) -> Unit {
    override fun invoke(isLoggedIn: Boolean) {
        with(activity) {
            when {
                !isLoggedIn -> {
                    keepSplashScreen = false
                    screenNavigator.openLandingWithAutoLogin(this, false)
                    finish()
                }
                launchViewModel.isDeviceRooted -> RootedDeviceDialog.Launcher.show(this)
                else -> {
                    keepSplashScreen = false
                    openMainScreen()
                }
            }
        }
    }
}
