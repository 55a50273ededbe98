/*
 * Gives the UI three loaders (a document, how-it-works content and an image file for sharing),
 * each built the same way. A call creates a new StateLiveData, launches a coroutine in
 * viewModelScope that runs one use case, and returns the LiveData at once, before any result
 * exists. The observer gets the single value set when the use case finishes. The coroutine is
 * cancelled when the ViewModel is cleared.
 */
package alnolia.client.minenex.com.campaign.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.livedata.StateLiveData
import com.minenex.client.mapper.CampaignMapper
import com.minenex.client.model.HowItWorks
import com.minenex.client.resource.Resource
import com.minenex.client.usecase.DocumentUseCase
import com.minenex.client.usecase.HowItWorksUseCase
import com.minenex.client.usecase.ShareUseCase
import java.io.File
import kotlinx.coroutines.launch

class DocumentsAPIViewModel(
    private val campaignMapper: CampaignMapper,
    private val howItWorksUseCase: HowItWorksUseCase,
    private val documentUseCase: DocumentUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel() {

    /**
     * Every call makes its own LiveData and coroutine, so two calls with the same url start two
     * separate requests.
     */
    fun fetchDocument(url: String): LiveData<Resource.ApiResult<String>> {
        val data = StateLiveData<Resource.ApiResult<String>>()
        viewModelScope.launch {
            data.value = documentUseCase.execute(url)
        }
        return data
    }

    fun fetchHowItWorks(url: String): LiveData<Resource.ApiResult<HowItWorks>> {
        val data = StateLiveData<Resource.ApiResult<HowItWorks>>()
        viewModelScope.launch {
            val apiResult = howItWorksUseCase.execute(url)
            // Only the data part goes through the mapper, and the original error is passed along
            // unchanged, so a failed call still reaches the observer with its error.
            val result = campaignMapper.map(apiResult.data)
            data.value = Resource.ApiResult(result, apiResult.error)
        }
        return data
    }

    fun downloadImageForSharing(url: String): LiveData<Resource.ApiResult<File>> {
        val data = StateLiveData<Resource.ApiResult<File>>()
        viewModelScope.launch {
            data.value = shareUseCase.execute(url)
        }
        return data
    }
}
