/*
 * Response model with two nullable strings, an email and a mobile value.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

class TwoFaOptionsResponse(
    val obfuscatedEmail: String?,
    val obfuscatedMobile: String?
)
