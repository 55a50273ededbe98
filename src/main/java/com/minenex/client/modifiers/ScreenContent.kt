package com.minenex.client.modifiers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The main content of a screen: it takes the room the screen leaves. */
fun Modifier.screenContent(): Modifier = fillMaxSize()

/** The gap between a screen's content and its buttons. */
fun Modifier.spacerSize(): Modifier = height(24.dp)
