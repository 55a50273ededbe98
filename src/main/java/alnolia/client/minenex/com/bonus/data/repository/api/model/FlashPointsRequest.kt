/*
 * Request body with one required action string and no default value.
 */
package alnolia.client.minenex.com.bonus.data.repository.api.model

data class FlashPointsRequest(val action: String)
