/*
 * Renders a celebration screen: a scaffold holding a scrolling body with title, optional subtitle,
 * animated image area and two buttons, plus a full-screen confetti view layered on top.
 * FlashScreen owns one boolean flag that flips to true 500 ms after first composition. That flag
 * drives two things: the alpha animation of the circle and confetti image, and the
 * AnimatedVisibility of the remote image inside FlashContent. In the same step the view model
 * receives the confetti colors through selectItems. FlashAnimationListener later resets the view
 * model when the first confetti system finishes.
 */
package com.minenex.client.flash

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.viewmodel.ItemSelectionViewModel
import com.minenex.client.celebrations.confettiParties
import nl.dionsegijn.konfetti.compose.KonfettiView
import com.minenex.client.button.BorderlessTextButton
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.PrimaryButton
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.images.RemoteImage
import com.minenex.client.modifiers.spacerSize
import kotlinx.coroutines.delay

@Composable
private fun FlashContent(alpha: Float, visible: Boolean, label: String) {
    val density = LocalDensity.current
    // Each part uses tween(1000, 750), a 1000 ms run after a 750 ms delay, so the image finishes
    // entering 1750 ms after visible turns true; the slide starts 40 dp above its final spot,
    // converted to pixels with the current density.
    val enterAnimation =
        slideInVertically(tween(1000, 750)) {
            with(density) {
                -40.dp.roundToPx()
            }
        } + expandVertically(tween(1000, 750), expandFrom = Alignment.Top) + fadeIn(tween(1000, 750), initialAlpha = 0f)


    // Children draw in declaration order, so the confetti image sits over the remote image, which
    // sits over the circle; TopEnd applies to the image and confetti, while the circle overrides
    // it with Center.
    Box(modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 16.dp), contentAlignment = Alignment.TopEnd) {
        // The color is read here in composable scope because the Canvas draw lambda below is not a
        // composable context.
        val circleColor = colorResource(R.color.purple_lightest_only)
        Canvas(
            modifier = Modifier.size(dimensionResource(R.dimen.dp_200)).align(Alignment.Center).alpha(alpha)
        ) {
            drawCircle(circleColor)
        }
        AnimatedVisibility(visible = visible, enter = enterAnimation) {
            // label is passed as RemoteImage's first argument; FlashBody supplies data.image for
            // it.
            RemoteImage(label, "Flash", Modifier.size(dimensionResource(R.dimen.dp_313)).padding(top = 36.dp).testTag("FLASH_ICON"), ContentScale.FillBounds)
        }

        // Shares the same alpha as the circle, so both fade in together.
        Image(
            painterResource(R.drawable.flash_confetti),
            contentDescription = "Confetti",
            Modifier.size(dimensionResource(R.dimen.dp_350)).alpha(alpha),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Composable
fun FlashScreen(displayData: FlashDisplayData, backgroundColor: Color = colorResource(R.color.nectar_purple_white_bg), onAccept: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null, confettiColors: IntArray, animationsViewModel: ItemSelectionViewModel) {
    Scaffold(backgroundColor = backgroundColor) { padding ->
        var valueChanged by remember {
            mutableStateOf(false)
        }
        // Runs from 0 to 1 over 2000 ms after a 500 ms delay; since the flag flips about 500 ms
        // after composition, the fade spans roughly 1000 ms to 3000 ms.
        val value by animateFloatAsState(
            targetValue = if (valueChanged) 1f else 0f,
            animationSpec = tween(2000, 500, FastOutSlowInEasing),
            label = "Image fade in"
        )

        FlashBody(padding,
            onAccept,
            onDismiss,
            displayData,
            value,
            valueChanged)
        // Declared after FlashBody so the confetti draws above the whole body.
        KonfettiView(Modifier.fillMaxSize(), confettiParties(confettiColors), FlashAnimationListener(animationsViewModel))
        // Using LaunchedEffect to wait for a short duration
        LaunchedEffect(true) {
            delay(500)
            animationsViewModel.selectItems(confettiColors)
            valueChanged = true
        }
    }
}

@Composable
fun FlashBody(paddingValues: PaddingValues, onAccept: (() -> Unit)? = null, onDismiss: (() -> Unit)? = null, data: FlashDisplayData, alpha: Float, visible: Boolean) {
    // verticalScroll comes before the padding, so both paddings sit inside the scrolling content;
    // the extra 100 dp top padding adds to the scaffold's insets.
    Column(modifier = Modifier
        .testTag("FlashBodyContent")
        .fillMaxWidth()
        .fillMaxHeight()
        .verticalScroll(rememberScrollState())
        .padding(paddingValues)
        .padding(top = 100.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = data.title,
            modifier = Modifier.padding(horizontal = 26.dp).testTag("FLASH_TITLE"),
            lineHeight = 40.sp,
            style = NectarTextStyles.textStyleWithColor(R.color.white_color),
        )

        // An empty subtitle drops the Text and its 12 dp top gap entirely.
        if(data.subtitle.isNotEmpty()) {
            Text(
                text = data.subtitle,
                modifier = Modifier
                    .padding(horizontal = 26.dp)
                    .padding(top = 12.dp)
                    .testTag("FLASH_SUBTITLE"),
                textAlign = TextAlign.Center,
                style = NectarTextStyles.subtitleStyleWithColor(R.color.white_color)
            )
        }

        FlashContent(alpha, visible, data.image)

        // Separates the image area from the buttons, which come last in the column.
        Spacer(modifier = Modifier.spacerSize())

        PrimaryButton(Modifier.padding(horizontal = 24.dp, vertical = 16.dp).fillMaxWidth().testTag("FLASH_ACCEPT_CTA"), onAccept, data.success.title)
        BorderlessTextButton(onDismiss, data.decline.title, Modifier.padding(horizontal = 24.dp).padding(bottom = 48.dp).fillMaxWidth().testTag("FLASH_DISMISS_CTA"), R.color.white_color)
    }

}
