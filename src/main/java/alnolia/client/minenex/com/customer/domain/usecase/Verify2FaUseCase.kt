/*
 * Verifies 2FA codes for two flows: an anonymous customer identified by a collector ID, whose
 * success yields a reset token, and a signed-in customer, whose result carries only an optional
 * error. Both flows send server errors through parseError, which uses the injected Context to turn
 * them into localized text.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import android.content.Context
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.model.Error
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.domain.model.Verify2fa
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class Verify2FaUseCase @Inject constructor(
    private val context: Context,
    private val repository: CustomerRepository,
    private val anonymousRepository: AnonymousCustomerRepository
) : BaseUseCase<Void>() {

    suspend fun verifyAnonymousCustomer2fa(collectorId: String, code: String): CustomerDomainData<Verify2fa> {
        val result = anonymousRepository.verify2Fa(collectorId, code)
        // The reset token is passed through unchanged.
        val data = result.data?.let { Verify2fa(it.resetToken) }
        val error = result.error?.let { parseError(it) }
        return CustomerDomainData(data, error)
    }

    suspend fun verify2fa(code: String): CustomerDomainData<Void?> {
        val result = repository.verify2fa(code)
        // The customer repository's error is rebuilt as a base Error so that both flows share one
        // parseError.
        val error = result.error?.let { parseError(Error(it.status, it.code, it.msg)) }
        return CustomerDomainData(error = error)
    }

    private fun parseError(error: Error): CustomerErrorDomainData {
        // An empty server message falls back to the too-many-times text; statuses 20 and 21 then
        // override either message, so status 21 with message "x" yields the invalid-code text.
        var description = if (error.msg.isEmpty()) {
            context.getString(R.string.twofa_validation_error_sent_code_too_many_times)
        } else {
            error.msg
        }
        // Known server status codes are mapped to localized messages
        description = when (error.status) {
            20 -> context.getString(R.string.twofa_validation_error_failed_verification)
            21 -> context.getString(R.string.twofa_validation_error_invalid_code)
            else -> description
        }
        return CustomerErrorDomainData(description)
    }
}
