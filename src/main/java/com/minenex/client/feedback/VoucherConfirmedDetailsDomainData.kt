/*
 * Describes a confirmed voucher: titles, expiry text, an image, titled groups of bullet points and
 * a list of Cta items.
 */
package com.minenex.client.feedback

import com.minenex.client.cta.Cta

data class VoucherConfirmedDetailsDomainData(
    val secondTitle: String,
    val expiryText: String,
    val imageUrl: String,
    val imageAltText: String,
    val title: String,
    val description: List<Description>,
    val ctas: List<Cta>
) {
    data class Description(val title: String, val bullets: List<String>)
}
