/*
 * Feedback text as a DisplayData; the one-argument constructor fills id with a fixed value.
 */
package com.minenex.client.display

data class FeedbackDisplayData(private val id: String, val feedback: String) : DisplayData() {
    constructor(feedback: String) : this("", feedback)
}
