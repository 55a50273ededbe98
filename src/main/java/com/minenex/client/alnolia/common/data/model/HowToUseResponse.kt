/*
 * Models a title with a nullable list of details, each pairing a nullable subtitle with a nullable
 * list of message strings.
 */
package com.minenex.client.alnolia.common.data.model

data class HowToUseResponse(val title: String?,
                            val details: List<DetailsResponse>?)

{
    data class DetailsResponse(val   subTitle: String?,
                               val offerDetailMessage: List<String>?)
}
