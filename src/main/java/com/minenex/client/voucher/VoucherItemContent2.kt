/*
 * Draws the body of a voucher card as a top-aligned column: a full-width logo strip with a fixed
 * height and the logo background colour, then the item description, then the expiry text. Coil
 * loads the logo asynchronously from voucher.logoImageLocation, and it cross-fades in. Both texts
 * start from the shared NectarTextStyles and override the size, and for the expiry text also the
 * colour.
 */
package com.minenex.client.voucher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.reward.Voucher

@Composable
internal fun VoucherItemContent(voucher: Voucher) {
    run {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The row height comes from a dimension resource, and that height bounds the logo,
            // which fills it inside its padding.
            Row(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.item_piano_offer_img_height))
                    .fillMaxWidth(1.0f)
                    .background(colorResource(R.color.logo_bg)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Padding comes before fillMaxHeight, so the image fills the row height left after
                // 16dp on each side. Crop scales it to cover that space and trims any overflow.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(voucher.logoImageLocation)
                        .crossfade(true)
                        .build(),
                    contentDescription = voucher.partnerName,
                    modifier = Modifier.padding(16.dp).fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            }

            Text(
                text = voucher.itemDescription,
                modifier = Modifier.padding(
                    start = 16.dp, top = 24.dp, end = 16.dp
                ),
                style = NectarTextStyles.darkMonochromeStyle().copy(
                    fontSize = 21.sp, lineHeight = 26.sp
                )
            )

            // The 24dp bottom padding closes the card, and two successive copy calls on the base
            // style apply the colour and the size.
            Text(
                text = voucher.expires,
                modifier = Modifier.padding(
                    start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp
                ),
                style = NectarTextStyles.baseTextStyle()
                    .copy(color = colorResource(id = R.color.text_nectar_grey))
                    .copy(fontSize = 17.sp, lineHeight = 26.sp)
            )
        }
    }
}
