package com.minenex.client.color

import androidx.compose.ui.graphics.Color

/** A resolved colour int as a Compose colour. */
fun Int.parseComposeColor(): Color = Color(this)
