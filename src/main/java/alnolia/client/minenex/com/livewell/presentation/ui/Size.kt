/*
 * Maps integer codes 1 to 4 to sizes. getSizeFromNumber throws NoSuchElementException for any
 * other code.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

enum class Size(val value: Int) {
    SMALL(1),
    MEDIUM(2),
    MEDIUM_EXPAND(3),
    LARGE(4);

    companion object {
        fun getSizeFromNumber(value: Int): Size {
            return values().first { it.value == value }
        }
    }
}
