package com.minenex.client.button

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/** Lays the element out as a square as large as its wider side, so a circle background fits it. */
fun Modifier.circleLayout(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val size = maxOf(placeable.width, placeable.height)
    layout(size, size) {
        placeable.placeRelative((size - placeable.width) / 2, (size - placeable.height) / 2)
    }
}
