/*
 * Ends the current session through the session repository and rewraps the reply for the domain
 * layer, keeping only the error message and never any payload.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.domain.model.base.SessionDomainData
import alnolia.client.minenex.com.auth.domain.model.base.SessionErrorDomainData
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class DeleteSessionUseCase @Inject constructor(private val repository: SessionRepository) :
    BaseUseCase<Void>() {

    /**
     * Data is always null, so callers can learn the outcome only by checking whether error is set;
     * that error carries just the repository's msg.
     */
    suspend fun deleteSession(): SessionDomainData<Void> =
        with(repository.deleteSession()) {
            SessionDomainData(
                data = null,
                error = error?.let { SessionErrorDomainData(it.msg) }
            )
        }
}
