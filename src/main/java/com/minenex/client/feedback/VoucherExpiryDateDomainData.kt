/*
 * Wraps a voucher's expiry date, kept as a plain string.
 */
package com.minenex.client.feedback

data class VoucherExpiryDateDomainData(val expiryDate: String)
