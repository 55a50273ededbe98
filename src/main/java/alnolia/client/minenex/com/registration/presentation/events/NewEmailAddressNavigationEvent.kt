/*
 * Payload-free object; its flags are shared by every use.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewEmailAddressNavigationEvent : NavigationEvent()
