/*
 * Holds the single flag returned by the customer GET call.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

internal data class BonusEnabledResponse(
    val gachaEnabled: Boolean
)
