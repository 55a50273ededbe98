package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.domain.model.base.SessionDomainData
import alnolia.client.minenex.com.auth.domain.model.base.SessionErrorDomainData
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase

class Session2faUseCase @Inject constructor(private val repository: SessionRepository) :
    BaseUseCase<Void>() {

    /**
     * Asks the session repository to resend a 2FA code for the given collectorId. Any payload is
     * dropped and data is always null; a failure shows up only as an error holding the
     * repository's msg, so callers test error to learn the outcome.
     */
    suspend fun resend2fa(collectorId: String?): SessionDomainData<Void> =
        with(repository.resend2fa(collectorId)) {
            SessionDomainData(
                data = null,
                error = error?.let { SessionErrorDomainData(it.msg) }
            )
        }
}
