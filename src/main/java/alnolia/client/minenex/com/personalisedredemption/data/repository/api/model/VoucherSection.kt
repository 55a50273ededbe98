/*
 * Holds a titled list of bullet strings, used by both VoucherComplete's spend and info fields.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api.model

data class VoucherSection(
    val title: String?,
    val bullets: List<String>?,
)
