/*
 * Reply of the links/exists call, whose nullable exists flag callers must handle.
 */
package alnolia.client.minenex.com.tbird.data.repository.api.model

data class TbirdAccountLinkedResponse(
    val exists: Boolean?,
)
