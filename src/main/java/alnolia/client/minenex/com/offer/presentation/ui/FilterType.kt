/*
 * Filter choices in the saved-offers sheet, with ALL as the default and fallback.
 */
package alnolia.client.minenex.com.offer.presentation.ui

enum class FilterType {
    ALL, PIANO, COALITION, VOUCHER
}
