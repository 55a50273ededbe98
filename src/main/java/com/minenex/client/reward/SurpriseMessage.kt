/*
 * Immutable message data: names, points as a String, an image URL, texts and Cta entries.
 */
package com.minenex.client.reward

import com.minenex.client.cta.Cta

data class SurpriseMessage(
    val eventName: String,
    val theme: String,
    val points: String,
    val imageUrl: String,
    val description: String,
    val title: String,
    val subtitle: String,
    val ctas: List<Cta>
)
