/*
 * Serves as the LazyColumn content builder for the opt-in screen. It adds items in a fixed order:
 * image, title, description, one item per bullet, the find-more button and a 40dp closing spacer.
 */
package com.minenex.client.badge

import androidx.compose.foundation.lazy.LazyListScope
import com.minenex.client.display.OptInDisplayData

class OptInLazyListContent(
    private val displayData: OptInDisplayData,
    private val onClick: (() -> Unit)?,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each item is given a null key and content type, so items are identified only by their
        // position.
        lazyColumn.item(null, null) { ImageItem(displayData).invoke(this) }
        lazyColumn.item(null, null) { TitleItem(displayData).invoke(this) }
        lazyColumn.item(null, null) { DescriptionItem(displayData).invoke(this) }
        // An empty bullets list adds no rows, and the find-more item then comes straight after the
        // description.
        for (bullet in displayData.bullets) {
            lazyColumn.item(null, null) { BulletItem(bullet).invoke(this) }
        }
        lazyColumn.item(null, null) {
            FindMoreItem(onClick, displayData).invoke(this)
        }
        lazyColumn.item(null, null) {
            SpacerComposables.spacer.invoke()
        }
    }
}
