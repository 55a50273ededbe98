/*
 * Renders the option's title as one centered, full-width line of body text, with 24dp of space
 * above it.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData
import com.minenex.client.button.NectarTextStyles

@Composable
internal fun DescriptionItem(
    product: OptionDetailsDisplayData,
) {
    // This item is only shown when the title is not empty, because ListBuilderLambda skips it
    // otherwise.
    Text(
        text = product.title,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 24.dp),
        textAlign = TextAlign.Center,
        style = NectarTextStyles.darkMonochromeBodyStyle(),
    )
}
