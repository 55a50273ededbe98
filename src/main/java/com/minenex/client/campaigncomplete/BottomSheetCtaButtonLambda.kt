/*
 * Builds a composable lambda that shows a full-width outlined call-to-action button, but only when
 * the display data carries non-empty cta text. A click runs the supplied callback.
 */
package com.minenex.client.campaigncomplete

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.OutlinedTextButton
import com.minenex.client.display.MarketingEventCompletedDisplayData

internal fun bottomSheetCtaButtonLambda(
    ctaState: MarketingEventCompletedDisplayData?,
    onClick: () -> Unit
): @Composable () -> Unit = {
    val cta = ctaState?.cta.orEmpty()
    if (cta.isNotEmpty()) {
        val modifier =
            Modifier
                .testTag("BottomSheetCtaButton")
                .fillMaxWidth(1f)

        OutlinedTextButton(
            remember(onClick) { { onClick() } },
            modifier,
            cta,
            R.color.off_white,
            R.color.off_white,
            R.color.off_white
        )
    }
}
