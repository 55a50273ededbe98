/*
 * identityUrl and collectorId are required, while maskedEmail may be null; each instance owns its
 * flags.
 */
package alnolia.client.minenex.com.registration.presentation.events

class NewIdentityLogInNavigationEvent(
    val identityUrl: String,
    val collectorId: String,
    val maskedEmail: String?,
) : NavigationEvent()
