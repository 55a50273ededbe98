/*
 * Draws a rounded tip card with a bold title above a regular-weight description, padded inside a
 * Surface tinted by a color resource. Every parameter has a default, so a bare TipCard() call
 * shows a sample tyre-pressure tip on the base green prompt color.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.NectarTextStyles

@Composable
fun TipCard(
    modifier: Modifier = Modifier,
    title: String = "Check your tyre pressure",
    description: String = "Correctly inflated tyres improve your fuel consumption. More miles for less",
    colorRes: Int = R.color.green_base_prompt
) {
    // The caller's modifier goes only to the Surface, so size and outer spacing come from the
    // caller, while the 12 dp shape rounds the corners.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = colorResource(colorRes)
    ) {
        Column(
            modifier = Modifier.padding(24.dp)
        ) {
            // Both text colors are fixed whatever colorRes is passed, so any new background color
            // must still contrast with dark green and dark monochrome text.
            Text(
                text = title,
                style = NectarTextStyles.boldBaseStyle().copy(
                    color = colorResource(id = R.color.text_dark_green),
                    fontSize = 19.sp,
                    lineHeight = 29.sp
                ),
            )
            Spacer(Modifier.height(8.dp))
            // Weight and style are set to Normal on the copied base style, so the description
            // never carries bold or italic over from it.
            Text(
                text = description,
                style = NectarTextStyles.baseTextStyle().copy(
                    color = colorResource(id = R.color.text_monochrome_dark_only),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    lineHeight = 24.sp
                ),
            )
        }
    }
}
