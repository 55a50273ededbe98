/*
 * Sort orders for the saved-offers filter sheet, with SAVED as the default.
 */
package alnolia.client.minenex.com.offer.presentation.ui

enum class SortType {
    SAVED,
    ENDING
}
