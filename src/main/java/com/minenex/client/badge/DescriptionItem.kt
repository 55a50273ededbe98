package com.minenex.client.badge

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.text.StyledText
import com.minenex.client.display.OptInDisplayData

/**
 * Rendered through StyledText with the same 24/32/24dp padding as the other opt-in items.
 */
internal fun DescriptionItem(displayData: OptInDisplayData): @Composable LazyItemScope.() -> Unit = {
    StyledText(
        text = displayData.descriptionText,
        styleResId = R.style.PrimaryTextAppearance_MonochromeDarker,
        modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp),
        0,
    )
}
