/*
 * Shared constant values: a card number prefix and length, and a preferences file name.
 */
package alnolia.client.minenex.com.base.utils

object AppConstants {
    const val CARD_PREFIX = "98263000"
    const val CARD_NUMBER_LENGTH = 11
    const val PREFS_FILENAME = "piano123secret"
}
