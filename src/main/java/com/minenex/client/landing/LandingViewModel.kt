/*
 * Gives the landing screen two checks. One is a sign-up health check that runs in viewModelScope
 * and posts its result to a new LiveData. The other is a synchronous eligibility check.
 */
package com.minenex.client.landing

import com.minenex.client.auth.CheckSignUpStatusUseCase
import kotlinx.coroutines.launch
import com.minenex.client.eligibility.Eligibility
import com.minenex.client.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.subscription.Unsubscribable.ApiResponse

class LandingViewModel internal constructor(private val checkSignUpStatusUseCase: CheckSignUpStatusUseCase, rootCheckUseCase: Eligibility) : BaseViewModel() {
    private val rootCheckUseCase: Eligibility = rootCheckUseCase
    fun checkSignUpApisAreHealthy(): MutableLiveData<ApiResponse<Boolean?>> {
        // Each call makes a new LiveData, which stays empty until the coroutine finishes and never
        // gets a value if the view model is cleared first.
        val result = MutableLiveData<ApiResponse<Boolean?>>()
        viewModelScope.launch {
            val allHealthy = checkSignUpStatusUseCase.checkSignUpStatus()
            result.value = allHealthy
        }
        return result
    }

    fun isRooted(): Boolean{
        // Returns the Eligibility result unchanged.
        return rootCheckUseCase.isEligible()
    }

}
