/*
 * Closed base type for these events, so a when over NavigationEvent can be exhaustive; each event
 * starts with shouldAnimate and addToBackStack true, and because both are mutable vars, setting
 * one on a singleton object changes it for every later dispatch.
 */
package alnolia.client.minenex.com.registration.presentation.events

sealed class NavigationEvent {
    var shouldAnimate: Boolean = true
    var addToBackStack: Boolean = true
}
