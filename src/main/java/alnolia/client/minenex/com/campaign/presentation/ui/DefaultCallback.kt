/*
 * A shared no-op callback whose invocation simply returns Unit.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

internal object DefaultCallback : () -> Unit {
    override fun invoke() = Unit
}
