/*
 * Loads the option's image from its URL with Coil and shows it inside a fixed 128 by 104 dp card
 * with rounded corners, whose background color lies behind the image.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData

@Composable
internal fun ImageItem(
    product: OptionDetailsDisplayData,
) {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context)
    builder.data(product.imageUrl)
    builder.crossfade(true)
    // Size.ORIGINAL asks Coil to decode the image at its full original dimensions rather than at
    // the card size, and ImageLambda then crops it to fit.
    builder.size(Size.ORIGINAL)
    val imageLoader = rememberAsyncImagePainter(builder.build())

    Card(
        modifier = Modifier.size(128.dp, 104.dp),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = colorResource(id = R.color.pod_bg_primary),
    ) {
        ImageLambda(product, imageLoader)
    }
}
