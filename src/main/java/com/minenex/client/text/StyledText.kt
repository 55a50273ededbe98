package com.minenex.client.text

import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat

/** Text drawn by a TextView in one of the app's text appearances (a style resource). */
@Composable
fun StyledText(text: String, styleResId: Int, modifier: Modifier = Modifier, gravity: Int = Gravity.START) {
    AndroidView(
        factory = { TextView(it) },
        modifier = modifier,
        update = {
            TextViewCompat.setTextAppearance(it, styleResId)
            it.gravity = gravity
            it.text = text
        }
    )
}
