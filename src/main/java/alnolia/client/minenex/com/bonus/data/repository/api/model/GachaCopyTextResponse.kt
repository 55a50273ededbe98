/*
 * Every field here, including each nested CTA's text and type, is nullable.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

data class GachaCopyTextResponse(
    val title: String?,
    val subtitle: String?,
    val ctas: List<BonusCta>?,
) {
    data class BonusCta(
        val text: String?,
        val type: String?,
    )
}
