/*
 * Wraps a callback as a function object that forwards each invocation.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

internal class CallbackAction(val callback: () -> Unit) : () -> Unit {
  override fun invoke() = callback.invoke()
}
