/*
 * Draws a header bar for a challenge screen: a back button and a title in a row, over a background
 * coloured from the configuration's theme resource. The inputs are held at construction and
 * rendered each time the object is invoked as a composable.
 */
package com.minenex.client.challenge2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minenex.client.button.BackIconButton
import com.minenex.client.button.NectarTextStyles
import com.minenex.client.display.DetailDisplayData
import androidx.compose.ui.res.colorResource
import androidx.compose.material.Text

class ChallengeCardContent(
    private val config: ChallengeConfiguration,
    private val onAction: (() -> Unit)?,
    private val data: DetailDisplayData
) {

    @Composable operator fun invoke() {
        Box(modifier = Modifier.background(colorResource(config.theme))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The tap calls onAction only when one was supplied; with null, the button does
                // nothing.
                BackIconButton(
                    onClick = { onAction?.invoke() },
                    iconColor = config.backIconForegroundColor
                )
                // The title fills the remaining width minus 48.dp of end padding and takes its
                // text colour from config.textColor.
                Text(text = data.header, modifier = Modifier.fillMaxWidth().padding(end = 48.dp).align(Alignment.CenterVertically), style = NectarTextStyles.textStyleWithColor(config.textColor))
            }
        }
    }
}
