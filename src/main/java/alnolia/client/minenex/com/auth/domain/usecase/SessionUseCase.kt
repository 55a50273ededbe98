/*
 * Checks in the background whether the given app version needs an upgrade, and returns a LiveData
 * that receives the outcome later. When the check succeeds, it also sends the push token before
 * posting.
 */
package alnolia.client.minenex.com.auth.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.request.UpgradeStatus
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase

class SessionUseCase @Inject constructor(private val repository: SessionRepository, private val sendPushTokenUseCase: SendPushTokenUseCase) :
    BaseUseCase<Void>() {

    fun needsUpgrade(appVersion: String): LiveData<UseCase.Data<UpgradeStatus>> {
        val result = MutableLiveData<UseCase.Data<UpgradeStatus>>()
        // The coroutine runs in GlobalScope, outside any lifecycle scope. It is handed to track,
        // and the returned LiveData stays empty until it posts.
        track(GlobalScope.launch {
            val data =
                repository.needsUpgrade(appVersion)
            with(data) {
                if (!isError) {
                    sendPushTokenUseCase.sendToken()
                }
                // postValue is used because this runs off the main thread. Data and error are both
                // posted, so observers see failures as well as results.
                result.postValue(UseCase.Data(data.data, data.error))
            }
        })
        return result
    }
}
