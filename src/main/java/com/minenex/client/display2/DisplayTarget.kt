/*
 * Wraps a single OfferDtoState and compares, hashes and prints purely by that state, so two
 * targets with equal states are interchangeable as map or set keys.
 */
package com.minenex.client.display2

import com.minenex.client.identity3.OfferDtoState

public class DisplayTarget(public val state: OfferDtoState) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DisplayTarget) return false
    return state == other.state
  }

  override fun hashCode(): Int = state.hashCode()

  override fun toString(): String = "DisplayTarget(state=$state)"
}
