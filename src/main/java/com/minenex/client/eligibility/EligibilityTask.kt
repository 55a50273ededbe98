package com.minenex.client.eligibility

import android.content.Context
import com.minenex.client.checks.ContextCheck
import com.minenex.client.subscription.SubscriptionTracker

/** [Eligibility] decided by a [ContextCheck] on the application context. */
internal class EligibilityTask(
  private val context: Context
): SubscriptionTracker<Void>(), Eligibility {
  override fun isEligible(): Boolean {
    // Passing the application context keeps ContextCheck from receiving an Activity or other
    // short-lived context.
    return ContextCheck(context.applicationContext).passes()
  }
}
