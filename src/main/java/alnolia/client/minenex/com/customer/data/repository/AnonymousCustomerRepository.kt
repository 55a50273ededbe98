package alnolia.client.minenex.com.customer.data.repository

import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult.Outcome
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.request.ResetPasswordRequest

class AnonymousCustomerRepository(
	private val anonymousCustomerApi: AnonymousCustomerApi
) : BaseRepository() {

	/**
	 * Nothing is cached here, so there is nothing to clear.
	 */
	override fun clearAll() {}

	/**
	 * password may be null and is sent as given; no check is made here.
	 */
	suspend fun resetPassword(password: String?, token: String): Outcome<Void> {
		val result = request(anonymousCustomerApi.resetPassword(ResetPasswordRequest(password, token)))
		// Only the error is passed on, the response carries no data
		return Outcome(error = result.error)
	}

}
