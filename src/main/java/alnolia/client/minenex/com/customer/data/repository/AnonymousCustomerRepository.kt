/*
 * Wraps the anonymous-customer API calls for password reset and the two-factor steps. Each method
 * passes the API call through the inherited request. The reset and send calls return an Outcome
 * holding only the error. The delivery-options and verify calls return request's result unchanged.
 * The class keeps no state beyond the API, so calls can come in any order.
 */
package alnolia.client.minenex.com.customer.data.repository

import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult.Outcome
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.data.repository.api.model.TwoFaOptionsResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.Verify2FaResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.CredentialsCollectorIdRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ResetPasswordRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.Two2FaBody
import alnolia.client.minenex.com.customer.data.repository.api.request.Verify2FaAnonymousBody
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod

class AnonymousCustomerRepository(
	private val anonymousCustomerApi: AnonymousCustomerApi
) : BaseRepository() {

	/**
	 * Nothing is cached here, so there is nothing to clear.
	 */
	override fun clearAll() {}

	suspend fun resetPassword(password: String?, token: String): Outcome<Void> {
		val result = request(anonymousCustomerApi.resetPassword(ResetPasswordRequest(password, token)))
		// Only the error is passed on, the response carries no data
		return Outcome(error = result.error)
	}

	suspend fun get2FaDeliveryOptions(collectorId: String): UseCase.Data<TwoFaOptionsResponse> =
		request(anonymousCustomerApi.get2FaDeliveryOptions(CredentialsCollectorIdRequest(collectorId)))

	/**
	 * Only the method value of the delivery method goes into the body; collectorId is a separate
	 * argument, while the other calls wrap it in a request object.
	 */
	suspend fun send2fa(collectorId: String, deliveryMethod: TwoFaDeliveryMethod): Outcome<Void> =
		Outcome(error = request(anonymousCustomerApi.send2fa(collectorId, Two2FaBody(deliveryMethod.method))).error)

	suspend fun verify2Fa(collectorId: String, code: String): UseCase.Data<Verify2FaResponse> =
		request(anonymousCustomerApi.verify2Fa(Verify2FaAnonymousBody(collectorId, code)))

	/**
	 * A null collectorId is sent as an empty string rather than rejected here.
	 */
	suspend fun resetPasswordWithId(collectorId: String?): Outcome<Void> =
		Outcome(error = request(anonymousCustomerApi.resetPasswordWithId(CredentialsCollectorIdRequest(collectorId.orEmpty()))).error)
}
