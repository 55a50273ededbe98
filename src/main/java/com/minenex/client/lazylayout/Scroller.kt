/*
 * Abstraction over a scrollable layout: offset, maximum offset and collection info reads, plus
 * suspending scrollTo and fling.
 */
package com.minenex.client.lazylayout

import androidx.compose.ui.semantics.CollectionInfo

interface Scroller {

    fun maxOffset(): Float
    fun offset(): Float
    fun collectionInfo(): CollectionInfo

    suspend fun scrollTo(index: Int)
    suspend fun fling(velocity: Float)
}
