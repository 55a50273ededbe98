/*
 * Shows the display data's findMoreText as a full-width borderless text button in the opt-in list.
 */
package com.minenex.client.badge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.minenex.client.button.BorderlessTextButton
import com.minenex.client.display.OptInDisplayData

/**
 * onClick may be null and is handed to BorderlessTextButton unchanged. OptInComposables passes the
 * screen's onDecline here.
 */
class FindMoreItem(
    private val onClick: (() -> Unit)?,
    private val displayData: OptInDisplayData,
) {
    @Composable
    fun invoke(item: LazyItemScope) {
        val dsl = displayData.findMoreText
        // The findMoreButton tag lets UI tests find the button. The button fills the row, with 8dp
        // of horizontal padding.
        val findMoreButton = Modifier.testTag("findMoreButton")
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
        BorderlessTextButton(
            onClick,
            dsl,
            findMoreButton,
        )
    }
}
