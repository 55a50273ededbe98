/*
 * UiAction holding one flag; true and false instances are never equal.
 */
package alnolia.client.minenex.com.registration.presentation.events

data class PrivacyPolicyAction(
    val policyAccepted: Boolean
) : UiAction()
