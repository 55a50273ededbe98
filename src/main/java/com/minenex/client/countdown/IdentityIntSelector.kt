/*
 * Returns the full height unchanged, so exiting content slides down.
 */
package com.minenex.client.countdown

internal object IdentityIntSelector : (Int) -> Int {
  override operator fun invoke(fullHeight: Int): Int {
    return fullHeight;
  }
}
