package com.minenex.client.rn

/** One portion of the summary's breakdown; theme is null for a type the app does not know. */
data class BreakdownPortion(
    val count: Int,
    val description: String,
    val theme: BreakdownType?,
)
