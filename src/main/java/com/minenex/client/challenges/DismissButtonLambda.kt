/*
 * Renders an outlined button, labelled with the okay string and padded 24dp on every side, that
 * calls the supplied onClick when pressed.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.OutlinedTextButton

internal class DismissButtonLambda(
    private val changed: Int,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The label is read from resources during composition, so it follows the current
        // configuration's language.
        val text = stringResource(id = R.string.okay)
        OutlinedTextButton(
            onClick,
            // Test definition for the DismissButton
            modifier =
                Modifier.padding(24.dp).testTag(
                    "DismissButton",
                ),
            text = text,
        )
    }
}
