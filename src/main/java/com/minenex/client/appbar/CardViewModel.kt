/*
 * Fetches a loyalty card token from the repository into LiveData for screens to observe. It also
 * records, through the use case, that the Google Pay prompt has been seen.
 */
package com.minenex.client.appbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.repository.CardJwtRepository
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase

class CardViewModel(
    private val repository: CardJwtRepository,
    private val skipGooglePayDialogUseCase: SkipGooglePayDialogUseCase
) : ViewModel() {
    private val jwtResult = MutableLiveData<Unsubscribable.ApiResponse<String>>()

    /**
     * Each call starts a new fetch and returns the same LiveData at once. Until the new answer is
     * set, the LiveData still holds the previous one.
     */
    fun getLotaltyCardJwt(): MutableLiveData<Unsubscribable.ApiResponse<String>> {
        viewModelScope.launch {
            jwtResult.value = repository.getLoyaltyCardJwt()
        }
        return jwtResult
    }

    /** The Google Pay prompt is not shown again once it has been seen. */
    fun markGooglePayDialogAsSeen() {
        skipGooglePayDialogUseCase.markDialogAsSeen()
    }
}
