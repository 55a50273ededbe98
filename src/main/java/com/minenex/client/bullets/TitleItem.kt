/*
 * Stacks two centered, full-width texts: the updated balance in label style, then the description
 * in a large bold style tinted with the header_darker color.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData
import com.minenex.client.button.NectarTextStyles

@Composable
internal fun TitleItem(
    product: OptionDetailsDisplayData
) {
    Column {
        // The 24dp top padding separates this block from the header card placed above it in the
        // list.
        Text(
            text = product.updatedBalance,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            style = NectarTextStyles.labelStyle()
        )

        // The bold base style is copied with a 26sp size and a 34sp line height, and the color
        // passed here takes precedence over any color the style carries.
        Text(
            text = product.description,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 5.dp),
            color = colorResource(id = R.color.header_darker),
            textAlign = TextAlign.Center,
            style = NectarTextStyles.boldBaseStyle().copy(
                fontSize = 26.sp,
                lineHeight = 34.sp,
            )
        )
    }
}
