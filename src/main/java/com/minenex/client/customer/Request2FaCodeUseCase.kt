/*
 * Contract for requesting a 2FA code, returning its destination or a failure.
 */
package com.minenex.client.customer

import com.minenex.client.failure.FailureResult
import com.minenex.client.model.Code2fa

interface Request2FaCodeUseCase {
    suspend fun request2FaCode(): FailureResult<Code2fa>
}
