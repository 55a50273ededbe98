/*
 * A UiAction with no fields; as an object, it has exactly one instance.
 */
package alnolia.client.minenex.com.registration.presentation.events

object WelcomeBackGetStartedAction : UiAction()
