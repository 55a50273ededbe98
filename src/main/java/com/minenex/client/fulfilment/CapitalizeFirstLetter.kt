/*
 * Upper-cases only the first character using the root locale; empty strings pass through.
 */
package com.minenex.client.fulfilment

import java.util.Locale

internal object CapitalizeFirstLetter : (String) -> String {
    override fun invoke(type: String): String =
        type.replaceFirstChar { it.toString().uppercase(Locale.ROOT) }
}
