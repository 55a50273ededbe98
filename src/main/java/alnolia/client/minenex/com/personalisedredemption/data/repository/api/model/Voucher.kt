/*
 * Groups a voucher's type and title with an optional list of bullet strings.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class Voucher(
    val type: String?,
    val title: String?,
    val bullets: List<String>?,
)
