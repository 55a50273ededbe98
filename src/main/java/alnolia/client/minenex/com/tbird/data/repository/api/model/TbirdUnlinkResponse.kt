/*
 * Reply of the DELETE links call, in which every field may be null.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

data class TbirdUnlinkResponse(
    val unlinked: Boolean?,
    val nectarAccount: String?,
    val partnerAccount: String?,
)
