/*
 * Data-free object; changing its flags affects later dispatches too.
 */
package alnolia.client.minenex.com.registration.presentation.events

object NewLoginPasswordNavigationEvent : NavigationEvent()
