/*
 * Holds a flash overlay payload as nested data classes. Fields that are absent fall back to empty
 * strings, empty lists or a Colors built from two default Color values, so callers can read them
 * without null checks.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

import com.minenex.client.alnolia.common.data.repository.api.model.Colors
import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta

/**
 * Every property has a default, so FlashOverlayResponse() builds an empty overlay with a blank id.
 */
data class FlashOverlayResponse(
    val id: String = "",
    val launchData: LaunchData = LaunchData(),
) {
    data class LaunchData(
        val body: Body = Body(),
        val ctas: List<ResponseCta> = emptyList(),
        val colors: Colors = Colors(Colors.Color(), Colors.Color()),
        val confettiItems: List<ConfettiItem> = emptyList(),
    ) {
        data class Body(
            val title: String = "",
            val subtitle: String = "",
            val imageURL: String = "",
        )

        /**
         * Unlike the other nested classes, light and dark have no defaults, so both must be
         * supplied.
         */
        data class ConfettiItem(
            val light: Item,
            val dark: Item,
        ) {
            data class Item(
                val backgroundColor: String = ""
            )
        }
    }
}
