/*
 * Loads legal copy through the view model's use case and posts the response to the caller's
 * LiveData.
 */
package com.minenex.client.tbird

import androidx.lifecycle.MutableLiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse

internal class FetchLegalCopyCoroutine(private val resultLiveData: MutableLiveData<ApiResponse<String>>,
                                          private val viewModel: TbirdViewModel) {
    suspend fun run() {
        val response = viewModel.legalCopyUseCase.getLegalCopy()
        // postValue works off the main thread, and observers receive only the latest of quickly
        // repeated posts.
        resultLiveData.postValue(response)
    }
}
