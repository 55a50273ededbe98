/*
 * Holds a legal document's name, header, content and markup flag, all nullable.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model

internal data class LegalResponse (
    val documentName: String?,
    val header: String?,
    val content: String?,
    val containsMarkUp: Boolean?
)
