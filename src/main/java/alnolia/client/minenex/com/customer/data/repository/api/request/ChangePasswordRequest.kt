/*
 * Request body carrying both the new password and the current password.
 */
package alnolia.client.minenex.com.customer.data.repository.api.request

data class ChangePasswordRequest(
    val newPassword: String,
    val currentPassword: String
)
