/*
 * Base for identity responses, holding optional next steps, an auth token and links.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

abstract class IdentityResponse (
    val next: List<String>? = null,
    val authToken: String? = null,
    private val _links: IdentityLinksResponse? = null
) {
    /**
     * Yields the login href, or an empty string when links, login or href is null.
     */
    val hrefOrEmpty: String
        get() = _links?.login?.href.orEmpty()
}
