/*
 * Returns a lambda that writes semantics for a scrollable collection: it marks a traversal group,
 * exposes key-to-index lookup, puts the scroll range on the axis chosen by isVertical, adds
 * optional ScrollBy and ScrollToIndex actions, and sets collection info. All values are captured
 * when SemanticsConfigurator is called and written again on each run of the lambda.
 */
package com.minenex.client.lazylayout

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun SemanticsConfigurator(
    getIndexForKey: (Any) -> Int,
    isVertical: Boolean,
    scrollAxisRange: ScrollAxisRange,
    semanticsScrollBy: ((Float, Float) -> Boolean)?,
    semanticsScrollToIndex: ((Int) -> Boolean)?,
    collectionInfo: CollectionInfo
) = { semanticsPropertyReceiver: SemanticsPropertyReceiver ->
    semanticsPropertyReceiver[SemanticsProperties.IsTraversalGroup] = true
    semanticsPropertyReceiver[SemanticsProperties.IndexForKey] = getIndexForKey
    if (isVertical) {
        semanticsPropertyReceiver[SemanticsProperties.VerticalScrollAxisRange] = scrollAxisRange
    } else {
        semanticsPropertyReceiver[SemanticsProperties.HorizontalScrollAxisRange] = scrollAxisRange
    }
    if (semanticsScrollBy != null) {
        // Added with no label and only when a callback exists, so a null callback leaves
        // accessibility services with no scroll-by action.
        semanticsPropertyReceiver[SemanticsActions.ScrollBy] = AccessibilityAction(
            null, semanticsScrollBy
        )
    }
    if (semanticsScrollToIndex != null) {
        semanticsPropertyReceiver[SemanticsActions.ScrollToIndex] = AccessibilityAction(null, semanticsScrollToIndex)
    }
    semanticsPropertyReceiver[SemanticsProperties.CollectionInfo] = collectionInfo
}
