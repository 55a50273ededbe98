/*
 * Confirmation-step copy: a title, the new balance as text, a subtitle, vouchers and a call to
 * action, all nullable.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class Confirmation(
    val title: String?,
    val newBalance: String?,
    val subtitle: String?,
    val voucher: List<Voucher>?,
    val cta: Cta?
)
