package com.minenex.client.share

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import alnolia.client.minenex.com.campaign.presentation.ui.showConfetti
import kotlinx.coroutines.delay

/**
 * The celebration over a completed challenge: confetti in the given colours falls over the screen
 * for a few seconds, then onDone runs.
 */
@Composable
fun showShareOverlay(modifier: Modifier, colors: List<Int>, onDone: () -> Unit) {
    AndroidView(
        modifier = modifier.testTag("ChallengeConfetti"),
        factory = { context ->
            FrameLayout(context).apply {
                post { showConfetti(context, (8 * context.resources.displayMetrics.density).toInt(), colors.toIntArray(), this) }
            }
        }
    )
    LaunchedEffect(colors) {
        delay(3000)
        onDone()
    }
}
