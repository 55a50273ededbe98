/*
 * Negates the full height, so entering content starts above its place.
 */
package com.minenex.client.countdown

internal object NegateIntSelector : (Int) -> Int {
  override operator fun invoke(fullHeight: Int): Int {
    return -fullHeight;
  }
}
