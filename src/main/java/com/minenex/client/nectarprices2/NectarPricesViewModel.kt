/*
 * Exposes three use-case lookups to the UI as LiveData and lets callers clear the repository. Each
 * loader creates a fresh MutableLiveData and starts a coroutine in viewModelScope that sets the
 * value once the use case returns. It hands the LiveData back at once, so observers see nothing
 * until that response arrives.
 */
package com.minenex.client.nectarprices2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.nectarprices.NectarPriceOffersUseCase
import com.minenex.client.nectarprices.NectarPricesRepository
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers4.NectarPriceOffer
import kotlinx.coroutines.launch

class NectarPricesViewModel(
        private val repository: NectarPricesRepository,
        private val useCase: NectarPriceOffersUseCase): ViewModel() {
    fun getNectarPriceOfferTermsAndConditions(sku: String): MutableLiveData<Unsubscribable.ApiResponse<String?>> {
        val ret = MutableLiveData<Unsubscribable.ApiResponse<String?>>()

        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a reply still
        // pending then is never delivered. Each call sends its own request, and results are not
        // cached.
        viewModelScope.launch {
            ret.value = useCase.getTermsAndConditions(sku)
        }
        return ret
    }

    fun getYourNectarPricesHowTo(): MutableLiveData<Unsubscribable.ApiResponse<List<HowOffersWork>>> {
        val ret = MutableLiveData<Unsubscribable.ApiResponse<List<HowOffersWork>>>()

        viewModelScope.launch {
            ret.value = useCase.getHowTo()
        }
        return ret
    }

    fun loadNectarPriceOffer(sku: String): MutableLiveData<Unsubscribable.ApiResponse<NectarPriceOffer?>> {
        val ret = MutableLiveData<Unsubscribable.ApiResponse<NectarPriceOffer?>>()

        viewModelScope.launch {
            ret.value = useCase.getNectarPriceOffer(sku)
        }
        return ret
    }

    /**
     * Only the repository is cleared, and LiveData objects already returned keep their last value.
     */
    fun clear() {
        repository.clear()
    }
}
