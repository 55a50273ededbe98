/*
 * Callback pair for accepting or declining an opt-in.
 */
package com.minenex.client.badge

public interface OptInListener {

  public fun onAccept()
  public fun onDecline()
}
