package com.minenex.client.rn

/** A badge's inspiration text. */
data class f(
    val title: String,
    val content: String,
)
