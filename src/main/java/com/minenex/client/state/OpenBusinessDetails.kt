package com.minenex.client.state

/**
 * Singleton, so its animate and addToBackStack flags are shared by every use.
 */
internal object OpenBusinessDetails : RegistrationNavigation()
