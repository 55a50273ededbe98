/*
 * Wraps two use cases for a prices screen. The one-shot loads each return a fresh LiveData per
 * call. loadNectarPrices instead fills a shared LiveData, read through getNectarPrices, and
 * records the page's selected price. Because getSelectedPrice throws when nothing is stored,
 * callers need hasSelectedPrice to return true first.
 */
package alnolia.client.minenex.com.yournectarprices.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.ip.PriceItem
import com.minenex.client.mm.Resource.ApiResult
import com.minenex.client.st.NectarPrice
import com.minenex.client.tt.NectarPriceOffersUseCase
import com.minenex.client.tt.OverlayUseCase
import com.minenex.client.vt.Offer
import com.minenex.client.vt.OffersPage
import kotlinx.coroutines.launch

class NectarPricesViewModel(private val overlayUseCase: OverlayUseCase, private val nectarPriceOffersUseCase: NectarPriceOffersUseCase): ViewModel() {

    private val nectarPricesLiveData = MutableLiveData<ApiResult<OffersPage?>>()
    /**
     * Set only by loadNectarPrices from the loaded page. It stays null until that coroutine
     * finishes, and also when the page carries no data.
     */
    private var selectedPrice: NectarPrice? = null

    fun getPriceLabel(): String = nectarPriceOffersUseCase.getPriceInfo().getLabel()

    fun getNectarPrices(): LiveData<ApiResult<OffersPage?>> {
        return nectarPricesLiveData
    }

    fun getYourNectarPricesHowTo(): LiveData<ApiResult<List<PriceItem>?>> {
        // A new LiveData per call, so each observer receives only the result of its own request.
        val liveData = MutableLiveData<ApiResult<List<PriceItem>?>>()
        viewModelScope.launch {
            liveData.value = nectarPriceOffersUseCase.loadPriceList()
        }
        return liveData
    }

    fun hasSelectedPrice(): Boolean {
        return selectedPrice != null
    }

    fun loadNectarPriceOffer(id: String): LiveData<ApiResult<Offer?>> {
        val liveData = MutableLiveData<ApiResult<Offer?>>()
        viewModelScope.launch {
            liveData.value = nectarPriceOffersUseCase.getOffer(id)
        }
        return liveData
    }

    fun loadNectarPrices() {
        viewModelScope.launch {
            val result = nectarPriceOffersUseCase.loadOffersPage()
            // Stored before the result is posted, so observers reacting to the new value already
            // see a matching hasSelectedPrice and getSelectedPrice.
            selectedPrice = result.data?.getNectarPrice()
            nectarPricesLiveData.value = result
            nectarPriceOffersUseCase.loadPriceList()
        }
    }

    fun dismissOverlay() {
        overlayUseCase.dismiss()
    }

    fun getSelectedPrice(): NectarPrice {
        // Throws NullPointerException when no price has been stored, such as before
        // loadNectarPrices completes.
        return selectedPrice!!
    }
}
