/*
 * Fetches the flash offer and sends the user's accept or reject choice through FlashUseCase. Each
 * result is mapped to display data and published on LiveData for observers. Both calls run on the
 * IO dispatcher and deliver through postValue, and any error returned by either call goes to the
 * shared flashPoints LiveData.
 */
package com.minenex.client.bonus2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.error.AppError
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.flashdata.FlashPointsDisplayData
import com.minenex.client.usecase2.FlashUseCase
import com.minenex.client.mapper.OfferCardMapper
import com.minenex.client.mapper.OfferDetailMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FlashViewModel(
    private val pointsRepository: FlashUseCase,
    private val flashRepository: OfferDetailMapper,
    private val pointsRepository2: OfferCardMapper,
    private val authManager: com.minenex.client.usecase.FeatureFlagsUseCase
): ViewModel()  {

    val flashDetails = MutableLiveData<FlashDisplayData>()
    val acceptedPoints = MutableLiveData<FlashPointsDisplayData>()
    val rejectedPoints = MutableLiveData<FlashPointsDisplayData>()
    /**
     * Shared error channel: both loadFlashDetails and submitChoice post here when their call
     * returns an error.
     */
    val flashPoints = MutableLiveData<AppError>()

    val isEnabled: Boolean
        get() = authManager.isFlashOverlayPermitted

    fun loadFlashDetails() {
        // The Deferred from async is discarded, so callers cannot await it; results arrive only
        // through the LiveData fields.
        viewModelScope.async(Dispatchers.IO) {
            val details = pointsRepository.getFlash()
            if(details.error != null) {
                flashPoints.postValue(details.error)
                // An error skips the mapping, so flashDetails keeps whatever value it held before.
                return@async
            }
            val parsed = details.data

            val flashData = flashRepository.toOfferDetail(parsed)
            flashDetails.postValue(flashData)
        }
    }

    fun submitChoice(option: ChoiceAction, id: String) {
        viewModelScope.async(Dispatchers.IO) {
            val updates = pointsRepository.getFlashPoints(option.apiValue, id)
            val parsed = updates
            if(parsed.error != null) {
                flashPoints.postValue(parsed.error)
                return@async
            }

            val points = pointsRepository2.toOfferCard(parsed.data)
            // The choice selects the target: ACCEPT results go to acceptedPoints and REJECT
            // results go to rejectedPoints, so each observer sees only its own case.
            if (option == ChoiceAction.ACCEPT) acceptedPoints.postValue(points)
            else rejectedPoints.postValue(points)
        }
    }

    /**
     * apiValue is the string passed to getFlashPoints for each choice.
     */
    enum class ChoiceAction(val apiValue: String) {
        ACCEPT("ACCEPT"), REJECT("REJECT")
    }
}
