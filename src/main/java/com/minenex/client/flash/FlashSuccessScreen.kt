/*
 * Shows a scrollable success page whose colours, texts, image and button label all come from a
 * FlashPointsDisplayData. showFlashSuccess only sets the Scaffold background from
 * data.colors.background. It then hands the Scaffold's insets, the dismiss callback and the data
 * to flashSuccessContent, which lays out the title, subtitle, image and an outlined button from
 * top to bottom. The image is the bundled flash icon unless the data names a remote one, which
 * Coil loads. onDismiss is nullable and is passed straight through to the button.
 */
package com.minenex.client.flash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.flashdata.FlashPointsDisplayData
import com.ga.loyalty.android.nectar.activities.R

@Composable
fun showFlashSuccess(
    data: FlashPointsDisplayData,
    onDismiss: (() -> Unit)? = null,
) {
    Scaffold(backgroundColor = Color(data.colors.background)) { padding ->
        flashSuccessContent(padding, onDismiss, data)
    }
}

@Composable
fun flashSuccessContent(
    padding: PaddingValues,
    onDismiss: (() -> Unit)?,
    data: FlashPointsDisplayData,
) {
    // The Scaffold insets and the extra 120 dp top gap are applied after verticalScroll. They
    // therefore sit inside the scrolled content and scroll away with it instead of staying fixed.
    Column(
        modifier = Modifier
            .testTag("FlashBodyContent")
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(padding)
            .padding(top = 120.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = data.title,
            modifier = Modifier.padding(horizontal = 26.dp).testTag("FLASH_TITLE"),
            lineHeight = 40.sp,
            style = NectarTextStyles.textStyleWithColor(R.color.white_color),
        )
        // The copy keeps the rest of the subtitle style and replaces only its font size, which
        // becomes 21 sp.
        Text(
            text = data.subtitle,
            modifier = Modifier.padding(horizontal = 26.dp, vertical = 16.dp).testTag("FLASH_SUBTITLE"),
            textAlign = TextAlign.Center,
            style = NectarTextStyles.subtitleStyleWithColor(R.color.white_color).copy(fontSize = 21.sp),
        )
        // The bundled icon is replaced by the remote image when one is given
        var painter: Painter = painterResource(R.drawable.flash_points_icon)
        // Any non-empty image value swaps in Coil's painter. It is built from a request that
        // crossfades the loaded image in and scales it to fit.
        if (data.image.length > 0) {
            val request = ImageRequest.Builder(LocalContext.current)
                .data(data.image)
                .crossfade(true)
                .scale(Scale.FIT)
                .build()
            painter = rememberAsyncImagePainter(request)
        }
        Image(
            painter = painter,
            contentDescription = "Flash",
            modifier = Modifier.padding(top = 48.dp),
            contentScale = ContentScale.Fit,
        )
        Spacer(modifier = Modifier.weight(1f))
        // data.cta.title supplies the label. The border and the text both take the white colour
        // resource, drawn over the background colour chosen by the data.
        OutlinedTextButton(
            onClick = onDismiss,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 48.dp)
                .fillMaxWidth()
                .testTag("FLASH_OK_CTA"),
            buttonText = data.cta.title,
            borderColor = R.color.white_color,
            textColor = R.color.white_color,
        )
    }
}
