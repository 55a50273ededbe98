/*
 * Carries a call-to-action's text, URL and type, each of which may be null.
 */
package com.minenex.client.alnolia.common.data.repository.api.model

data class ResponseCta(val text: String?, val url: String?, val type: String?)
