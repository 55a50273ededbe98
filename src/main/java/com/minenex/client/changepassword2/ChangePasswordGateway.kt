/*
 * Contract for changing a password, returning only a success-or-failure result.
 */
package com.minenex.client.changepassword2

import com.minenex.client.failure.FailureResult

interface ChangePasswordGateway {
    suspend fun changePassword(oldPassword: String, newPassword: String): FailureResult<Void>
}
