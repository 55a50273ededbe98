/*
 * Drives a flash offer screen by loading offer details and sending accept or reject decisions
 * through FlashUseCase, then mapping each response for display and publishing it on LiveData. Both
 * requests run on the IO dispatcher inside viewModelScope, so they are cancelled when the view
 * model is cleared. Decision outcomes go to separate accept and reject streams, and decision
 * failures go to one shared error stream.
 */
package alnolia.client.minenex.com.bonus.presentation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.featureflags.FeatureFlagsUseCase
import com.minenex.client.flashdomain.FlashUseCase
import com.minenex.client.flashmapper.FlashDisplayDataMapper
import com.minenex.client.flashmapper.FlashDecisionDisplayMapper
import com.minenex.client.flashdisplay.FlashDisplayData
import com.minenex.client.flashdisplay.FlashDecisionDisplayData
import com.minenex.client.error.ApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashViewModel(
    private val useCase: FlashUseCase,
    private val flashDisplayDataMapper: FlashDisplayDataMapper,
    private val flashDecisionDisplayMapper: FlashDecisionDisplayMapper,
    private val featureFlagsUseCase: FeatureFlagsUseCase
) : ViewModel() {

    private val _flashDetails = MutableLiveData<FlashDisplayData>()
    private val _acceptResult = MutableLiveData<FlashDecisionDisplayData>()
    private val _rejectResult = MutableLiveData<FlashDecisionDisplayData>()
    // Errors returned by the accept/reject requests
    private val _flashPoints = MutableLiveData<ApiError?>()

    val flashDetails: LiveData<FlashDisplayData> get() = _flashDetails
    val flashPoints: LiveData<ApiError?> get() = _flashPoints
    val rejectResult: LiveData<FlashDecisionDisplayData> get() = _rejectResult
    val acceptResult: LiveData<FlashDecisionDisplayData> get() = _acceptResult

    fun fetchFlashDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            val flashDetailsData = useCase.getFlashDetails().data
            val displayData = flashDisplayDataMapper.map(flashDetailsData)
            // postValue is needed because this coroutine runs off the main thread, where setValue
            // would throw.
            _flashDetails.postValue(displayData)
        }
    }

    fun getFlashPoints(action: FlashAction, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The enum's string value, for example "ACCEPT", is what goes to the use case along
            // with the id.
            val flashPointResponse = useCase.getFlashPoints(action.value,id)
            // An error takes priority over data: when error is non-null, only the error stream is
            // updated and nothing is mapped.
            if (flashPointResponse.error != null) {
                _flashPoints.postValue(flashPointResponse.error)
            } else {
                val displayData = flashDecisionDisplayMapper.map(flashPointResponse.data)
                // Any action other than ACCEPT, which with the two constants can only be REJECT,
                // is routed to the reject stream.
                if (action == FlashAction.ACCEPT) {
                    _acceptResult.postValue(displayData)
                } else {
                    _rejectResult.postValue(displayData)
                }
            }
        }
    }
    /**
     * Answers synchronously from the feature flag use case, without launching a coroutine.
     */
    fun isFeatureFlagEnabled(): Boolean {
        return featureFlagsUseCase.isEnabled()
    }

    /**
     * Each constant's value matches its name and is the string that getFlashPoints sends.
     */
    enum class FlashAction(val value: String) {
        ACCEPT("ACCEPT"),
        REJECT("REJECT");
    }

}
