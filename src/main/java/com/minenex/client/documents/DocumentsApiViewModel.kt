/*
 * Runs two network fetches for a documents screen: a shared image file and a document text, each
 * looked up by URL. Each call makes a new LiveData, starts a coroutine in viewModelScope and
 * returns the LiveData at once, empty. The LiveData is filled with the repository's ApiResponse
 * later, when the call completes.
 */
package com.minenex.client.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaign.DocumentFetchUseCase
import com.minenex.client.campaign.HowItWorksUseCase
import com.minenex.client.campaign.ShareUseCase
import com.minenex.client.challenge.ChallengeAction
import com.minenex.client.subscription.Unsubscribable
import kotlinx.coroutines.launch
import java.io.File

internal class DocumentsApiViewModel(
        challengeAction: ChallengeAction,
        howItWorksUseCase: HowItWorksUseCase,
        private val documentRepository: DocumentFetchUseCase,
        private val imageRepository: ShareUseCase
) : ViewModel() {
    /**
     * Callers must observe the returned LiveData, because nothing is in it when this returns. If
     * the ViewModel is cleared first, viewModelScope cancels the coroutine and no value is ever
     * posted.
     */
    fun downloadImageForSharing(url: String): MutableLiveData<Unsubscribable.ApiResponse<File>> {
        val result = MutableLiveData<Unsubscribable.ApiResponse<File>>()

        viewModelScope.launch {
            result.value = imageRepository.getFileForSharing(url)
        }
        return result
    }

    fun fetchDocument(url: String): MutableLiveData<Unsubscribable.ApiResponse<String>> {
        val result = MutableLiveData<Unsubscribable.ApiResponse<String>>()

        viewModelScope.launch {
            // Same pattern as downloadImageForSharing, with the document body as a String
            // response.
            result.value = documentRepository.fetchDocument(url)
        }
        return result

    }
}
