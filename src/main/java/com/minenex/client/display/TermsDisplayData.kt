/*
 * Carries terms text and its url as DisplayData, with id optional.
 */
package com.minenex.client.display

data class TermsDisplayData(val id: String = "", val terms: String, val url: String): DisplayData()
