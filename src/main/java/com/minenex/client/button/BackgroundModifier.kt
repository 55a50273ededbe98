package com.minenex.client.button

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A rounded background in a packed ARGB colour; 0 (no colour given) leaves the modifier as it is. */
fun Modifier.withBackground(color: Int): Modifier =
    if (color == 0) this else background(Color(color), RoundedCornerShape(8.dp))
