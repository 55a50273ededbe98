/*
 * Negates the full height. Its one shared instance starts entering counter values one height
 * above.
 */
package com.minenex.client.countdown

internal class NegateIntTransform private constructor() : (Int) -> Int {
  override operator fun invoke(fullHeight: Int): Int {
    return -fullHeight;
  }

  internal companion object {
    public final val `instance`: NegateIntTransform = NegateIntTransform();
  }
}
