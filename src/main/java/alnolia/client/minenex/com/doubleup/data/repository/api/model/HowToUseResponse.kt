/*
 * How-to-use content: a title plus sections, each holding a subtitle and message lines, all
 * nullable.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api.model

data class HowToUseResponse(
    val title: String?,
    val details: List<DetailsResponse>?
) {

    data class DetailsResponse(
        val subTitle: String?,
        val offerDetailMessage: List<String>?
    )
}
