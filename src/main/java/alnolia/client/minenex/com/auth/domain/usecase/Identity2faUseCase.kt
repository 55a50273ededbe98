/*
 * Runs the identity two-factor flow against the session repository and maps each reply into a
 * SessionDomainData. check2fa decides whether a code is required, validate2fa submits the entered
 * code and resend2fa asks for another one. The encryptedSessionJwt that check2fa returns is the
 * value callers pass on to validate2fa and resend2fa. After a check or validation whose isError is
 * false, the collector hash is fetched again.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faCheckBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faResendBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faValidateBodyRequest
import alnolia.client.minenex.com.auth.domain.model.base.IdentityCheck2faDomainData
import alnolia.client.minenex.com.auth.domain.model.base.SessionDomainData
import alnolia.client.minenex.com.auth.domain.model.base.SessionErrorDomainData
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.domain.usecase.FetchCollectorHashUseCase

class Identity2faUseCase @Inject constructor(
    private val repository: SessionRepository,
    private val fetchCollectorHashUseCase: FetchCollectorHashUseCase
) : BaseUseCase<Void>() {

    // An error carrying a non-empty sentBy means a 2FA code was sent and must be entered
    suspend fun check2fa(
        code: String?,
        verificationCode: String?,
        redirectUri: String?
    ): SessionDomainData<IdentityCheck2faDomainData> =
        with(
            repository.identityCheck2fa(
                request = Identity2faCheckBodyRequest(code, verificationCode, redirectUri, true)
            )
        ) {
            // Three outcomes: an error with sentBy gives is2faNeeded true and no error, no error
            // gives is2faNeeded false, and an error without sentBy gives only the error with data
            // null.
            SessionDomainData(
                data = when {
                    error != null && !error.sentBy.isNullOrEmpty() -> with(error) {
                        // A null sentTo or encryptedSessionJwt becomes an empty string, so this
                        // data never holds nulls.
                        IdentityCheck2faDomainData(
                            is2faNeeded = true,
                            sentBy = sentBy ?: "",
                            sentTo = sentTo ?: "",
                            encryptedSessionJwt = encryptedSessionJwt ?: "",
                        )
                    }
                    error == null -> IdentityCheck2faDomainData(is2faNeeded = false)
                    else -> null
                },
                error = when {
                    error != null && error.sentBy.isNullOrEmpty() -> SessionErrorDomainData(error.msg)
                    else -> null
                }
            ).also {
                // Inside also the new SessionDomainData is only it, so this unqualified isError is
                // read from an implicit receiver rather than from the object just built.
                if (!isError) fetchCollectorHashUseCase.fetchCollectorHash()
            }
        }

    /**
     * The repository data is passed through unchanged, and an error keeps only its msg.
     */
    suspend fun validate2fa(
        encryptedSessionJwt: String?,
        twoFaCode: String?
    ): SessionDomainData<Void> =
        with(
            repository.identityValidate2fa(
                request = Identity2faValidateBodyRequest(
                    encryptedSessionJwt = encryptedSessionJwt,
                    twoFaCode = twoFaCode
                )
            )
        ) {
            SessionDomainData(
                data = data,
                error = error?.let { SessionErrorDomainData(it.msg) }
            ).also {
                if (!isError) fetchCollectorHashUseCase.fetchCollectorHash()
            }
        }

    /**
     * Unlike check2fa and validate2fa, this does not fetch the collector hash again after a
     * success.
     */
    suspend fun resend2fa(encryptedSessionJwt: String?): SessionDomainData<Void> =
        with(
            repository.identityResend2fa(
                request = Identity2faResendBodyRequest(encryptedSessionJwt = encryptedSessionJwt)
            )
        ) {
            SessionDomainData(
                data = data,
                error = error?.let { SessionErrorDomainData(it.msg) }
            )
        }

}
