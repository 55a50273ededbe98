/*
 * Loads one event through the use case on the IO dispatcher and converts its data with the display
 * mapper. The result is published on optionsState, paired with the response's original status, for
 * the activity to observe.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minenex.client.display.OptionOverviewDisplayData
import com.minenex.client.mapper.OptionOverviewDisplayMapper
import com.minenex.client.model.Resource.ApiResult
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import com.minenex.client.usecase.MarketingEventUseCase
import kotlinx.coroutines.launch

class OptionsOverviewViewModel(
    private val marketingEventUseCase: MarketingEventUseCase,
    private val optionOverviewDisplayMapper: OptionOverviewDisplayMapper,
) : ViewModel() {

    val optionsState = MutableLiveData<ApiResult<OptionOverviewDisplayData>>()

    fun fetchOverviewData(
        eventId: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            marketingEventUseCase.getEvent(eventId).let { response ->
                val optionsDisplayData = optionOverviewDisplayMapper.map(response.data)
                // postValue rather than setValue because this runs off the main thread; observers
                // receive the value on the main thread.
                optionsState.postValue(ApiResult(optionsDisplayData, response.status))
            }
        }
    }
}
