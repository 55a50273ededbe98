/*
 * Four size steps keyed by an Int; getSizeFromNumber throws NoSuchElementException for any
 * unmatched number.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

enum class Size(val value: Int) {
    SMALL(1), MEDIUM(2), MEDIUM_EXPAND(3), LARGE(4);

    companion object {
        fun getSizeFromNumber(value: Int): Size = values().first { it.value == value }
    }
}
