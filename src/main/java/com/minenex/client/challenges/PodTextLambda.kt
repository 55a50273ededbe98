/*
 * Composable lambda that shows the given text in the darker monochrome style, with 8dp of space
 * below it.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minenex.client.button.NectarTextStyles

internal class PodTextLambda(
    private val text: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only bottom padding is set, so the text starts flush with its container's edges.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = text,
            style = NectarTextStyles.darkerMonochromeStyle(),
        )
    }
}
