/*
 * Gson model of a how-it-works document: a titled list of steps, each with an optional header.
 * Every field is nullable because Gson leaves absent JSON keys null.
 */
package alnolia.client.minenex.com.offer.data.repository.api.model

import com.google.gson.annotations.SerializedName

data class HowOffersWorkResponse(
    val title: String?,
    val heading: String?,
    val steps: List<StepResponse>?
) {

    data class StepResponse(
        val header: HeaderResponse?,
        val description: String?,
        val app: String?,
        val android: String?,
        @SerializedName("android_deeplink")
        val androidDeeplink: String?
    ) {

        data class HeaderResponse(
            val type: String?,
            val index: String?,
            val text: String?,
            val installedText: String?
        )
    }
}
