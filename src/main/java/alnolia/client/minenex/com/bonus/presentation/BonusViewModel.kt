/*
 * Exposes gacha bonus actions to the UI layer. Each fetch-style method creates a new LiveData and
 * launches a coroutine in viewModelScope that sets the use case's result once it is available, so
 * callers must observe the returned LiveData rather than read it at once. Enable and disable calls
 * discard their results, and copy text is mapped to display data before it is delivered.
 */
package alnolia.client.minenex.com.bonus.presentation

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.confetti.ConfettiBitmapLoader
import com.minenex.client.displaydata.GachaCopyTextDisplayData
import com.minenex.client.gacha.GachaResult
import com.minenex.client.gachausecase.GachaUseCase
import com.minenex.client.mapper.CopyTextDisplayDataMapper
import com.minenex.client.rateapp.RateAppRulesUseCase
import com.minenex.client.resource.Resource
import kotlinx.coroutines.launch

class BonusViewModel(
    private val gachaUseCase: GachaUseCase,
    private val rateAppRulesUseCase: RateAppRulesUseCase,
    private val copyTextMapper: CopyTextDisplayDataMapper
) : ViewModel() {

    /**
     * Every call returns a new LiveData, so earlier instances receive no later values, and its
     * value stays null until the coroutine finishes.
     */
    fun hasUnPlayedGacha(): LiveData<Resource.ApiResult<Boolean>> {
        return MutableLiveData<Resource.ApiResult<Boolean>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = gachaUseCase.hasUnPlayedGacha()
            }
        }
    }

    /**
     * Returns the use case's value directly on the calling thread, unlike fetchIsGachaEnabled,
     * which goes through a coroutine.
     */
    fun isGachaEnabled() = gachaUseCase.isGachaEnabled()

    /**
     * The caller gets no signal when the change completes or whether it succeeded.
     */
    fun enableGacha() {
        viewModelScope.launch {
            gachaUseCase.enableGacha()
        }
    }

    fun disableGacha() {
        viewModelScope.launch {
            gachaUseCase.disableGacha()
        }
    }

    fun fetchIsGachaEnabled(): LiveData<Resource.ApiResult<Boolean>> {
        return MutableLiveData<Resource.ApiResult<Boolean>>().also { data ->
            viewModelScope.launch {
                val apiResult = gachaUseCase.fetchIsGachaEnabled()
                data.value = apiResult
            }
        }
    }

    fun fetchGachaCopyText(): LiveData<Resource.ApiResult<GachaCopyTextDisplayData?>> {
        return MutableLiveData<Resource.ApiResult<GachaCopyTextDisplayData?>>().also { data ->
            viewModelScope.launch {
                val apiResult = gachaUseCase.fetchGachaCopyText()
                // When data is null, mapping is skipped and the error is passed on with null
                // display data.
                val apiDataDisplay = apiResult.data?.let { copyTextMapper.map(it) }
                data.value = Resource.ApiResult(apiDataDisplay, apiResult.error)
            }
        }
    }

    fun playGacha(): LiveData<Resource.ApiResult<GachaResult>> {
        return MutableLiveData<Resource.ApiResult<GachaResult>>().also { liveData ->
            viewModelScope.launch {
                val winningApiResult = gachaUseCase.playGacha()
                liveData.value = winningApiResult
            }
        }
    }

    fun winGacha() {
        // Only records the win with the rate-app rules and does not touch gacha state.
        rateAppRulesUseCase.handleEvent(RateAppRulesUseCase.Event.WIN_GACHA)
    }

    fun getConfettiBitmaps(context: Context, imagesUrls: List<String>): LiveData<List<Bitmap?>> {
        return MutableLiveData<List<Bitmap?>>().also { liveData ->
            viewModelScope.launch {
                // The whole list arrives in one update after ConfettiBitmapLoader.load returns.
                liveData.value = ConfettiBitmapLoader.load(context, imagesUrls)
            }

        }
    }
}
