/*
 * Lazy list item showing a borderless button labelled with the terms and conditions title.
 * Pressing it calls onTermsClick.
 */
package com.minenex.client.challenges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.button.BorderlessTextButton

internal class TermsButtonLambda(
    private val changed: Int,
    private val onTermsClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The label is resolved from string resources during composition, so it follows the
        // current configuration's language.
        val text = stringResource(id = R.string.terms_and_conditions_title)
        // The 16dp of vertical padding separates the button from the list items above and below
        // it.
        BorderlessTextButton(
            onTermsClick,
            text,
            // Test definition for the TermsButton
            modifier = Modifier.padding(vertical = 16.dp).testTag(
                "TermsButton",
            ),
        )
    }
}
