/*
 * Wraps an expiry date held as plain text, not a parsed date.
 */
package com.minenex.client.display

data class VoucherExpiryDateDisplayData(val date: String)
