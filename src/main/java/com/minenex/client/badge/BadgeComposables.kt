/*
 * Draws the badge detail screen: a centred title, an optional subtitle, a row of three bouncing
 * dots and a remote image pinned to the bottom edge. BadgeDetails lays these out in one Box, with
 * the text-and-dots column and the image box as two stacked layers. AnimatedDots creates one
 * infinite transition and gets a staggered value per dot through dotAlpha. Each Dot turns its
 * value into an upward offset. The animation state exists only in the composition and starts fresh
 * whenever AnimatedDots enters it.
 */
package com.minenex.client.badge

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.ga.loyalty.android.nectar.activities.R
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import coil.request.ImageRequest
import coil.size.Size
import com.minenex.client.display.OptInDisplayData

/**
 * Used as each dot's width and height in dp, so every dot is a 12 dp circle; the gap between dots
 * comes from dx instead.
 */
private val dotSpacing = 12f

@Composable
fun AnimatedDots() {
    // One shared transition drives all three dots, so their cycles stay in step with each other.
    val transition = rememberInfiniteTransition()

    val dx = dimensionResource(id = R.dimen.dp_10)

    // Delays of 0, 200 and 400 ms make the dots peak at 200, 400 and 600 ms of each cycle, so the
    // bounce moves left to right. The largest delay plus 400 equals the 800 ms duration, which
    // keeps every keyframe inside one cycle.
    val alpha0 = transition.dotAlpha(delay = 0)
    val alpha1 = transition.dotAlpha(delay = 200)
    val alpha2 = transition.dotAlpha(delay = 400)

    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading the animated values here makes the row recompose on every animation frame.
        Dot(alpha0.value)
        Spacer(Modifier.width(dx))
        Dot(alpha1.value)
        Spacer(Modifier.width(dx))
        Dot(alpha2.value)
    }
}

/**
 * The value is applied as a negative vertical offset, so 10 lifts the dot 10 dp above its resting
 * line; the dot's opacity never changes.
 */
@Composable
private fun Dot(alpha0: Float) {
    Spacer(
        modifier = Modifier
            .size(dotSpacing.dp)
            .offset(y = -alpha0.dp)
            .background(colorResource(id = R.color.text_nectar_purple), CircleShape)
    )
}

// Rises to 10 and falls back to 0 within each 800 ms cycle, starting after [delay] ms.
@Composable
private fun InfiniteTransition.dotAlpha(delay: Int): State<Float> =
    animateFloat(
        initialValue = 0f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // Outside its own 400 ms window each dot holds at 0. For delay 0, the dot rests
                // from 400 to 800 ms before the cycle repeats.
                durationMillis = 800
                0f at delay using FastOutSlowInEasing
                10f at delay + 200 using FastOutSlowInEasing
                0f at delay + 400
            }
        )
    )

/**
 * Both children of the outer Box fill the whole surface, so the image layer is drawn over the
 * lower part of the text column, not placed after it.
 */
@Composable
internal fun BadgeDetails(
    displayData: OptInDisplayData,
    fontScale: Float
) {
    val imageUrl = displayData.animationImageUrl

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.white)
    ) {
        Box(contentAlignment = Alignment.TopCenter) {
            // The 200 dp bottom padding keeps the dots area above the bottom region that the image
            // covers.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = dimensionResource(id = R.dimen.dp_200)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Larger font scales get less space above the title
                val titleTopPadding = dimensionResource(
                    id = if (fontScale < 2f) R.dimen.dp_108 else R.dimen.dp_50
                )
                Text(
                    text = displayData.animationTitleText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.dp_16),
                            top = titleTopPadding,
                            end = dimensionResource(id = R.dimen.dp_16)
                        ),
                    color = colorResource(id = R.color.text_nectar_purple_darker),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5
                )

                // An empty subtitle skips the whole Text, including its 16 dp padding, so the dots
                // area below gets that height.
                if (displayData.animationSubtitleText.isNotEmpty()) {
                    Text(
                        text = displayData.animationSubtitleText,
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.dp_16))
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(id = R.color.text_monochrome_dark),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1
                    )
                }

                // Takes all the height left in the column, so the dots sit centred between the
                // texts and the bottom padding.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    AnimatedDots()
                }
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // A new request is built on each recomposition of this box. Size.ORIGINAL loads
                // the image at its source resolution, and FillWidth then scales it to the full
                // width while keeping its aspect ratio.
                val request = ImageRequest.Builder(LocalContext.current)
                request.data(imageUrl)
                request.crossfade(true)
                request.size(Size.ORIGINAL)
                // With a null contentDescription, accessibility services treat the image as
                // decorative.
                Image(
                    painter = rememberAsyncImagePainter(request.build()),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    alignment = Alignment.BottomCenter,
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}
