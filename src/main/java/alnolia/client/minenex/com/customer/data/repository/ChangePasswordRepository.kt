package alnolia.client.minenex.com.customer.data.repository

import com.minenex.client.subscription.Unsubscribable.ApiResponse

/**
 * Interface for changing the customer's password.
 */
interface ChangePasswordRepository {
    /**
     * Changes a password.
     * @param newPassword the new password.
     * @param currentPassword the current password.
     * @return [ApiResponse]
     */
    suspend fun changePassword(newPassword: String, currentPassword: String): ApiResponse<Void?>
}
