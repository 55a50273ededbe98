/*
 * Passes the option's four header and subheader strings unchanged into a ProductDetails card, with
 * 11dp of padding above the card.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData

@Composable
internal fun HeaderItem(
    product: OptionDetailsDisplayData,
) {
    ProductDetails(
        modifier = Modifier.padding(top = 11.dp),
        leftHeader = product.leftHeader,
        leftSubHeader = product.leftSubHeader,
        rightHeader = product.rightHeader,
        rightSubHeader = product.rightSubHeader
    )
}
