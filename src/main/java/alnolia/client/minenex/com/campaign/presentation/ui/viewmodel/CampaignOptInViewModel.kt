/*
 * Backs the campaign opt-in screens: it sends the opt-in request, loads opt-in info, prefetches
 * the confetti image and reads or writes the redemption opt-in flag in ChallengePrefs. Network and
 * image work runs on the IO dispatcher in viewModelScope. Each request method returns a fresh
 * LiveData that receives one posted result.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.dto.OptInInfoResponse
import com.minenex.client.usecase.OptInUseCase
import com.minenex.client.mapper.CampaignMapper
import com.minenex.client.model.OptInInfo
import com.minenex.client.resource.Resource
import com.minenex.client.loading.LoadingOverlay
import com.minenex.client.image.ConfettiBitmapLoader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.campaign.data.repository.preferences.ChallengePrefs

@HiltViewModel
class CampaignOptInViewModel @Inject constructor(
    private val optInUseCase: OptInUseCase,
    private val campaignMapper: CampaignMapper,
    private val persistenceUtils: ChallengePrefs,
) : ViewModel() {


    /**
     * Shows the loading overlay and holds the result until at least ANIMATION_TIME_MS has passed
     * since the call, so the animation can finish. Only the response status is passed on.
     */
    fun optIn(eventId: String, fromPodId: String): LiveData<Resource.ApiResult<Void>> {
        val optInResponse = MutableLiveData<Resource.ApiResult<Void>>()
        val initialTime = System.currentTimeMillis()

        viewModelScope.launch(Dispatchers.IO) {
            LoadingOverlay.show()
            val response = optInUseCase.optIn(eventId, fromPodId)

            val elapsedTimeMs = System.currentTimeMillis() - initialTime
            // Example: a 300 ms response gives 1200 - 300 = 900 ms of delay. A 1500 ms response
            // gives -300, which the next line clamps to 0.
            val delayTimeMs = ANIMATION_TIME_MS - elapsedTimeMs
            val sleepTime = if (delayTimeMs <= 0L) 0L else delayTimeMs

            delay(sleepTime)
            // postValue is used because this runs off the main thread.
            optInResponse.postValue(Resource.ApiResult(status = response.status))
            LoadingOverlay.hide()
        }



        return optInResponse
    }

    fun downloadOptInAnimationImage(context: Context, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ConfettiBitmapLoader.load(context, url)
        }
    }

    fun fetchOptInInfo(eventId: String): LiveData<Resource.ApiResult<OptInInfo>> {
        val result = MutableLiveData<Resource.ApiResult<OptInInfo>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = optInUseCase.getOptInInfo(eventId)
            // A null payload reaches the mapper as null. The status is forwarded even when the
            // call failed.
            val challengeOverviewDTO = campaignMapper.map(response.data as OptInInfoResponse?)
            result.postValue(Resource.ApiResult(challengeOverviewDTO, response.status))
        }
        return result
    }

    fun setRedemptionOpted(optedIn: Boolean) {
        persistenceUtils.setRedemptionOpted(optedIn)
    }

    fun isRedemptionOpted(): Boolean {
        return persistenceUtils.isRedemptionOpted()
    }

    companion object {
        const val DEFAULT_LIMIT = 8
        /**
         * Minimum time, in milliseconds, between starting optIn and posting its result.
         */
        const val ANIMATION_TIME_MS = 1200
    }
}
