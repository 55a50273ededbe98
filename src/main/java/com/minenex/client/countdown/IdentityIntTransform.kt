/*
 * Returns the full height unchanged. Its one shared instance moves exiting counter values
 * downward.
 */
package com.minenex.client.countdown

internal class IdentityIntTransform private constructor() : (Int) -> Int {
  override operator fun invoke(fullHeight: Int): Int {
    return fullHeight;
  }

  internal companion object {
    public final val `instance`: IdentityIntTransform = IdentityIntTransform();
  }
}
