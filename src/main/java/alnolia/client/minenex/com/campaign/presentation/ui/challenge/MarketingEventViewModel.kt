/*
 * Loads a challenge overview for an event and derives an overlay from the same response.
 * fetchOverviewData posts the mapped overview first, then a pair of the eventId and the overlay.
 * getOverlayData turns each pair into an overlay value, which is emitted only while the overlay
 * use case reports that the overlay has not been shown for that event.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaigndisplay.OverlayData
import com.minenex.client.campaigndisplay.Overview
import com.minenex.client.campaignmapper.ChallengeDisplayMapper
import com.minenex.client.campaignmapper.OverlayDisplayDataMapper
import com.minenex.client.campaignusecase.ChallengeUseCase
import com.minenex.client.campaignusecase.OverlayUseCase
import com.minenex.client.resource.Resource
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MarketingEventViewModel(
    private val challengeUseCase: ChallengeUseCase,
    private val challengeDisplayMapper: ChallengeDisplayMapper,
    private val overlayUseCase: OverlayUseCase,
    private val overlayDisplayDataMapper: OverlayDisplayDataMapper
) : ViewModel() {

    private val overviewLiveData = MutableLiveData<Resource.ApiResult<Overview>>()
    fun getOverview(): LiveData<Resource.ApiResult<Overview>> = overviewLiveData

    private val overlayLiveData = MutableLiveData<Pair<String, OverlayData>>()
    /**
     * Each call builds a new switchMap chain. Each new pair creates a fresh LiveData and
     * coroutine, and observers follow only the latest one. When the overlay was already shown,
     * null is posted, so observers receive null rather than nothing.
     */
    fun getOverlayData(): LiveData<OverlayData> = overlayLiveData.switchMap { pair ->
        MutableLiveData<OverlayData>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                pair?.let {
                    // The overlay is emitted only if it has not been shown for this event yet
                    if (!overlayUseCase.hasBeenShown(it.first)) postValue(it.second)
                    else postValue(null)
                }
            }
        }
    }


    fun fetchOverviewData(eventId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = challengeUseCase.getChallenge(eventId)
            overviewLiveData.postValue(
                Resource.ApiResult(
                    challengeDisplayMapper.map(apiResult.data), apiResult.status
                )
            )
            // The eventId is carried with the overlay so that hasBeenShown can be checked per
            // event.
            overlayLiveData.postValue(
                Pair(
                    eventId, overlayDisplayDataMapper.map(apiResult.data?.overlay)
                )
            )
        }
    }
}
