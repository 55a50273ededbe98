/*
 * Draws a full-width text banner in white text on a rounded purple_darker box.
 */
package com.minenex.client.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles

/** A message laid over the bottom of a list, such as why the vouchers could not be refreshed. */
@Composable
fun InfoBanner(bannerData: String, modifier: Modifier = Modifier) {
    // Padding is applied twice: the first 16dp lies outside the background as a margin, and the
    // second lies inside it, between the box edge and the text. Swapping the order would change
    // which spacing is coloured.
    Text(
        text = bannerData,
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.purple_darker), RoundedCornerShape(8.dp))
            .padding(16.dp),
        style = NectarTextStyles.whiteTextStyle()
    )
}
