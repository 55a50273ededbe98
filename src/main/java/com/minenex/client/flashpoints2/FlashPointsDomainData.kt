/*
 * Immutable data for a flash-points screen: title, subtitle, image string, one primary call to
 * action and a theme.
 */
package com.minenex.client.flashpoints2

import com.minenex.client.cta.Cta
import com.minenex.client.flash.FlashColors

data class FlashPointsDomainData(
    val title: String,
    val subtitle: String,
    val image: String,
    val primaryCTA: Cta,
    val theme: FlashColors
)
