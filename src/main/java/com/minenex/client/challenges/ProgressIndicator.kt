/*
 * Draws a progress bar as layers inside one 24dp-tall ConstraintLayout, ordered by zIndex: a
 * framed track at the base, a row of step markers at 1, the progress fill at 2 and a row of step
 * dots at 3. Both step rows use the same spacer and SpaceBetween arrangement, and the dot row is
 * pinned to the marker row, so each dot falls on its marker. ProgressTrack draws every marker and
 * dot; the caller picks which part shows by making the other colors transparent. The caller's
 * modifier is applied to both the frame box and the fill box, and stepsModifier to both inner step
 * rows.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R

/**
 * A framed linear progress bar with optional step markers drawn below and above it.
 *
 * @param progress progress of the bar, from 0 to 1
 * @param trackColor color of the area inside the frame
 * @param progressColor color of the progress indicator
 * @param borderColor color of the frame around the track
 * @param stepColor fill color of the step markers behind the bar
 * @param overlayStepColor color of the step dots drawn above the bar
 * @param backgroundRes color resource of the background and the step marker borders
 * @param shape shape of the bar, its frame and its track
 * @param stepCount number of step markers in each row
 * @param showSteps whether the step marker rows are shown
 */
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float = 0.5f,
    trackColor: Color,
    progressColor: Color,
    borderColor: Color,
    stepColor: Color = Color.Unspecified,
    overlayStepColor: Color = Color.Unspecified,
    backgroundRes: Int = R.color.white,
    stepsModifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16),
    stepCount: Int = 5,
    showSteps: Boolean = true,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
    ) {
        // The first Box below takes no constrainAs, so only the step rows and the fill use these
        // references.
        val (progressRef, stepsRef, overlayStepsRef) = createRefs()
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(20.dp)
                .clip(shape)
                .background(colorResource(id = backgroundRes))
        ) {
            // The 4dp padding leaves a 4dp ring of borderColor around the track; the fill below is
            // inset by the same 4dp horizontally.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(shape)
                    .background(borderColor)
                    .padding(4.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(shape)
                        .background(trackColor)
                )
            }
        }
        // The markers sit at zIndex 1, under the fill at 2, so the fill paints over them as it
        // advances, leaving only their edges visible above and below the 12dp fill.
        if (showSteps) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(stepsRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Pinning top and bottom centers the row vertically in the 24dp parent,
                        // and the overlay row copies this edge.
                        end.linkTo(parent.end)
                    }
                    .zIndex(1f),
                horizontalArrangement = Arrangement.Start
            ) {
                // The spacer shifts the first step right by one step's share of the width, for
                // example 20% when stepCount is 5; the remaining width is split evenly by the
                // SpaceBetween row that follows.
                Spacer(modifier = Modifier.fillMaxWidth(1f / stepCount))
                Row(
                    modifier = stepsModifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    (0 until stepCount).forEach { _ ->
                        ProgressTrack(
                            color = stepColor,
                            dotColor = Color.Transparent,
                            borderColor = colorResource(id = backgroundRes),
                        )
                    }
                }
            }
        }
        // This box paints no background, so outside the fill the track and markers beneath it stay
        // visible.
        Box(
            modifier = modifier
                .clip(shape)
                .height(20.dp)
                .fillMaxWidth()
                .constrainAs(progressRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .zIndex(2f)
        ) {
            // A transparent track lets the framed track color show through where progress has not
            // reached; the 4dp horizontal padding matches the frame width.
            LinearProgressIndicator(
                progress = progress,
                trackColor = Color.Transparent,
                modifier = Modifier
                    .clip(shape)
                    .fillMaxWidth()
                    .height(12.dp)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.Center),
                color = progressColor,
            )
        }
        // The dots sit at zIndex 3, so they stay visible on top of the fill.
        if (showSteps) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(overlayStepsRef) {
                        // Tying all three edges to the marker row instead of the parent keeps the
                        // dots aligned with the markers.
                        top.linkTo(stepsRef.top)
                        bottom.linkTo(stepsRef.bottom)
                        end.linkTo(stepsRef.end)
                    }
                    .zIndex(3f),
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.fillMaxWidth(1f / stepCount))
                Row(
                    modifier = stepsModifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    (0 until stepCount).forEach { _ ->
                        ProgressTrack(
                            modifier = Modifier.rotate(0f),
                            color = Color.Transparent,
                            borderColor = Color.Transparent,
                            dotColor = overlayStepColor,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Step marker: a framed block with a smaller dot centered on it.
 */
@Composable
fun ProgressTrack(
    modifier: Modifier = Modifier,
    color: Color,
    borderColor: Color,
    dotColor: Color,
    shape: Shape = RoundedCornerShape(6),
    dotShape: Shape = RoundedCornerShape(4),
) {
    // The layout wraps to its widest child, the 10dp marker, so the 6dp dot ends up 2dp from each
    // side.
    ConstraintLayout {
        val (markerRef, dotRef) = createRefs()
        // Linking both the top and the bottom of a child to this half-height guideline centers
        // that child vertically.
        val centerLine = createGuidelineFromTop(0.5f)
        Box(
            modifier = modifier
                .clip(shape)
                .height(15.dp)
                .width(10.dp)
                .background(borderColor)
                .constrainAs(markerRef) {
                    top.linkTo(centerLine)
                    bottom.linkTo(centerLine)
                    start.linkTo(parent.start)
                }
        ) {
            // This block is the same 15x10dp size as the one around it and fills it entirely with
            // color. It also receives the caller's modifier.
            Box(
                modifier = modifier
                    .clip(shape)
                    .height(15.dp)
                    .width(10.dp)
                    .background(color)
            )
        }
        Box(
            modifier = Modifier
                .clip(dotShape)
                .height(10.dp)
                .width(6.dp)
                .background(dotColor)
                .constrainAs(dotRef) {
                    // Linking to both the start and the end of the parent centers the dot
                    // horizontally, and the guideline links center it vertically.
                    top.linkTo(centerLine)
                    bottom.linkTo(centerLine)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}
