/*
 * Shared singleton action that does nothing and returns Unit when invoked.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

internal object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
