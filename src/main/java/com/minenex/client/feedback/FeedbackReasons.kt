package com.minenex.client.feedback

/**
 * Positive and negative feedback reasons.
 */
data class FeedbackReasons(
    val positive: List<String>,
    val negative: List<String>,
)
