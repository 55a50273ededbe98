/*
 * Draws a challenge's progress as one row: a tinted 24 dp icon, a bar that takes the remaining
 * width, and the percentage as text. The bar's target starts at 0 and takes percentage only after
 * the first composition. So the bar grows from empty when first shown, and moves from its last
 * value on each later change.
 */
package com.minenex.client.challengecomponents

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.minenex.client.challenges.ProgressIndicator

/**
 * A challenge's progress: the bar fills from empty to percentage (0 to 1) over durationMillis,
 * with the icon before it and the percentage written after it.
 */
@Composable
fun showProgressBar(
    modifier: Modifier,
    percentage: Float,
    progressColorText: Color,
    progressFillColor: Color,
    progressBarBgColor: Color,
    borderColor: Color,
    iconTintColor: Color,
    centerIcon: Int,
    centerIconModifier: Modifier,
    durationMillis: Int = 1000,
) {
    // remember keeps the target across recompositions; starting it at 0 is what makes the first
    // appearance animate.
    val target = remember { mutableStateOf(0f) }
    // Runs after composition, and again only when percentage changes.
    LaunchedEffect(percentage) { target.value = percentage }
    // Tweens the shown value toward the target over durationMillis; label names the animation in
    // tooling.
    val progress by animateFloatAsState(target.value, tween(durationMillis), label = "challengeProgress")
    Row(modifier.fillMaxWidth().testTag("ChallengeProgress"), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(centerIcon),
            contentDescription = null,
            modifier = centerIconModifier.size(24.dp),
            colorFilter = ColorFilter.tint(iconTintColor),
        )
        Box(Modifier.weight(1f)) {
            ProgressIndicator(
                progress = progress,
                trackColor = progressBarBgColor,
                progressColor = progressFillColor,
                borderColor = borderColor,
                showSteps = false,
            )
        }
        // Written from percentage rather than the animated value, so it shows the final figure at
        // once. toInt truncates, so 0.456 gives 45%.
        Text(
            text = "${(percentage * 100).toInt()}%",
            modifier = Modifier.padding(start = 8.dp),
            color = progressColorText,
        )
    }
}
