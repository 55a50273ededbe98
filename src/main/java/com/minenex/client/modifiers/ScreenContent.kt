package com.minenex.client.modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** The main content of a screen: it takes the room the screen leaves. */
fun Modifier.screenContent(): Modifier = fillMaxSize()
