/*
 * Fetches a loyalty-card JWT in the ViewModel's coroutine scope and publishes the result on a
 * single LiveData that every call returns.
 */
package alnolia.client.minenex.com.wallet.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.lt.LoyaltyCardUseCase
import com.minenex.client.mm.Resource.ApiResult
import kotlinx.coroutines.launch

class CardViewModel(private val loyaltyCardUseCase: LoyaltyCardUseCase): ViewModel() {

    private val jwtLiveData = MutableLiveData<ApiResult<String>>()

    fun getLotaltyCardJwt(): LiveData<ApiResult<String>> {
        viewModelScope.launch {
            // viewModelScope runs on the main thread by default, which is what assigning
            // LiveData.value requires.
            jwtLiveData.value = (loyaltyCardUseCase.getJwt())
        }
        return jwtLiveData
    }
}
