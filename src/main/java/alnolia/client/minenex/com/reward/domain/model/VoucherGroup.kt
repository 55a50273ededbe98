/*
 * Summarises a voucher group by title, image link and an integer size.
 */
package alnolia.client.minenex.com.reward.domain.model

data class VoucherGroup(
    val title: String,
    val imgUrl: String,
    val size: Int
)
