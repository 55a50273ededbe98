/*
 * Two-argument content callback that draws a Surface in the configuration's theme color, with
 * content made through a0.b.b from a ChallengeListContent call built from the captured index,
 * detail data, configuration and listener.
 */
package com.minenex.client.challenge2

import androidx.compose.foundation.layout.s
import androidx.compose.ui.Modifier
import com.minenex.client.P.Surface
import androidx.compose.runtime.Composer
import com.minenex.client.display.DetailDisplayData
import androidx.compose.ui.Alignment
import com.minenex.client.layout.themeColor
import kotlin.jvm.internal.Lambda

internal class ChallengeSurfaceContentLambda(
    private val index: Int,
    private val content: DetailDisplayData,
    private val viewModel: ChallengeConfiguration,
    private val callbacks: PageEventListener?,
) : Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition: skip the whole group
        if ((changed and 0xb) == 2 && composer.skipping) {
            // For example, changed 2 or 6 skips, because bit 2 is outside the 0xb mask, while 3
            // has bit 0 set and draws.
            composer.skipToGroupEnd()
        } else {
            // The color is looked up through themeColor on every call that is not skipped.
            val color = themeColor(viewModel.theme, composer)
            val modifier = s.e(s.l(Modifier, Alignment.l(), 2), 1.0f)
            Surface(
                modifier,
                null,
                color,
                0L,
                null,
                0.0f,
                com.minenex.client.a0.b.b(
                    composer,
                    -274456874,
                    ChallengeListContent(index, content, viewModel, callbacks),
                ),
                composer,
                1572870,
                58,
            )
        }
    }
}
