/*
 * Holds the reset token obtained from a two-factor verification step.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

class Verify2FaResponse(
    val resetToken: String
)
