package com.minenex.client.eligibility

/**
 * Tells whether the user is eligible.
 */
internal interface Eligibility {
  /**
   * Answers synchronously, with no separate error result.
   */
  fun isEligible(): Boolean
}
