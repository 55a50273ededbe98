/*
 * Sealed root for actions, so a when over its subclasses can be exhaustive.
 */
package alnolia.client.minenex.com.registration.presentation.events

sealed class UiAction
