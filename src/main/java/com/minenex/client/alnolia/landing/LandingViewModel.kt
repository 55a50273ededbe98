/*
 * Gives the landing screen a sign-up service health result and a root check, both handed off to
 * use cases.
 */
package com.minenex.client.alnolia.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.resource.Resource
import com.minenex.client.signup.SignUpStatusUseCase
import com.minenex.client.security.RootCheckUseCase
import kotlinx.coroutines.launch

class LandingViewModel(
    private val signUpStatusUseCase: SignUpStatusUseCase,
    private val rootCheckUseCase: RootCheckUseCase,
) : ViewModel() {

    /**
     * Each call creates a new, empty LiveData that gets its value once the fetch finishes.
     * Observers must attach to the instance that this call returns.
     */
    fun checkSignUpApisAreHealthy() =
        MutableLiveData<Resource.ApiResult<Boolean>>().apply {
            viewModelScope.launch {
                postValue(signUpStatusUseCase.fetchSignUpStatus())
            }
        }

    fun isRooted() = rootCheckUseCase.isRooted()
}
