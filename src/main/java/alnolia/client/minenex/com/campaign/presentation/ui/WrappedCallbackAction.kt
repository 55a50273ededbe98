/*
 * Function object that forwards each invocation to the wrapped callback.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

internal class WrappedCallbackAction(val callback: () -> Unit) : () -> Unit {
  override fun invoke() = callback.invoke()
}
