/*
 * Reply of the whitelist call, whose nullable whitelisted flag callers must handle.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

data class TbirdFeatureFlagResponse(
    val whitelisted: Boolean?
)
