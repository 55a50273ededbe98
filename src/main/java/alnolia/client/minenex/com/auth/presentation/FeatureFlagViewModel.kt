/*
 * Exposes the identity registration feature flag to the UI as LiveData, fetched asynchronously
 * through the injected use case.
 */
package alnolia.client.minenex.com.auth.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.domain.usecase.FeatureFlagsUseCase

class FeatureFlagViewModel @Inject constructor(
    private val featureFlagsUseCase: FeatureFlagsUseCase
) : ViewModel() {

    /**
     * Each call returns a new LiveData that stays empty until the coroutine finishes; the fetch is
     * cancelled if the ViewModel is cleared first.
     */
    fun isIdentityRegistrationOn() = MutableLiveData<Boolean>().apply {
        viewModelScope.launch {
            value = featureFlagsUseCase.isIdentityRegistrationOn()
        }
    }
}
