/*
 * isAnalogue has no default, so every caller must pass it; flags are per instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

class NewUserDetailsNavigationEvent(val isAnalogue: Boolean) : NavigationEvent()
