/*
 * Draws the painter that ImageItem built, using the option's alt text as the accessibility
 * description.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData

@Composable
internal fun ImageLambda(
    product: OptionDetailsDisplayData,
    imageLoader: AsyncImagePainter,
) {
    // Crop fills the card while keeping the aspect ratio, trimming the centered overflow.
    Image(
        painter = imageLoader,
        contentDescription = product.imageAltText,
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}
