/*
 * Asks the session repository whether the given app version needs an upgrade and returns that
 * result unchanged. When the reply is not an error, the push token is also sent, so no token is
 * sent after a failed check.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.UpgradeStatus
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase

class NeedsUpgradeUseCase @Inject constructor(
    private val repository: SessionRepository,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
) : BaseUseCase<Void>() {

    suspend fun needsUpgrade(appVersion: String?): UseCase.Data<UpgradeStatus> =
        repository.needsUpgrade(appVersion).also {
            // sendToken is called before the result is returned, so callers of needsUpgrade also
            // wait for that call.
            if (!it.isError) sendPushTokenUseCase.sendToken()
        }
}
