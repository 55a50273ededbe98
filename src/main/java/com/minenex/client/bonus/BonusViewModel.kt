/*
 * Connects the bonus and gacha screens to the bonus use case, the rate-app trigger and the
 * copy-text mapper. Each fetch method creates a new MutableLiveData, starts a coroutine in
 * viewModelScope that awaits the use case, sets the result as the value and returns the LiveData
 * at once. Observers get a single value per call, and the work is cancelled when the ViewModel is
 * cleared. The class also keeps two one-way flags that the screen reads to avoid showing things
 * twice.
 */
package com.minenex.client.bonus

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.countries.NectarImageLoader
import com.minenex.client.usecase2.BonusUseCase
import com.minenex.client.flashdata.CopyTextDisplayData
import com.minenex.client.flashpoints2.BonusResult
import com.minenex.client.flashpoints2.GachaCopyText
import com.minenex.client.mapper.GachaLabelMapper
import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import kotlinx.coroutines.launch

class BonusViewModel(
    private val repository: BonusUseCase,
    private val navigator: RateAppRuleTriggerUseCase,
    private val gachaMapper: GachaLabelMapper,
) : ViewModel() {

    /**
     * Every call starts a new request and returns a new LiveData, so a caller must observe the
     * returned instance rather than one from an earlier call.
     */
    fun playGacha(): MutableLiveData<Unsubscribable.ApiResponse<BonusResult>> {
        val gachaResult = MutableLiveData<Unsubscribable.ApiResponse<BonusResult>>()
        viewModelScope.launch {
            gachaResult.value = repository.playGacha()
        }
        return gachaResult
    }

    fun navigateToWinGacha() {
        navigator.execute(RateAppRuleTriggerUseCase.Action.WIN_GACHA)
    }

    /**
     * Answers at once without a coroutine, unlike fetchIsGachaEnabled, which reports its result
     * later through LiveData.
     */
    fun isGachaEnabled(): Boolean {
        return repository.areGamesShown()
    }

    fun hasUnPlayedGacha(): MutableLiveData<Unsubscribable.ApiResponse<Boolean>> {
        val gachaResult = MutableLiveData<Unsubscribable.ApiResponse<Boolean>>()
        viewModelScope.launch {
            gachaResult.value = repository.getHasUnPlayedGacha()
        }
        return gachaResult
    }

    fun fetchGachaCopyText(): MutableLiveData<Unsubscribable.ApiResponse<CopyTextDisplayData>> {
        val result = MutableLiveData<Unsubscribable.ApiResponse<CopyTextDisplayData>>()
        viewModelScope.launch {
            val gachaResponse = repository.fetchBonusCopyText()
            val copyTextDisplayData = (gachaResponse.data as GachaCopyText?)?.let { gachaCopy ->
                gachaMapper.toDialogModel(gachaCopy)
            }
            // Maps the response data to display data only when it is present, so null data gives a
            // null payload, while the error is always passed on unchanged.
            val copyText: CopyTextDisplayData? = (gachaResponse.data as GachaCopyText?)?.let { gachaCopy ->
                gachaMapper.toDialogModel(gachaCopy)
            }
            result.value = Unsubscribable.ApiResponse(copyText, gachaResponse.error)
        }
        return result
    }

    /**
     * Runs without waiting for a result and reports nothing, so a failure is not visible to the
     * caller.
     */
    fun disableGacha() {
        viewModelScope.launch {
            repository.disableGacha()
        }
    }

    fun enableGacha() {
        viewModelScope.launch {
            repository.enableGacha()
        }
    }

    fun fetchIsGachaEnabled(): MutableLiveData<Unsubscribable.ApiResponse<Boolean>> {
        val result = MutableLiveData<Unsubscribable.ApiResponse<Boolean>>()
        viewModelScope.launch {
            result.value = repository.fetchIsGachaEnabled()
        }
        return result
    }

    fun getConfettiBitmaps(
        context: Context,
        imagesUrls: List<String>
    ): MutableLiveData<List<Bitmap>> {
        val bitmapsLiveData = MutableLiveData<List<Bitmap>>()

        viewModelScope.launch {
            val bitmaps = NectarImageLoader.getBitmaps(
                context,
                imagesUrls
            )
            bitmapsLiveData.value = bitmaps
        }

        return bitmapsLiveData
    }

    /** The home screen opens the flash offer and the free-spin game once while this ViewModel lives. */
    private var flashDisplayed = false
    private var freeSpinShown = false

    fun getFlashDisplayed(): Boolean = flashDisplayed

    /**
     * The flag can only become true, and nothing here resets it.
     */
    fun setFlashDisplayed() {
        flashDisplayed = true
    }

    fun getFreeSpinShown(): Boolean = freeSpinShown

    fun setFreeSpinShown() {
        freeSpinShown = true
    }
}
