/*
 * Sealed base whose closed set of subtypes keeps the mapper's when exhaustive; both flags default
 * to true.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event

sealed class NavigationEvent(
        val shouldAnimate: Boolean = true,
        val addToBackStack: Boolean = true
)
