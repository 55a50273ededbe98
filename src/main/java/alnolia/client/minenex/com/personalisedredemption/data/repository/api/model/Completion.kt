/*
 * Completion-step copy: a title, an image with accessibility text and the completed voucher
 * entries, all nullable.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class Completion(
    val title: String?,
    val imageUrl: String?,
    val accessibility: String?,
    val voucher: List<VoucherComplete>?
)
