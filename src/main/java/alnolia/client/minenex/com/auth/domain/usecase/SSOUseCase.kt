/*
 * Passes calls straight from the domain layer to the SSO repository to set or delete the hotels
 * website cookie, returning the repository's results exactly as given.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SSORepository
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase

class SSOUseCase @Inject constructor(
    private val repository: SSORepository,
) : BaseUseCase<Void>() {

    suspend fun setHotelCookieAgainstHotelsWebsite(): UseCase.Data<String> =
        repository.setHotelCookieAgainstHotelsWebsite()

    suspend fun deleteHotelsCookie(): UseCase.Data<Void> = repository.deleteHotelsCookie()
}
