/*
 * Reply to createVoucher, whose transactionId is the value getVoucherStatus takes.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

data class VoucherResponse(val transactionId: String)
