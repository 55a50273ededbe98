/*
 * Implements LazyListScope.() -> Unit as a class, so an instance can be passed directly as a lazy
 * list's content, and it adds one option's rows in a fixed order.
 */
package com.minenex.client.bullets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minenex.client.display.OptionPodDisplayData.OptionDetailsDisplayData

// Builds the items of the option details list
internal class ListBuilderLambda(
    private val product: OptionDetailsDisplayData,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            ImageItem(
                product = product,
            )
        }

        // With an empty title the list gets four items instead of five, and every other item is
        // always added.
        if (product.title.isNotEmpty()) {
            scope.item {
                DescriptionItem(product)
            }
        }

        scope.item {
            HeaderItem(product)
        }

        scope.item {
            TitleItem(product = product)
        }

        scope.item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
