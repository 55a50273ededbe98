/*
 * Builds a lazy-list item that loads the opt-in image from its URL with Coil and shows it at full
 * width. The request keeps the original image size and crossfades in. The image is cropped to fill
 * bounds that are never less than 180dp high, with the same 24dp side and 32dp top padding as the
 * other opt-in items.
 */
package com.minenex.client.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.minenex.client.display.OptInDisplayData

/**
 * Returns a lambda instead of drawing directly, so the caller places the item in its own lazy
 * list.
 */
internal fun ImageItem(displayData: OptInDisplayData): @Composable LazyItemScope.() -> Unit = {
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(displayData.imageUrl)
                .crossfade(true)
                .size(Size.ORIGINAL)
                .build(),
        ),
        contentDescription = displayData.imageAltText,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 24.dp, top = 32.dp, end = 24.dp)
            .heightIn(min = 180.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}
