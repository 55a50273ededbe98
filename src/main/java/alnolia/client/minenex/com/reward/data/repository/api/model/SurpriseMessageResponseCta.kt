/*
 * Pairs two nullable strings; each is one entry of SurpriseMessageResponse.ctas.
 */
package alnolia.client.minenex.com.reward.data.repository.api.model

data class SurpriseMessageResponseCta(
    val type: String?,
    val text: String?
)
