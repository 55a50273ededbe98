/*
 * Draws a given error string as styled Compose text; it holds no state, so the caller decides when
 * it appears and what it says.
 */
package com.minenex.client.countries

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R

/** The message of a failed load, shown in place of a list. */
@Composable
fun ListErrors(modifier: Modifier = Modifier, errorMessage: String) {
    // The caller's modifier comes before the 24 dp padding and the test tag, so a size or
    // background set by the caller takes in the padding, and the tag ListErrors is always present
    // for UI tests.
    Text(
        text = errorMessage,
        color = colorResource(R.color.error_red),
        textAlign = TextAlign.Center,
        modifier = modifier.padding(24.dp).testTag("ListErrors")
    )
}
