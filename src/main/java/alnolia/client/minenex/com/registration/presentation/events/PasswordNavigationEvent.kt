/*
 * NavigationEvent singleton without fields, matched by its type or identity.
 */
package alnolia.client.minenex.com.registration.presentation.events

object PasswordNavigationEvent : NavigationEvent()
