/*
 * Single shared instance with no data; its flags persist once set.
 */
package alnolia.client.minenex.com.registration.presentation.events

object UpNavigationEvent : NavigationEvent()
