/*
 * Immutable data for a flash screen: id, texts, image string, call-to-action list, colours and
 * confetti colour sets.
 */
package com.minenex.client.flashpoints2

import com.minenex.client.cta.Cta
import com.minenex.client.flash.FlashColors

data class FlashDomainData(
    val id: String,
    val title: String,
    val subtitle: String,
    val image: String,
    val ctas: List<Cta>,
    val colors: FlashColors,
    val confettiItems: List<FlashColors>
)
