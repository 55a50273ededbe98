/*
 * Serves one screen's Nectar Prices data. Each getter creates a new MutableLiveData and returns it
 * empty straight away. It then starts a viewModelScope coroutine that sets one use-case result on
 * it. Observers therefore get a single value per call, and it arrives later. If the ViewModel is
 * cleared first, the coroutine is cancelled and that LiveData stays empty.
 */
package com.minenex.client.nectarprices2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.nectarprices.NectarPriceOffersUseCase
import com.minenex.client.nectarprices.NectarPricesSummaryUseCase
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers4.NectarPriceOffer
import com.minenex.client.subscription.Unsubscribable
import kotlinx.coroutines.launch

/**
 * One Nectar Prices offer (detail and terms) and the introduction overlay's seen flag.
 */
class YourPricesViewModel(
    private val summaryUseCase: NectarPricesSummaryUseCase,
    private val useCase: NectarPriceOffersUseCase
) : ViewModel() {

    fun getOffer(id: String): MutableLiveData<Unsubscribable.ApiResponse<NectarPriceOffer?>> {
        val ret = MutableLiveData<Unsubscribable.ApiResponse<NectarPriceOffer?>>()
        // viewModelScope runs on the main dispatcher, so value can be set directly rather than
        // posted.
        viewModelScope.launch { ret.value = useCase.getNectarPriceOffer(id) }
        return ret
    }

    /**
     * Loads the whole offer again through the use case and exposes only its terms; the response's
     * error passes through unchanged.
     */
    fun getOfferTerms(id: String): MutableLiveData<Unsubscribable.ApiResponse<String?>> {
        val ret = MutableLiveData<Unsubscribable.ApiResponse<String?>>()
        viewModelScope.launch { ret.value = useCase.getTermsAndConditions(id) }
        return ret
    }

    fun getHowTo(): MutableLiveData<Unsubscribable.ApiResponse<List<HowOffersWork>?>> {
        val ret = MutableLiveData<Unsubscribable.ApiResponse<List<HowOffersWork>?>>()
        viewModelScope.launch { ret.value = useCase.getHowTo() }
        return ret
    }

    /**
     * Only records that the overlay was seen; nothing in this class reads that flag back.
     */
    fun onOverlayShown() {
        summaryUseCase.onOverlayShown()
    }
}
