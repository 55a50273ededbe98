/*
 * Shared string key for a replacement type extra.
 */
package alnolia.client.minenex.com.account.presentation.ui.utils

object Extras {
    const val REPLACEMENT_TYPE_EXTRA = "REPLACEMENT_TYPE_EXTRA"
}
