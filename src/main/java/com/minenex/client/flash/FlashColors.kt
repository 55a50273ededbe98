package com.minenex.client.flash

/** The light and dark colours of a flash overlay or of one of its confetti items, as the server sends them. */
data class FlashColors(val light: ColorSet, val dark: ColorSet)

/** One theme's colours (strings such as "#8520F7"); confetti items carry only a background. */
data class ColorSet(val background: String, val foregroundPrimary: String = "", val foregroundSecondary: String = "")
