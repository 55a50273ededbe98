/*
 * Reply shared by redeemPoints and autoRedeemPoints, carrying a nullable url.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

data class TbirdRedeemPointsResponse(
    val url: String?,
)
