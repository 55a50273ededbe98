/*
 * Singleton no-argument action whose invocation does nothing and returns Unit.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

internal object NoOpFallbackAction : () -> Unit {
  override fun invoke() = Unit
}
