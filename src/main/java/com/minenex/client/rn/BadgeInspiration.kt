package com.minenex.client.rn

/** A badge's inspiration text. */
data class BadgeInspiration(
    val title: String,
    val content: String,
)
