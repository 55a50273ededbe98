package com.minenex.client.state

/**
 * Singleton, so its expanded and visible flags are shared by every use.
 */
internal object OpenPrivacyPolicy : RegistrationNavigation()
