/*
 * Limits for the sign-up readiness poll: ten requests, three seconds apart.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

internal const val MAX_REQUESTS = 10
internal const val POLLING_DELAY = 3000L
