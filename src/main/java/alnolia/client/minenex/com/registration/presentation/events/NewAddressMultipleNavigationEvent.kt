/*
 * Data-free object; its inherited flags begin true and are shared.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewAddressMultipleNavigationEvent : NavigationEvent()
