/*
 * Maps a list index to the transform's result for that element. An out-of-range index throws.
 */
package com.minenex.client.challenges

class IndexedItemMapper(
    private val items: List<Any?>,
    transform: NullResultLambda,
) : Function1<Int, Any?> {
    private val transform: Function1<Any?, Any?> = transform

    override operator fun invoke(index: Int): Any? = transform(items[index])
}
